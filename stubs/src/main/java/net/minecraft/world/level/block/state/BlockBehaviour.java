// Stand-in for Minecraft's BlockBehaviour: block properties, the overridable block hooks, and the per-state view (BlockStateBase).
package net.minecraft.world.level.block.state;

import com.mojang.serialization.MapCodec;
import it.unimi.dsi.fastutil.objects.Reference2ObjectArrayMap;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    protected final Properties properties;
    protected final boolean hasCollision;
    protected final SoundType soundType;
    protected final float friction;

    public BlockBehaviour(Properties p) { properties = p; hasCollision = p.hasCollision; soundType = p.soundType; friction = p.friction; }
    protected abstract MapCodec<? extends Block> codec();
    protected static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) { return MapCodec.unit(() -> factory.apply(Properties.of())); }
    public abstract Item asItem();
    public Properties properties() { return properties; }
    public float getExplosionResistance() { return properties.explosionResistance; }

    protected BlockState updateShape(BlockState state, Direction dir, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { return state; }
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos from, boolean moved) {}
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState old, boolean moved) {}
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState now, boolean moved) { if (state.hasBlockEntity() && !state.is(now.getBlock())) level.removeBlockEntity(pos); }
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION; }
    protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }
    protected boolean canBeReplaced(BlockState state, BlockPlaceContext ctx) { return state.canBeReplaced() && !ctx.getItemInHand().is(asItem()); }
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) { return Shapes.block(); }
    protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) { return hasCollision ? state.getShape(level, pos, ctx) : Shapes.empty(); }
    protected boolean skipRendering(BlockState state, BlockState adjacent, Direction dir) { return false; }
    protected boolean isRandomlyTicking(BlockState state) { return properties.isRandomlyTicking; }
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {}
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }
    protected FluidState getFluidState(BlockState state) { return state.getOptionalValue(BlockStateProperties.WATERLOGGED).orElse(false) ? Fluids.WATER.getSource(false) : Fluids.EMPTY.defaultFluidState(); }
    protected boolean isSignalSource(BlockState state) { return false; }
    protected int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction dir) { return 0; }

    public static class Properties implements Cloneable {
        MapColor mapColor = MapColor.NONE;
        boolean hasCollision = true, isRandomlyTicking, canOcclude = true, isAir, ignitedByLava, liquid, forceSolidOff, forceSolidOn, replaceable, requiresCorrectToolForDrops;
        public boolean noLootTable;
        SoundType soundType = SoundType.STONE;
        ToIntFunction<BlockState> lightEmission = s -> 0;
        float explosionResistance, destroyTime, friction = 0.6F;
        PushReaction pushReaction = PushReaction.NORMAL;

        public static Properties of() { return new Properties(); }
        public static Properties ofFullCopy(BlockBehaviour b) { try { return (Properties) b.properties.clone(); } catch (CloneNotSupportedException e) { throw new AssertionError(e); } }
        public static Properties ofLegacyCopy(BlockBehaviour b) { return ofFullCopy(b); }
        public Properties mapColor(MapColor c) { mapColor = c; return this; }
        public Properties noCollission() { hasCollision = canOcclude = false; return this; }
        public Properties noOcclusion() { canOcclude = false; return this; }
        public Properties friction(float f) { friction = f; return this; }
        public Properties sound(SoundType s) { soundType = s; return this; }
        public Properties lightLevel(ToIntFunction<BlockState> f) { lightEmission = f; return this; }
        public Properties strength(float destroy, float resist) { destroyTime = destroy; explosionResistance = Math.max(0, resist); return this; }
        public Properties strength(float f) { return strength(f, f); }
        public Properties instabreak() { return strength(0); }
        public Properties randomTicks() { isRandomlyTicking = true; return this; }
        public Properties noLootTable() { noLootTable = true; return this; }
        public Properties ignitedByLava() { ignitedByLava = true; return this; }
        public Properties liquid() { liquid = true; return this; }
        public Properties forceSolidOn() { forceSolidOn = true; return this; }
        public Properties forceSolidOff() { forceSolidOff = true; return this; }
        public Properties pushReaction(PushReaction r) { pushReaction = r; return this; }
        public Properties air() { isAir = true; return this; }
        public Properties replaceable() { replaceable = true; return this; }
        public Properties requiresCorrectToolForDrops() { requiresCorrectToolForDrops = true; return this; }
    }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        private final int lightEmission;
        private final Properties p;

        protected BlockStateBase(Block owner, Reference2ObjectArrayMap<Property<?>, Comparable<?>> values, MapCodec<BlockState> codec) {
            super(owner, values, codec);
            p = owner.properties();
            lightEmission = p.lightEmission.applyAsInt(asState());
        }
        protected abstract BlockState asState();
        public Block getBlock() { return owner; }
        public Holder<Block> getBlockHolder() { return owner.builtInRegistryHolder(); }
        public boolean is(Block b) { return owner == b; }
        public boolean is(TagKey<Block> tag) { return owner.builtInRegistryHolder().is(tag); }
        public boolean isAir() { return p.isAir; }
        public int getLightEmission() { return lightEmission; }
        public boolean liquid() { return p.liquid; }
        public boolean ignitedByLava() { return p.ignitedByLava; }
        public boolean canOcclude() { return p.canOcclude; }
        public boolean canBeReplaced() { return p.replaceable; }
        public boolean canBeReplaced(BlockPlaceContext ctx) { return owner.canBeReplaced(asState(), ctx); }
        public boolean requiresCorrectToolForDrops() { return p.requiresCorrectToolForDrops; }
        public float getDestroySpeed(BlockGetter level, BlockPos pos) { return p.destroyTime; }
        public PushReaction getPistonPushReaction() { return p.pushReaction; }
        public MapColor getMapColor(BlockGetter level, BlockPos pos) { return p.mapColor; }
        public SoundType getSoundType() { return p.soundType; }
        public RenderShape getRenderShape() { return owner.getRenderShape(asState()); }
        public FluidState getFluidState() { return owner.getFluidState(asState()); }
        public boolean isRandomlyTicking() { return owner.isRandomlyTicking(asState()); }
        public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { owner.randomTick(asState(), level, pos, random); }
        public void tick(ServerLevel level, BlockPos pos, RandomSource random) { owner.tick(asState(), level, pos, random); }
        public VoxelShape getShape(BlockGetter level, BlockPos pos) { return getShape(level, pos, CollisionContext.empty()); }
        public VoxelShape getShape(BlockGetter level, BlockPos pos, CollisionContext ctx) { return owner.getShape(asState(), level, pos, ctx); }
        public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) { return getCollisionShape(level, pos, CollisionContext.empty()); }
        public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos, CollisionContext ctx) { return owner.getCollisionShape(asState(), level, pos, ctx); }
        public boolean skipRendering(BlockState adjacent, Direction dir) { return owner.skipRendering(asState(), adjacent, dir); }
        public boolean isCollisionShapeFullBlock(BlockGetter level, BlockPos pos) { return Block.isShapeFullBlock(getCollisionShape(level, pos)); }
        public boolean isSolidRender(BlockGetter level, BlockPos pos) { return p.canOcclude && isCollisionShapeFullBlock(level, pos); }
        public boolean isSolid() {
            VoxelShape s = getCollisionShape(null, BlockPos.ZERO);
            return p.forceSolidOn || !p.forceSolidOff && !s.isEmpty() && (s.bounds().getSize() >= 0.7291666 || s.bounds().getYsize() >= 1);
        }
        public boolean blocksMotion() { return isSolid(); }
        public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction dir) {
            for (AABB b : getCollisionShape(level, pos).toAabbs()) {
                boolean full = true;
                for (Direction.Axis a : Direction.Axis.values()) if (a != dir.getAxis()) full &= b.min(a) <= 0 && b.max(a) >= 1;
                if (full && (dir.getAxisDirection() == Direction.AxisDirection.POSITIVE ? b.max(dir.getAxis()) >= 1 : b.min(dir.getAxis()) <= 0)) return true;
            }
            return false;
        }
        public boolean isValidSpawn(BlockGetter level, BlockPos pos, EntityType<?> type) { return isFaceSturdy(level, pos, Direction.UP) && lightEmission < 14; }
        public boolean isSignalSource() { return owner.isSignalSource(asState()); }
        public int getSignal(BlockGetter level, BlockPos pos, Direction dir) { return owner.getSignal(asState(), level, pos, dir); }
        public boolean canSurvive(LevelReader level, BlockPos pos) { return owner.canSurvive(asState(), level, pos); }
        public BlockState updateShape(Direction dir, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { return owner.updateShape(asState(), dir, neighbor, level, pos, neighborPos); }
        public void updateNeighbourShapes(LevelAccessor level, BlockPos pos, int flags, int recursionLeft) {
            for (Direction d : Direction.values()) {
                BlockPos np = pos.relative(d);
                BlockState old = level.getBlockState(np);
                Block.updateOrDestroy(old, old.updateShape(d.getOpposite(), asState(), level, np, pos), level, np, flags, recursionLeft);
            }
        }
        public void onPlace(Level level, BlockPos pos, BlockState old, boolean moved) { owner.onPlace(asState(), level, pos, old, moved); }
        public void onRemove(Level level, BlockPos pos, BlockState now, boolean moved) { owner.onRemove(asState(), level, pos, now, moved); }
        public void handleNeighborChanged(Level level, BlockPos pos, Block block, BlockPos from, boolean moved) { owner.neighborChanged(asState(), level, pos, block, from, moved); }
        public void entityInside(Level level, BlockPos pos, Entity entity) { owner.entityInside(asState(), level, pos, entity); }
        public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) { return owner.useWithoutItem(asState(), level, hit.getBlockPos(), player, hit); }
        public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) { return owner.useItemOn(stack, asState(), level, hit.getBlockPos(), player, hand, hit); }
        public boolean hasBlockEntity() { return owner instanceof EntityBlock; }
        public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockEntityType<T> type) { return owner instanceof EntityBlock eb ? eb.getTicker(level, asState(), type) : null; }
    }
}

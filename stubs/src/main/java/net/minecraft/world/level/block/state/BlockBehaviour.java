// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.*;
import it.unimi.dsi.fastutil.objects.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    protected final Properties properties;
    public BlockBehaviour(Properties p) { properties = p; }
    /**
     * A unit codec that builds every block from default properties; Minecraft's codec reads the
     * properties.
     */
    protected static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) { return MapCodec.unit(() -> factory.apply(Properties.of())); }
    public abstract Item asItem();
    protected BlockState updateShape(BlockState state, Direction dir, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { return state; }
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos from, boolean moved) {}
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState old, boolean moved) {}
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState now, boolean moved) { if (state.hasBlockEntity() && !state.is(now.getBlock())) level.removeBlockEntity(pos); }
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION; }
    protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }
    protected boolean canBeReplaced(BlockState state, BlockPlaceContext ctx) { return properties.replaceable && !ctx.getItemInHand().is(asItem()); }
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) { return properties.isAir ? Shapes.empty() : Shapes.block(); }
    protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) { return properties.hasCollision ? state.getShape(level, pos, ctx) : Shapes.empty(); }
    protected boolean isRandomlyTicking(BlockState state) { return properties.isRandomlyTicking; }
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }
    /**
     * Gives water for any waterlogged state; Minecraft's base returns empty and each waterlogged
     * block overrides it.
     */
    protected FluidState getFluidState(BlockState state) { return state.hasProperty(BlockStateProperties.WATERLOGGED) && state.getValue(BlockStateProperties.WATERLOGGED) ? Fluids.WATER.getSource(false) : Fluids.EMPTY.defaultFluidState(); }
    public static class Properties {
        boolean hasCollision = true, isRandomlyTicking, canOcclude = true, isAir, replaceable;
        public boolean noLootTable;
        ToIntFunction<BlockState> lightEmission = s -> 0;
        public static Properties of() { return new Properties(); }
        public Properties noCollission() { hasCollision = canOcclude = false; return this; }
        public Properties noOcclusion() { canOcclude = false; return this; }
        public Properties lightLevel(ToIntFunction<BlockState> f) { lightEmission = f; return this; }
        /**
         * Both values are discarded; Minecraft stores destroy time and explosion resistance.
         */
        public Properties strength(float destroy, float resist) { return this; }
        public Properties strength(float f) { return this; }
        /**
         * Does nothing here; Minecraft sets the strength to zero.
         */
        public Properties instabreak() { return this; }
        public Properties randomTicks() { isRandomlyTicking = true; return this; }
        public Properties noLootTable() { noLootTable = true; return this; }
        public Properties air() { isAir = true; return this; }
        public Properties replaceable() { replaceable = true; return this; }
    }
    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        private final int lightEmission;
        protected BlockStateBase(Block owner, Reference2ObjectArrayMap<Property<?>, Comparable<?>> values, MapCodec<BlockState> codec) { super(owner, values, codec); lightEmission = owner.properties.lightEmission.applyAsInt(asState()); }
        protected abstract BlockState asState();
        public Block getBlock() { return owner; }
        public boolean is(Block b) { return owner == b; }
        public boolean is(TagKey<Block> tag) { return owner.builtInRegistryHolder().is(tag); }
        public boolean isAir() { return owner.properties.isAir; }
        public int getLightEmission() { return lightEmission; }
        public boolean canOcclude() { return owner.properties.canOcclude; }
        public boolean canBeReplaced() { return owner.properties.replaceable; }
        public boolean canBeReplaced(BlockPlaceContext ctx) { return owner.canBeReplaced(asState(), ctx); }
        /**
         * Always stone here; Minecraft returns the sound type set in the block's properties.
         */
        public SoundType getSoundType() { return SoundType.STONE; }
        public FluidState getFluidState() { return owner.getFluidState(asState()); }
        public boolean isRandomlyTicking() { return owner.isRandomlyTicking(asState()); }
        public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { owner.randomTick(asState(), level, pos, random); }
        public void tick(ServerLevel level, BlockPos pos, RandomSource random) { owner.tick(asState(), level, pos, random); }
        public VoxelShape getShape(BlockGetter level, BlockPos pos, CollisionContext ctx) { return owner.getShape(asState(), level, pos, ctx); }
        public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) { return getCollisionShape(level, pos, CollisionContext.empty()); }
        public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos, CollisionContext ctx) { return owner.getCollisionShape(asState(), level, pos, ctx); }
        /**
         * Computed on each call from the collision shape, without Minecraft's force-solid flags or
         * its cobweb and bamboo-sapling exclusions.
         */
        public boolean blocksMotion() { VoxelShape s = getCollisionShape(null, BlockPos.ZERO); return !s.isEmpty() && (s.bounds().getSize() >= 0.7291666 || s.bounds().getYsize() >= 1); }
        /**
         * Needs one box covering the whole face; Minecraft tests the support shape as a whole, so
         * a face made of several boxes can count there.
         */
        public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction dir) { return getCollisionShape(level, pos).toAabbs().stream().anyMatch(b -> java.util.Arrays.stream(Direction.Axis.values()).allMatch(a -> a != dir.getAxis() ? b.min(a) <= 0 && b.max(a) >= 1 : dir.getAxisDirection() == Direction.AxisDirection.POSITIVE ? b.max(a) >= 1 : b.min(a) <= 0)); }
        public boolean canSurvive(LevelReader level, BlockPos pos) { return owner.canSurvive(asState(), level, pos); }
        public BlockState updateShape(Direction dir, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { return owner.updateShape(asState(), dir, neighbor, level, pos, neighborPos); }
        /**
         * Visits neighbours in Direction order; Minecraft uses west, east, north, south, down, up.
         */
        public void updateNeighbourShapes(LevelAccessor level, BlockPos pos, int flags, int recursionLeft) { for (Direction d : Direction.values()) { BlockPos n = pos.relative(d); BlockState old = level.getBlockState(n); Block.updateOrDestroy(old, old.updateShape(d.getOpposite(), asState(), level, n, pos), level, n, flags, recursionLeft); } }
        public void onPlace(Level level, BlockPos pos, BlockState old, boolean moved) { owner.onPlace(asState(), level, pos, old, moved); }
        public void onRemove(Level level, BlockPos pos, BlockState now, boolean moved) { owner.onRemove(asState(), level, pos, now, moved); }
        public void handleNeighborChanged(Level level, BlockPos pos, Block block, BlockPos from, boolean moved) { owner.neighborChanged(asState(), level, pos, block, from, moved); }
        public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) { return owner.useWithoutItem(asState(), level, hit.getBlockPos(), player, hit); }
        public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) { return owner.useItemOn(stack, asState(), level, hit.getBlockPos(), player, hand, hit); }
        public boolean hasBlockEntity() { return owner instanceof EntityBlock; }
        public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockEntityType<T> type) { return owner instanceof EntityBlock eb ? eb.getTicker(level, asState(), type) : null; }
    }
}

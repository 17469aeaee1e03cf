// Stand-in for Minecraft's Block: a block type with its state definition, default state and registry holder.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

public class Block extends BlockBehaviour implements ItemLike {
    public static final MapCodec<Block> CODEC = simpleCodec(Block::new);
    public static final int UPDATE_NEIGHBORS = 1, UPDATE_CLIENTS = 2, UPDATE_INVISIBLE = 4, UPDATE_IMMEDIATE = 8, UPDATE_KNOWN_SHAPE = 16, UPDATE_SUPPRESS_DROPS = 32,
            UPDATE_MOVE_BY_PISTON = 64, UPDATE_NONE = 4, UPDATE_ALL = 3, UPDATE_ALL_IMMEDIATE = 11;
    private static final List<BlockState> STATES = new ArrayList<>();
    private static final Map<BlockState, Integer> STATE_IDS = new IdentityHashMap<>();
    private final Holder.Reference<Block> builtInRegistryHolder = BuiltInRegistries.BLOCK.createIntrusiveHolder(this);
    protected final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultBlockState;

    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        createBlockStateDefinition(builder);
        stateDefinition = builder.create(Block::defaultBlockState, BlockState::new);
        registerDefaultState(stateDefinition.any());
        synchronized (STATES) { for (BlockState s : stateDefinition.getPossibleStates()) { STATE_IDS.put(s, STATES.size()); STATES.add(s); } }
    }
    @Override protected MapCodec<? extends Block> codec() { return CODEC; }
    public static int getId(BlockState state) { return STATE_IDS.getOrDefault(state, 0); }
    public static BlockState stateById(int id) { return STATES.get(id); }
    public static Block byItem(Item item) { return item instanceof BlockItem bi ? bi.getBlock() : Blocks.AIR; }
    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) { return Shapes.box(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16); }
    public static boolean isShapeFullBlock(VoxelShape s) { return s.toAabbs().stream().anyMatch(b -> b.minX <= 0 && b.minY <= 0 && b.minZ <= 0 && b.maxX >= 1 && b.maxY >= 1 && b.maxZ >= 1); }
    public static void updateOrDestroy(BlockState old, BlockState now, LevelAccessor level, BlockPos pos, int flags, int recursionLeft) {
        if (now == old) return;
        if (now.isAir()) level.destroyBlock(pos, (flags & UPDATE_SUPPRESS_DROPS) == 0, null, recursionLeft);
        else level.setBlock(pos, now, flags & ~UPDATE_SUPPRESS_DROPS, recursionLeft);
    }
    public static void dropResources(BlockState state, LevelAccessor level, BlockPos pos, BlockEntity be) {
        if (level instanceof ServerLevel sl && !state.getBlock().properties().noLootTable && sl.getGameRules().getBoolean(GameRules.RULE_DOBLOCKDROPS)) popResource(sl, pos, new ItemStack(state.getBlock()));
    }
    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        if (!level.isClientSide && !stack.isEmpty()) level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
    }
    public Holder.Reference<Block> builtInRegistryHolder() { return builtInRegistryHolder; }
    @Override public Item asItem() { return Item.byBlock(this); }
    public final BlockState defaultBlockState() { return defaultBlockState; }
    protected final void registerDefaultState(BlockState state) { defaultBlockState = state; }
    public StateDefinition<Block, BlockState> getStateDefinition() { return stateDefinition; }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
    public BlockState getStateForPlacement(BlockPlaceContext ctx) { return defaultBlockState(); }
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) { return state; }
    public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, BlockEntity be, ItemStack tool) { dropResources(state, level, pos, be); }
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {}
    public void stepOn(Level level, BlockPos pos, BlockState state, Entity entity) {}
    public void updateEntityAfterFallOn(BlockGetter level, Entity entity) { entity.setDeltaMovement(entity.getDeltaMovement().multiply(1, 0, 1)); }
    public float getFriction() { return friction; }
    public String getDescriptionId() { var id = BuiltInRegistries.BLOCK.getKey(this); return "block." + id.getNamespace() + "." + id.getPath().replace('/', '.'); }
    public MutableComponent getName() { return Component.translatable(getDescriptionId()); }
    @Override public String toString() { return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}"; }
}

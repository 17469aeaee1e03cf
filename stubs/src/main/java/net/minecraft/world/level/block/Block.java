// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

public class Block extends BlockBehaviour implements ItemLike {
    public static final int UPDATE_NEIGHBORS = 1, UPDATE_CLIENTS = 2, UPDATE_KNOWN_SHAPE = 16, UPDATE_SUPPRESS_DROPS = 32,
            UPDATE_MOVE_BY_PISTON = 64, UPDATE_NONE = 4, UPDATE_ALL = 3;
    private static final Map<BlockState, Integer> STATE_IDS = new IdentityHashMap<>();
    private final Holder.Reference<Block> builtInRegistryHolder = BuiltInRegistries.BLOCK.createIntrusiveHolder(this);
    protected final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultBlockState;
    public Block(Properties properties) { super(properties); StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this); createBlockStateDefinition(builder); stateDefinition = builder.create(Block::defaultBlockState, BlockState::new); registerDefaultState(stateDefinition.any()); for (BlockState s : stateDefinition.getPossibleStates()) STATE_IDS.put(s, STATE_IDS.size()); }
    protected MapCodec<? extends Block> codec() { return simpleCodec(Block::new); }
    public static int getId(BlockState state) { return STATE_IDS.getOrDefault(state, 0); }
    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) { return Shapes.box(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16); }
    /**
     * Destroys the block even on a client-side level, whereas Minecraft skips that destruction on
     * the client.
     */
    public static void updateOrDestroy(BlockState old, BlockState now, LevelAccessor level, BlockPos pos, int flags, int recursionLeft) { if (now != old && now.isAir()) level.destroyBlock(pos, (flags & UPDATE_SUPPRESS_DROPS) == 0, null, recursionLeft); else if (now != old) level.setBlock(pos, now, flags & ~UPDATE_SUPPRESS_DROPS, recursionLeft); }
    /**
     * Drops one stack of the block's own item instead of rolling the block's loot table as
     * Minecraft does.
     */
    public static void dropResources(BlockState state, LevelAccessor level, BlockPos pos, BlockEntity be) { ItemStack s = new ItemStack(state.getBlock()); if (level instanceof ServerLevel l && !s.isEmpty() && !state.getBlock().properties.noLootTable && l.getGameRules().getBoolean(GameRules.RULE_DOBLOCKDROPS)) l.addFreshEntity(new ItemEntity(l, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, s)); }
    public Holder.Reference<Block> builtInRegistryHolder() { return builtInRegistryHolder; }
    public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }
    public final BlockState defaultBlockState() { return defaultBlockState; }
    protected final void registerDefaultState(BlockState state) { defaultBlockState = state; }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
    public BlockState getStateForPlacement(BlockPlaceContext ctx) { return defaultBlockState(); }
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}
    /**
     * Does nothing, while Minecraft's version spawns break particles and emits a game event before
     * returning the state.
     */
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) { return state; }
    public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, BlockEntity be, ItemStack tool) { dropResources(state, level, pos, be); }
}

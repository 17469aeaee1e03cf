// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.dispenser.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class DispenserBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.FACING;
    public static final Map<Item, DispenseItemBehavior> DISPENSER_REGISTRY = new IdentityHashMap<>();
    public DispenserBlock(Properties properties) { super(properties); registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH)); }
    public static void registerBehavior(ItemLike item, DispenseItemBehavior behavior) { DISPENSER_REGISTRY.put(item.asItem(), behavior); }
    public static void registerProjectileBehavior(ItemLike item) { registerBehavior(item, new ProjectileDispenseBehavior(item.asItem())); }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(FACING); }
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new DispenserBlockEntity(pos, state); }
    /**
     * Dispenses on each tick and does nothing when no slot holds an item, whereas Minecraft's
     * dispenser plays a failure event then and tracks a triggered property.
     */
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!(level.getBlockEntity(pos) instanceof DispenserBlockEntity be)) return; int slot = be.getRandomSlot(random); if (slot >= 0) be.setItem(slot, DISPENSER_REGISTRY.getOrDefault(be.getItem(slot).getItem(), new DefaultDispenseItemBehavior()).dispense(new BlockSource(level, pos, state, be), be.getItem(slot)));
    }
}

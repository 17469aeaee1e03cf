/*
 * Holds no data and never ticks. It only ties a position to the ichor cauldron block entity type
 * registered in ModBlocks, so a block entity renderer can attach there.
 */
package evvomex.thesift.block.entity;

import evvomex.thesift.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** Lets IchorCauldronRenderer draw the ichor surface. */
public final class IchorCauldronBlockEntity extends BlockEntity {
    public IchorCauldronBlockEntity(BlockPos pos, BlockState state) { super(ModBlocks.ICHOR_CAULDRON_BLOCK_ENTITY, pos, state); }
}

/*
 * Holds no data and never ticks. It binds each portal position to the portal block entity type
 * registered in ModBlocks, so a renderer has something to draw from.
 */
package evvomex.thesift.block.entity;

import evvomex.thesift.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** Lets SiftPortalRenderer draw each portal cell. */
public class SiftPortalBlockEntity extends BlockEntity {
    public SiftPortalBlockEntity(BlockPos pos, BlockState state) { super(ModBlocks.SIFT_PORTAL_BLOCK_ENTITY, pos, state); }
}

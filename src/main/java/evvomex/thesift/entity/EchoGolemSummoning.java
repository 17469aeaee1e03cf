/*
 * Turns a carved pumpkin or jack o'lantern standing on polished soulshale into an echo golem, on
 * the server only. trySpawn checks the base and the pumpkin, then adds the golem before removing
 * both blocks, so a rejected spawn leaves the world unchanged. After that it shows break
 * particles, fires the summon trigger for nearby players and updates neighbouring blocks.
 */
package evvomex.thesift.entity;

import evvomex.thesift.block.ModBlocks;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.block.state.BlockState;

public final class EchoGolemSummoning {
    private EchoGolemSummoning() {
    }

    public static boolean hasBase(LevelReader level, BlockPos pumpkinPos) {
        return level.getBlockState(pumpkinPos.below()).is(ModBlocks.POLISHED_SOULSHALE);
    }

    public static boolean trySpawn(Level level, BlockPos pumpkinPos) {
        if (!(level instanceof ServerLevel serverLevel) || !hasBase(level, pumpkinPos)) return false;
        BlockState pumpkin = level.getBlockState(pumpkinPos);
        if (!pumpkin.is(Blocks.CARVED_PUMPKIN) && !pumpkin.is(Blocks.JACK_O_LANTERN)) return false;
        BlockPos basePos = pumpkinPos.below();
        // The base state is read before the block is cleared, so its break particles show the
        // right block.
        BlockState base = level.getBlockState(basePos);

        EchoGolemEntity golem = new EchoGolemEntity(ModEntities.ECHO_GOLEM, level);
        // The golem stands centred on the base block, 0.05 above its bottom, facing yaw 0.
        golem.moveTo(basePos.getX() + 0.5D, basePos.getY() + 0.05D, basePos.getZ() + 0.5D, 0.0F, 0.0F);
        // Marked persistent so the golem does not despawn.
        golem.setPersistenceRequired();
        if (!serverLevel.addFreshEntity(golem)) return false;

        level.setBlock(pumpkinPos, Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS);
        level.setBlock(basePos, Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS);
        level.levelEvent(LevelEvent.PARTICLES_DESTROY_BLOCK, pumpkinPos, Block.getId(pumpkin));
        level.levelEvent(LevelEvent.PARTICLES_DESTROY_BLOCK, basePos, Block.getId(base));
        // Picks server players whose bounding boxes meet the golem's box grown by 5 blocks in
        // every direction.
        for (ServerPlayer player : serverLevel.getEntitiesOfClass(
                ServerPlayer.class, golem.getBoundingBox().inflate(5.0D))) {
            CriteriaTriggers.SUMMONED_ENTITY.trigger(player, golem);
        }
        level.updateNeighborsAt(pumpkinPos, Blocks.AIR);
        level.updateNeighborsAt(basePos, Blocks.AIR);
        return true;
    }
}

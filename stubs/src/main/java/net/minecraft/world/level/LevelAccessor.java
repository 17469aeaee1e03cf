// Stand-in for Minecraft's LevelAccessor: a level's data, scheduled ticks, sounds, particles and events.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.Vec3;

public interface LevelAccessor extends CommonLevelAccessor, LevelTimeAccess {
    LevelData getLevelData();
    DifficultyInstance getCurrentDifficultyAt(BlockPos pos);
    MinecraftServer getServer();
    ChunkSource getChunkSource();
    RandomSource getRandom();
    void scheduleTick(BlockPos pos, Block block, int delay);
    void scheduleTick(BlockPos pos, Fluid fluid, int delay);
    void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);
    void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);
    void levelEvent(Player except, int type, BlockPos pos, int data);
    void gameEvent(Holder<GameEvent> event, Vec3 pos, GameEvent.Context context);
    default long dayTime() { return getLevelData().getDayTime(); }
    default Difficulty getDifficulty() { return getLevelData().getDifficulty(); }
    default void levelEvent(int type, BlockPos pos, int data) { levelEvent(null, type, pos, data); }
    default void gameEvent(Holder<GameEvent> event, BlockPos pos, GameEvent.Context context) { gameEvent(event, Vec3.atCenterOf(pos), context); }
    default void blockUpdated(BlockPos pos, Block block) {}
}

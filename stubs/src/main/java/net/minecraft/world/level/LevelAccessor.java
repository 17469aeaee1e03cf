// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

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
}

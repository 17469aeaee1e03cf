// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;

import net.minecraft.core.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class LevelChunkSection {
    private final PalettedContainer<BlockState> states = new PalettedContainer<>(4, Blocks.AIR.defaultBlockState());
    private final PalettedContainer<Holder<Biome>> biomes = new PalettedContainer<>(2, null);
    private int nonEmptyBlockCount;

    public BlockState getBlockState(int x, int y, int z) { return states.get(x, y, z); }
    /**
     * Counts only non-air blocks; Minecraft also keeps counts of ticking blocks and fluids.
     */
    public BlockState setBlockState(int x, int y, int z, BlockState state) { BlockState old = states.getAndSet(x, y, z, state); nonEmptyBlockCount += (state.isAir() ? 0 : 1) - (old.isAir() ? 0 : 1); return old; }
    public boolean hasOnlyAir() { return nonEmptyBlockCount == 0; }
    public PalettedContainer<BlockState> getStates() { return states; }
    public PalettedContainer<Holder<Biome>> getBiomes() { return biomes; }
    public Holder<Biome> getNoiseBiome(int x, int y, int z) { return biomes.get(x, y, z); }
}

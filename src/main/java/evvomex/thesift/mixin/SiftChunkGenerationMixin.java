/*
 * Adds three per-chunk fields to every ChunkAccess and exposes them through
 * SiftChunkGenerationAccess: a generation number, an edge-profile array and a surface revision. It
 * also exposes a setter that forwards to vanilla's setBlendingData.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.worldgen.SiftChunkGenerationAccess;

import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.blending.BlendingData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(ChunkAccess.class)
public abstract class SiftChunkGenerationMixin implements SiftChunkGenerationAccess {
    /**
     * Every chunk starts at 2 until a setter changes it. volatile makes a write from one worldgen
     * thread visible to reads on others.
     */
    @Unique private volatile int theSift$generation = 2;
    @Unique private volatile double[] theSift$edgeProfile;
    /**
     * Unlike the two fields above, this one is not volatile, so it carries no cross-thread
     * visibility guarantee.
     */
    @Unique private int theSift$surfaceRevision;

    @Override public double[] theSift$edgeProfile() { return theSift$edgeProfile; }
    @Override public void theSift$edgeProfile(double[] value) { theSift$edgeProfile = value; }
    @Override public int theSift$surfaceRevision() { return theSift$surfaceRevision; }
    @Override public void theSift$surfaceRevision(int value) { theSift$surfaceRevision = value; }
    @Override public int theSift$generation() { return theSift$generation; }
    @Override public void theSift$generation(int value) { theSift$generation = value; }
    /**
     * Forwards to ChunkAccess.setBlendingData so callers holding only the interface can set
     * blending data.
     */
    @Override public void theSift$legacyBlending(BlendingData data) { ((ChunkAccess) (Object) this).setBlendingData(data); }
}

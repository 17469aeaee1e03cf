package evvomex.thesift.worldgen;

import net.minecraft.world.level.levelgen.blending.BlendingData;

/** The Sift's per-chunk terrain state, added to every chunk by SiftChunkGenerationMixin. */
public interface SiftChunkGenerationAccess {
    double[] theSift$edgeProfile();

    void theSift$edgeProfile(double[] value);

    int theSift$surfaceRevision();

    void theSift$surfaceRevision(int value);

    int theSift$generation();

    void theSift$generation(int value);

    void theSift$legacyBlending(BlendingData data);
}

/*
 * Writes and reads The Sift's per-chunk terrain state in a the_sift compound inside chunk NBT.
 * That state is the generation, the surface revision and the edge profile, reached by casting the
 * chunk to SiftChunkGenerationAccess. Both methods leave chunks of other dimensions untouched. A
 * Sift chunk loaded without the compound gets full-height blending data instead.
 */
package evvomex.thesift.worldgen;

import java.util.Arrays;
import java.util.Optional;

import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ProtoChunk;
import net.minecraft.world.level.levelgen.blending.BlendingData;

/** Saves The Sift's per-chunk terrain state with each chunk of The Sift under {@code the_sift}. */
public final class SiftTerrainUpgrade {
    private SiftTerrainUpgrade() {}

    public static void write(ServerLevel level, CompoundTag tag, ChunkAccess chunk) {
        // Chunks of other dimensions gain no the_sift entry.
        if (!level.dimension().equals(TheSiftDimension.LEVEL_KEY)) return;
        SiftChunkGenerationAccess access = (SiftChunkGenerationAccess) chunk;
        CompoundTag data = new CompoundTag();
        data.putInt("generation", access.theSift$generation());
        data.putInt("surface_revision", access.theSift$surfaceRevision());
        double[] profile = access.theSift$edgeProfile();
        // Each double is stored by its raw bits in a long array, so values round-trip exactly; a
        // null profile writes no key.
        if (profile != null) data.putLongArray("edge_profile", Arrays.stream(profile).mapToLong(Double::doubleToLongBits).toArray());
        tag.put("the_sift", data);
    }

    public static ProtoChunk load(ServerLevel level, CompoundTag tag, ProtoChunk chunk) {
        if (!level.dimension().equals(TheSiftDimension.LEVEL_KEY)) return chunk;
        SiftChunkGenerationAccess access = (SiftChunkGenerationAccess) chunk;
        // Without the compound, blending data is only added when the chunk has none, and it is
        // handed over through theSift$legacyBlending.
        if (!tag.contains("the_sift", Tag.TAG_COMPOUND)) {
            // The range covers every section, from the minimum section to the minimum plus the
            // count; a minimum of -4 with 24 sections gives -4 up to 20.
            if (chunk.getBlendingData() == null) access.theSift$legacyBlending(new BlendingData(level.getMinSection(), level.getMinSection() + level.getSectionsCount(), Optional.empty()));
            return chunk;
        }
        CompoundTag data = tag.getCompound("the_sift");
        access.theSift$generation(data.getInt("generation"));
        access.theSift$surfaceRevision(data.getInt("surface_revision"));
        // A missing edge_profile leaves the chunk's profile as it was; the stored bits are turned
        // back into doubles.
        if (data.contains("edge_profile", Tag.TAG_LONG_ARRAY)) access.theSift$edgeProfile(Arrays.stream(data.getLongArray("edge_profile")).mapToDouble(Double::longBitsToDouble).toArray());
        return chunk;
    }
}

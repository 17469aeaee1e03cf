/*
 * Runs after a structure start has placed its pieces into one chunk, and acts only when the
 * structure's registry id is the_sift:sculkers_lair. For each piece it walks the one-block shell
 * around the piece's bounding box, clipped to the chunk box being generated. Shell positions that
 * fall inside any piece's box are skipped. At the remaining positions, air or fluid is replaced
 * with stone from CorruptedSiftStone.
 */
package evvomex.thesift.mixin;

import java.util.List;

import evvomex.thesift.worldgen.CorruptedSiftStone;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Seals air and fluid in the one-block border around the Sculker's Lair pieces with corrupted stone. */
@Mixin(StructureStart.class)
public abstract class SculkersLairSealMixin {
    /**
     * require = 1 makes Mixin raise an error if this injection cannot be applied, rather than
     * silently dropping the seal.
     */
    @Inject(method = "placeInChunk", at = @At("RETURN"), require = 1)
    private void theSift$sealLair(WorldGenLevel level, StructureManager structures, ChunkGenerator generator,
                                  RandomSource random, BoundingBox chunkBox, ChunkPos chunk, CallbackInfo ci) {
        StructureStart start = (StructureStart) (Object) this;
        // getKey returns null for a structure that is not in the registry; the null check below
        // covers that case.
        ResourceLocation id = level.registryAccess().registryOrThrow(Registries.STRUCTURE).getKey(start.getStructure());
        if (id == null || !id.toString().equals("the_sift:sculkers_lair")) return;

        List<StructurePiece> pieces = start.getPieces();
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
        for (StructurePiece piece : pieces) {
            BoundingBox box = piece.getBoundingBox();
            // Each bound is clipped to chunkBox so that a call writes only inside the chunk being
            // placed. For example, a piece spanning x 10..20 in a chunk box of x 16..31 gives minX
            // = max(16, 9) = 16 and maxX = min(31, 21) = 21. The neighbouring chunk's call seals
            // the rest.
            int minX = Math.max(chunkBox.minX(), box.minX() - 1);
            int maxX = Math.min(chunkBox.maxX(), box.maxX() + 1);
            int minZ = Math.max(chunkBox.minZ(), box.minZ() - 1);
            int maxZ = Math.min(chunkBox.maxZ(), box.maxZ() + 1);
            int minY = Math.max(chunkBox.minY(), box.minY() - 1);
            int maxY = Math.min(chunkBox.maxY(), box.maxY() + 1);
            for (int x = minX; x <= maxX; ++x) for (int z = minZ; z <= maxZ; ++z) for (int y = minY; y <= maxY; ++y) {
                // Positions inside this piece's own box are skipped, so only the surrounding shell
                // is visited.
                if (x >= box.minX() && x <= box.maxX() && y >= box.minY() && y <= box.maxY()
                        && z >= box.minZ() && z <= box.maxZ()) continue;
                cursor.set(x, y, z);
                boolean inside = false;
                // The position is tested against every piece, this one included. Where two pieces
                // touch, the border between them is left open instead of being walled off, at a
                // cost of one pass over all pieces per shell block.
                for (StructurePiece other : pieces) if (other.getBoundingBox().isInside(cursor)) { inside = true; break; }
                if (inside) continue;
                BlockState state = level.getBlockState(cursor);
                // Waterlogged or other fluid-bearing states count as well as air. The stone is
                // chosen from the position and the world seed. UPDATE_CLIENTS is passed without
                // the neighbour-update flag.
                if (state.isAir() || !state.getFluidState().isEmpty()) level.setBlock(cursor, CorruptedSiftStone.at(cursor, level.getSeed()), Block.UPDATE_CLIENTS);
            }
        }
    }
}

/*
 * Hooks vanilla chunk reading and writing so that SiftTerrainUpgrade can store its data in the
 * chunk NBT. On read, the ProtoChunk that vanilla returns is replaced by whatever
 * SiftTerrainUpgrade.load returns for the same tag. On write, the finished tag is handed to
 * SiftTerrainUpgrade.write to be extended in place.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.worldgen.SiftTerrainUpgrade;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ProtoChunk;
import net.minecraft.world.level.chunk.storage.ChunkSerializer;
import net.minecraft.world.level.chunk.storage.RegionStorageInfo;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Lets The Sift's terrain upgrade read and write its data along with each chunk. */
@Mixin(ChunkSerializer.class)
public abstract class SiftChunkSerializerMixin {
    /**
     * cancellable = true is required for setReturnValue to be allowed in this callback.
     */
    @Inject(method = "read", at = @At("RETURN"), cancellable = true, require = 1)
    private static void theSift$readGeneration(ServerLevel level, PoiManager poi, RegionStorageInfo storage,
                                               ChunkPos pos, CompoundTag tag,
                                               CallbackInfoReturnable<ProtoChunk> cir) {
        // A null result is passed through untouched, so load only ever sees a chunk that was
        // actually read.
        if (cir.getReturnValue() == null) return;
        // load may return the same chunk or a different one; either way its result becomes what
        // read returns.
        cir.setReturnValue(SiftTerrainUpgrade.load(level, tag, cir.getReturnValue()));
    }

    @Inject(method = "write", at = @At("RETURN"), require = 1)
    private static void theSift$writeGeneration(ServerLevel level, ChunkAccess chunk,
                                                CallbackInfoReturnable<CompoundTag> cir) {
        // Runs at RETURN, so vanilla has finished filling the tag before write adds to it.
        SiftTerrainUpgrade.write(level, cir.getReturnValue(), chunk);
    }
}

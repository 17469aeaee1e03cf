/*
 * Gives every MapItemSavedData an extra SiftMapLayer, reachable through SiftMapStorage. The layer
 * is read from and written to the int array "the_sift_colors" in the map's NBT. It is loaded into
 * the copy that locked produces, and sent to a server player whenever vanilla builds an update
 * packet for them.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.map.SiftMapLayer;
import evvomex.thesift.map.SiftMapStorage;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(MapItemSavedData.class)
public abstract class SiftMapDataMixin implements SiftMapStorage {
    /**
     * One layer per map data instance, created together with it.
     */
    @Unique private final SiftMapLayer theSift$mapColors = new SiftMapLayer();

    @Override
    public SiftMapLayer theSift$colors() {
        return theSift$mapColors;
    }

    /**
     * The cast holds because this mixin adds SiftMapStorage to every MapItemSavedData.
     * CompoundTag.getIntArray yields an empty array when the key is absent, so maps saved without
     * Sift colors load an empty layer.
     */
    @Inject(method = "load", at = @At("RETURN"))
    private static void theSift$loadMapColors(CompoundTag tag, HolderLookup.Provider registries,
                                              CallbackInfoReturnable<MapItemSavedData> callback) {
        ((SiftMapStorage) callback.getReturnValue()).theSift$colors().load(tag.getIntArray("the_sift_colors"));
    }

    @Inject(method = "save", at = @At("RETURN"))
    private void theSift$saveMapColors(CompoundTag tag, HolderLookup.Provider registries,
                                       CallbackInfoReturnable<CompoundTag> callback) {
        int[] colors = theSift$mapColors.snapshot();
        // An empty snapshot removes the key, so maps without Sift colors are saved without the
        // extra entry.
        if (colors.length == 0) callback.getReturnValue().remove("the_sift_colors");
        else callback.getReturnValue().putIntArray("the_sift_colors", colors);
    }

    /**
     * locked returns a new data instance; this map's current snapshot is loaded into it so the
     * locked copy keeps the Sift colors.
     */
    @Inject(method = "locked", at = @At("RETURN"))
    private void theSift$keepLockedMapColors(CallbackInfoReturnable<MapItemSavedData> callback) {
        ((SiftMapStorage) callback.getReturnValue()).theSift$colors().load(theSift$mapColors.snapshot());
    }

    @Inject(method = "getUpdatePacket", at = @At("RETURN"))
    private void theSift$synchronizeMapColors(MapId id, Player player,
                                              CallbackInfoReturnable<Packet<?>> callback) {
        // Colors are sent only when vanilla produced a packet for this player, and only to server
        // players. The layer does its own sending, keyed by the numeric map id.
        if (callback.getReturnValue() != null && player instanceof ServerPlayer serverPlayer) {
            theSift$mapColors.send(serverPlayer, id.id());
        }
    }
}

// Stand-in for Minecraft.
package net.minecraft.world.level.saveddata.maps;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.saveddata.*;

public class MapItemSavedData extends SavedData {
    public final int centerX, centerZ;
    public final ResourceKey<Level> dimension;
    public final byte scale;
    public final boolean locked;
    public byte[] colors = new byte[16384];
    private final Set<UUID> upToDate = new HashSet<>();

    private MapItemSavedData(int x, int z, byte scale, boolean locked, ResourceKey<Level> dimension) { centerX = x; centerZ = z; this.scale = scale; this.locked = locked; this.dimension = dimension; }
    public static SavedData.Factory<MapItemSavedData> factory() { return new SavedData.Factory<>(() -> { throw new IllegalStateException("Should never create an empty map saved data"); }, MapItemSavedData::load); }
    /**
     * The tracking and unlimited arguments are ignored here, while Minecraft keeps both on the
     * map.
     */
    public static MapItemSavedData createFresh(double x, double z, byte scale, boolean tracking, boolean unlimited, ResourceKey<Level> dimension) { int size = 128 << scale; return new MapItemSavedData((int) Math.floor((x + 64) / size) * size + size / 2 - 64, (int) Math.floor((z + 64) / size) * size + size / 2 - 64, scale, false, dimension); }
    public static MapItemSavedData load(CompoundTag tag, HolderLookup.Provider registries) {
        MapItemSavedData data = new MapItemSavedData(tag.getInt("xCenter"), tag.getInt("zCenter"), tag.getByte("scale"), tag.getBoolean("locked"), ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(tag.getString("dimension"))));
        int[] packed = tag.getIntArray("colors");
        for (int i = 0; i < packed.length * 4; i++) data.colors[i] = (byte) (packed[i >> 2] >> (i & 3) * 8);
        return data;
    }
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        tag.putString("dimension", dimension.location().toString());
        tag.putInt("xCenter", centerX); tag.putInt("zCenter", centerZ); tag.putByte("scale", scale); tag.putBoolean("locked", locked);
        // Packs four color bytes into each int, where Minecraft saves the colors as a byte array.
        int[] packed = new int[4096];
        for (int i = 0; i < 16384; i++) packed[i >> 2] |= (colors[i] & 255) << (i & 3) * 8;
        tag.putIntArray("colors", packed);
        return tag;
    }
    public MapItemSavedData locked() { MapItemSavedData copy = new MapItemSavedData(centerX, centerZ, scale, true, dimension); copy.colors = colors.clone(); return copy; }
    /**
     * Sends the full image once per player, with no decorations, and null on every later call.
     * Minecraft resends changed areas and decorations.
     */
    public Packet<?> getUpdatePacket(MapId id, Player player) { return upToDate.add(player.getUUID()) ? new ClientboundMapItemDataPacket(id, scale, locked, Optional.of(List.of()), Optional.of(new MapPatch(0, 0, 128, 128, colors.clone()))) : null; }
    public static void addTargetDecoration(ItemStack stack, BlockPos pos, String key, Holder<MapDecorationType> type) {
        stack.set(DataComponents.MAP_DECORATIONS, stack.getOrDefault(DataComponents.MAP_DECORATIONS, MapDecorations.EMPTY).withDecoration(key, new MapDecorations.Entry(type, pos.getX(), pos.getZ(), 180.0F)));
        if (type.value().mapColor() != -1) stack.set(DataComponents.MAP_COLOR, new MapItemColor(type.value().mapColor()));
    }

    public record MapPatch(int startX, int startY, int width, int height, byte[] mapColors) {}
}

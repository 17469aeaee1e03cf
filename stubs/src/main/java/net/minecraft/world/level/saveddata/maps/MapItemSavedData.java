// Stand-in for Minecraft's MapItemSavedData: a map's centre, scale, 128x128 colours and decorations; each player gets an update once per change.
package net.minecraft.world.level.saveddata.maps;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundMapItemDataPacket;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;

public class MapItemSavedData extends SavedData {
    public final int centerX, centerZ;
    public final ResourceKey<Level> dimension;
    public final byte scale;
    public final boolean locked;
    public byte[] colors = new byte[16384];
    private final Map<String, MapDecoration> decorations = new LinkedHashMap<>();
    private final Set<UUID> upToDate = new HashSet<>();

    private MapItemSavedData(int x, int z, byte scale, boolean locked, ResourceKey<Level> dimension) { centerX = x; centerZ = z; this.scale = scale; this.locked = locked; this.dimension = dimension; }
    public static SavedData.Factory<MapItemSavedData> factory() { return new SavedData.Factory<>(() -> { throw new IllegalStateException("Should never create an empty map saved data"); }, MapItemSavedData::load); }
    public static MapItemSavedData createFresh(double x, double z, byte scale, boolean tracking, boolean unlimited, ResourceKey<Level> dimension) {
        int size = 128 << scale;
        return new MapItemSavedData((int) Math.floor((x + 64) / size) * size + size / 2 - 64, (int) Math.floor((z + 64) / size) * size + size / 2 - 64, scale, false, dimension);
    }
    public static MapItemSavedData load(CompoundTag tag, HolderLookup.Provider registries) {
        MapItemSavedData data = new MapItemSavedData(tag.getInt("xCenter"), tag.getInt("zCenter"), tag.getByte("scale"), tag.getBoolean("locked"), ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(tag.getString("dimension"))));
        int[] packed = tag.getIntArray("colors");
        for (int i = 0; i < packed.length * 4; i++) data.colors[i] = (byte) (packed[i >> 2] >> (i & 3) * 8);
        return data;
    }
    @Override public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        tag.putString("dimension", dimension.location().toString());
        tag.putInt("xCenter", centerX); tag.putInt("zCenter", centerZ); tag.putByte("scale", scale); tag.putBoolean("locked", locked);
        int[] packed = new int[4096];
        for (int i = 0; i < 16384; i++) packed[i >> 2] |= (colors[i] & 255) << (i & 3) * 8;
        tag.putIntArray("colors", packed);
        return tag;
    }
    public MapItemSavedData locked() {
        MapItemSavedData copy = new MapItemSavedData(centerX, centerZ, scale, true, dimension);
        copy.colors = colors.clone();
        copy.decorations.putAll(decorations);
        return copy;
    }
    public Iterable<MapDecoration> getDecorations() { return decorations.values(); }
    public boolean updateColor(int x, int z, byte color) { boolean changed = colors[x + z * 128] != color; if (changed) setColor(x, z, color); return changed; }
    public void setColor(int x, int z, byte color) { colors[x + z * 128] = color; upToDate.clear(); setDirty(); }
    public Packet<?> getUpdatePacket(MapId id, Player player) {
        return upToDate.add(player.getUUID()) ? new ClientboundMapItemDataPacket(id, scale, locked, Optional.of(List.copyOf(decorations.values())), Optional.of(new MapPatch(0, 0, 128, 128, colors.clone()))) : null;
    }
    public void tickCarriedBy(Player player, ItemStack stack) {
        MapDecorations marks = stack.get(DataComponents.MAP_DECORATIONS);
        if (marks != null) marks.decorations().forEach((key, e) -> {
            MapDecoration d = new MapDecoration(e.type(), (byte) Math.max(-128, Math.min(127, (e.x() - centerX) * 2 / (1 << scale))), (byte) Math.max(-128, Math.min(127, (e.z() - centerZ) * 2 / (1 << scale))), (byte) (e.rotation() * 16 / 360), Optional.empty());
            if (!d.equals(decorations.put(key, d))) upToDate.clear();
        });
    }
    public static void addTargetDecoration(ItemStack stack, BlockPos pos, String key, Holder<MapDecorationType> type) {
        stack.set(DataComponents.MAP_DECORATIONS, stack.getOrDefault(DataComponents.MAP_DECORATIONS, MapDecorations.EMPTY).withDecoration(key, new MapDecorations.Entry(type, pos.getX(), pos.getZ(), 180.0F)));
        if (type.value().mapColor() != -1) stack.set(DataComponents.MAP_COLOR, new MapItemColor(type.value().mapColor()));
    }

    public record MapPatch(int startX, int startY, int width, int height, byte[] mapColors) {
        public void applyToMap(MapItemSavedData data) { for (int x = 0; x < width; x++) for (int y = 0; y < height; y++) data.setColor(startX + x, startY + y, mapColors[x + y * width]); }
    }
}

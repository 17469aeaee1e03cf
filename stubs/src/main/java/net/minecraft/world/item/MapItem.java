// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.saveddata.maps.*;

public class MapItem extends Item {
    public MapItem(Properties properties) { super(properties); }
    public static ItemStack create(Level level, int x, int z, byte scale, boolean trackingPosition, boolean unlimitedTracking) { ItemStack stack = new ItemStack(Items.FILLED_MAP); MapId id = level.getFreeMapId(); level.setMapData(id, MapItemSavedData.createFresh(x, z, scale, trackingPosition, unlimitedTracking, level.dimension())); stack.set(DataComponents.MAP_ID, id); return stack; }
    public static MapItemSavedData getSavedData(ItemStack stack, Level level) { MapId id = stack.get(DataComponents.MAP_ID); return id == null ? null : level.getMapData(id); }
    public static void renderBiomePreviewMap(ServerLevel level, ItemStack stack) {
        MapItemSavedData data = getSavedData(stack, level); if (data == null) return;
        // Each pixel is colored by a plain regex match of the biome path, which is far simpler
        // than the game's preview shading.
        for (int px = 0; px < 128; px++) for (int pz = 0; pz < 128; pz++) data.colors[px + pz * 128] = (byte) (level.getBiome(new BlockPos(data.centerX + (px - 64 << data.scale), level.getSeaLevel(), data.centerZ + (pz - 64 << data.scale))).unwrapKey().map(k -> k.location().getPath().matches(".*(ocean|river).*")).orElse(false) ? 49 : 45);
        data.setDirty();
    }
}

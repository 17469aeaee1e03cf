// Stand-in for Minecraft's MapRenderer: a 128x128 image per map, from its colour bytes.
package net.minecraft.client.gui;

import java.util.*;
import com.mojang.blaze3d.platform.NativeImage;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

public class MapRenderer {
    public final Map<Integer, MapInstance> maps = new HashMap<>();
    public void update(int mapId, MapItemSavedData data) { maps.computeIfAbsent(mapId, id -> new MapInstance(id, data)).updateTexture(); }

    public class MapInstance {
        private final MapItemSavedData data;
        public final NativeImage image = new NativeImage(128, 128, true);
        MapInstance(int id, MapItemSavedData data) { this.data = data; }
        private void updateTexture() { for (int i = 0; i < 16384; i++) image.setPixelRGBA(i % 128, i / 128, MapColor.getColorFromPackedId(data.colors[i])); }
    }
}

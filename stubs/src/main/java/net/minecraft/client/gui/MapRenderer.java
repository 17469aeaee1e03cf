// Stand-in for Minecraft.
package net.minecraft.client.gui;
import com.mojang.blaze3d.platform.*;
import java.util.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.saveddata.maps.*;
public class MapRenderer {
    public final Map<Integer, MapInstance> maps = new HashMap<>();
    public void update(int id, MapItemSavedData data) { maps.computeIfAbsent(id, i -> new MapInstance(i, data)).updateTexture(); }
    public class MapInstance {
        private final MapItemSavedData data;
        public final NativeImage image = new NativeImage(128, 128, true);
        MapInstance(int id, MapItemSavedData data) { this.data = data; }
        /**
         * Fills the image only; Minecraft also uploads it to its GPU texture.
         */
        private void updateTexture() { for (int i = 0; i < 16384; i++) image.setPixelRGBA(i % 128, i / 128, MapColor.getColorFromPackedId(data.colors[i])); }
    }
}

// Stand-in for Minecraft.
package net.minecraft.world.item.component;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.saveddata.maps.*;

public record MapDecorations(Map<String, Entry> decorations) {
    public static final MapDecorations EMPTY = new MapDecorations(Map.of());
    public MapDecorations withDecoration(String id, Entry entry) { Map<String, Entry> m = new LinkedHashMap<>(decorations); m.put(id, entry); return new MapDecorations(m); }
    public record Entry(Holder<MapDecorationType> type, double x, double z, float rotation) {}
}

// Stand-in for Minecraft's BlockItemStateProperties: block state property values carried.
package net.minecraft.world.item.component;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockItemStateProperties(Map<String, String> properties) {
    public <T extends Comparable<T>> BlockItemStateProperties with(Property<T> p, T value) { Map<String, String> m = new LinkedHashMap<>(properties); m.put(p.getName(), p.getName(value)); return new BlockItemStateProperties(m); }
    public <T extends Comparable<T>> T get(Property<T> p) { String v = properties.get(p.getName()); return v == null ? null : p.getValue(v).orElse(null); }
}

// Stand-in for Minecraft.
package net.minecraft.world.item.component;

import java.util.*;
import net.minecraft.world.level.block.state.properties.*;

public record BlockItemStateProperties(Map<String, String> properties) {
    public <T extends Comparable<T>> T get(Property<T> p) { String v = properties.get(p.getName()); return v == null ? null : p.getValue(v).orElse(null); }
}

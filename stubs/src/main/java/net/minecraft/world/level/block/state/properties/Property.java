// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

/**
 * Unlike Minecraft's Property, there is no equals or hashCode by name and value class, so equality
 * is identity.
 */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> clazz;
    protected Property(String name, Class<T> clazz) { this.name = name; this.clazz = clazz; }
    public String getName() { return name; }
    public Class<T> getValueClass() { return clazz; }
    public abstract List<T> getPossibleValues();
    public String getName(T value) { return value.toString(); }
    public Optional<T> getValue(String name) { return getPossibleValues().stream().filter(v -> getName(v).equals(name)).findFirst(); }
    public String toString() { return name; }
}

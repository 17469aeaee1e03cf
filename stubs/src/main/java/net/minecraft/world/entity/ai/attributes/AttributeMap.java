// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.*;

public class AttributeMap {
    private final AttributeSupplier supplier;
    private final Map<Holder<Attribute>, AttributeInstance> instances = new LinkedHashMap<>();
    public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }
    public AttributeInstance getInstance(Holder<Attribute> a) { return instances.computeIfAbsent(a, supplier::createInstance); }
    /**
     * An attribute the supplier lacks gives a NullPointerException here, unlike Minecraft, which
     * throws IllegalArgumentException.
     */
    public double getValue(Holder<Attribute> a) { return getInstance(a).getValue(); }
}

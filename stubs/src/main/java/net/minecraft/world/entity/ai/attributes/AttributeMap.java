// Stand-in for Minecraft's AttributeMap: one entity's attribute instances.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;

public class AttributeMap {
    private final AttributeSupplier supplier;
    private final Map<Holder<Attribute>, AttributeInstance> instances = new LinkedHashMap<>();

    public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }
    public AttributeInstance getInstance(Holder<Attribute> a) { return instances.computeIfAbsent(a, supplier::createInstance); }
    public boolean hasAttribute(Holder<Attribute> a) { return supplier.hasAttribute(a); }
    public double getValue(Holder<Attribute> a) { AttributeInstance i = getInstance(a); if (i == null) throw new IllegalArgumentException("Can't find attribute " + a.getRegisteredName()); return i.getValue(); }
    public ListTag save() {
        ListTag list = new ListTag();
        instances.values().forEach(i -> { CompoundTag t = new CompoundTag(); t.putString("id", i.getAttribute().getRegisteredName()); t.putDouble("base", i.getBaseValue()); list.add(t); });
        return list;
    }
    public void load(ListTag list) {
        for (int i = 0; i < list.size(); i++) {
            CompoundTag t = list.getCompound(i);
            BuiltInRegistries.ATTRIBUTE.getHolder(ResourceLocation.parse(t.getString("id"))).map(this::getInstance).ifPresent(inst -> inst.setBaseValue(t.getDouble("base")));
        }
    }
}

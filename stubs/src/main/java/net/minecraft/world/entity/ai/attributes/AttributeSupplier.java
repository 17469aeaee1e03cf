// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.*;

public class AttributeSupplier {
    private final Map<Holder<Attribute>, Double> bases;
    AttributeSupplier(Map<Holder<Attribute>, Double> bases) { this.bases = Map.copyOf(bases); }
    public static Builder builder() { return new Builder(); }
    public AttributeInstance createInstance(Holder<Attribute> a) { Double b = bases.get(a); return b == null ? null : new AttributeInstance(a, b); }
    public static class Builder {
        private final Map<Holder<Attribute>, Double> bases = new LinkedHashMap<>();
        public Builder add(Holder<Attribute> a) { return add(a, a.value().getDefaultValue()); }
        /**
         * Adding after build() still works here, unlike Minecraft, whose builder freezes on build
         * and then throws.
         */
        public Builder add(Holder<Attribute> a, double base) { bases.put(a, base); return this; }
        public AttributeSupplier build() { return new AttributeSupplier(bases); }
    }
}

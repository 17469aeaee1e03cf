// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;

public class AttributeInstance {
    private double baseValue;
    public AttributeInstance(Holder<Attribute> attribute, double baseValue) { this.baseValue = baseValue; }
    public double getBaseValue() { return baseValue; }
    public void setBaseValue(double v) { baseValue = v; }
    /**
     * Modifiers and range limits are not applied.
     */
    public double getValue() { return baseValue; }
}

// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final double defaultValue;
    /**
     * The description id is discarded.
     */
    protected Attribute(String descriptionId, double defaultValue) { this.defaultValue = defaultValue; }
    public double getDefaultValue() { return defaultValue; }
}

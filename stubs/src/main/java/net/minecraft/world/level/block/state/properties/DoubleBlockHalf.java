// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

public enum DoubleBlockHalf implements net.minecraft.util.StringRepresentable {
    UPPER, LOWER;
    public String getSerializedName() { return name().toLowerCase(); }
}

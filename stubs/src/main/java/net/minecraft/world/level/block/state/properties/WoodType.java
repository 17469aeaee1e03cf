// Stand-in for Minecraft's WoodType: a named wood family (signs, fence gates) and its block set.
package net.minecraft.world.level.block.state.properties;

public record WoodType(String name, BlockSetType setType) {
    public static final WoodType OAK = new WoodType("oak", BlockSetType.OAK);
    public static WoodType register(WoodType type) { return type; }
}

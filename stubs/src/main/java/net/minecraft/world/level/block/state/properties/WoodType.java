// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

public record WoodType(String name, BlockSetType setType) {
    /**
     * Returns the type without recording it, unlike Minecraft, which stores it among the known
     * wood types.
     */
    public static WoodType register(WoodType type) { return type; }
}

// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

/**
 * Holds only a name, unlike Minecraft's sound and opening settings.
 */
public record BlockSetType(String name) {
    public static BlockSetType register(BlockSetType type) { return type; }
}

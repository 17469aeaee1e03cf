// Stand-in for Minecraft's BlockSetType: a named set of doors, trapdoors, buttons and plates.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name) {
    public static final BlockSetType OAK = new BlockSetType("oak"), IRON = new BlockSetType("iron");
    public static BlockSetType register(BlockSetType type) { return type; }
}

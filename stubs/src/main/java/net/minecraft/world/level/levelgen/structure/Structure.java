// Stand-in for Minecraft's Structure: a structure kind loaded from data (generation is not rebuilt; placed starts refer to it).
package net.minecraft.world.level.levelgen.structure;

public class Structure {
}

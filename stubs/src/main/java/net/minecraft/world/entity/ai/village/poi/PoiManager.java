// Stand-in for Minecraft's PoiManager: points of interest are not tracked (a shell for chunk loading signatures).
package net.minecraft.world.entity.ai.village.poi;

public class PoiManager {
}

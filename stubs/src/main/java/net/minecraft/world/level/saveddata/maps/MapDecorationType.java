// Stand-in for Minecraft.
package net.minecraft.world.level.saveddata.maps;

import net.minecraft.resources.*;

public record MapDecorationType(ResourceLocation assetId, boolean showOnItemFrame, int mapColor, boolean explorationMapElement, boolean trackCount) {
}

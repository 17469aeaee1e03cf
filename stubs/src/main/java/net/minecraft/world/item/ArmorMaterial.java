// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.resources.*;

public record ArmorMaterial(List<Layer> layers) {
    public record Layer(ResourceLocation assetName) {}
}

// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class ArmorMaterials {
    /**
     * One layer only; Minecraft's leather adds an overlay layer.
     */
    public static final Holder<ArmorMaterial> LEATHER = Holder.direct(new ArmorMaterial(List.of(new ArmorMaterial.Layer(ResourceLocation.withDefaultNamespace("leather")))));
}

// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

/**
 * Unlike Minecraft, no lava fluids are registered here.
 */
public final class Fluids {
    public static final Fluid EMPTY = register("empty", new EmptyFluid());
    public static final FlowingFluid FLOWING_WATER = register("flowing_water", new WaterFluid.Flowing()), WATER = register("water", new WaterFluid.Source());
    private static <T extends Fluid> T register(String id, T fluid) { return Registry.register(BuiltInRegistries.FLUID, ResourceLocation.withDefaultNamespace(id), fluid); }
}

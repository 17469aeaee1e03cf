// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

/**
 * Only four of Minecraft's many context parameters are defined here.
 */
public final class LootContextParams {
    public static final LootContextParam<Entity> THIS_ENTITY = p("this_entity");
    public static final LootContextParam<Vec3> ORIGIN = p("origin");
    public static final LootContextParam<BlockState> BLOCK_STATE = p("block_state");
    public static final LootContextParam<ItemStack> TOOL = p("tool");
    private static <T> LootContextParam<T> p(String id) { return new LootContextParam<>(ResourceLocation.withDefaultNamespace(id)); }
}

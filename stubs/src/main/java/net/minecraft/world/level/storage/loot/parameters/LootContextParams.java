// Stand-in for Minecraft's LootContextParams: the vanilla loot context parameters.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public final class LootContextParams {
    public static final LootContextParam<Entity> THIS_ENTITY = p("this_entity");
    public static final LootContextParam<Vec3> ORIGIN = p("origin");
    public static final LootContextParam<BlockState> BLOCK_STATE = p("block_state");
    public static final LootContextParam<ItemStack> TOOL = p("tool");
    private static <T> LootContextParam<T> p(String id) { return new LootContextParam<>(ResourceLocation.withDefaultNamespace(id)); }
}

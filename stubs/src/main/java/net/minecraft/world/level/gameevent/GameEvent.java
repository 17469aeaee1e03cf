// Stand-in for Minecraft.
package net.minecraft.world.level.gameevent;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.state.*;

/**
 * Carries no notification radius, unlike Minecraft's GameEvent.
 */
public record GameEvent() {
    public static final Holder.Reference<GameEvent> EAT = Registry.registerForHolder(BuiltInRegistries.GAME_EVENT, ResourceLocation.withDefaultNamespace("eat"), new GameEvent());

    public record Context(Entity sourceEntity, BlockState affectedState) { public static Context of(Entity entity, BlockState state) { return new Context(entity, state); } }
}

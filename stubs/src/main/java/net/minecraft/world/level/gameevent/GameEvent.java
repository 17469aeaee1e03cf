// Stand-in for Minecraft's GameEvent: vibration-style world events (recorded by the level; no listeners here).
package net.minecraft.world.level.gameevent;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public record GameEvent(int notificationRadius) {
    public static final Holder.Reference<GameEvent> BLOCK_CHANGE = r("block_change"), BLOCK_DESTROY = r("block_destroy"), BLOCK_PLACE = r("block_place"), DRINK = r("drink"), EAT = r("eat"),
            ELYTRA_GLIDE = r("elytra_glide"), ENTITY_DAMAGE = r("entity_damage"), ENTITY_DIE = r("entity_die"), ENTITY_INTERACT = r("entity_interact"), ENTITY_PLACE = r("entity_place"),
            EQUIP = r("equip"), EXPLODE = r("explode"), FLUID_PICKUP = r("fluid_pickup"), FLUID_PLACE = r("fluid_place"), HIT_GROUND = r("hit_ground"), PROJECTILE_LAND = r("projectile_land"),
            PROJECTILE_SHOOT = r("projectile_shoot"), SHEAR = r("shear"), SPLASH = r("splash"), STEP = r("step"), SWIM = r("swim"), TELEPORT = r("teleport");
    private static Holder.Reference<GameEvent> r(String id) { return Registry.registerForHolder(BuiltInRegistries.GAME_EVENT, ResourceLocation.withDefaultNamespace(id), new GameEvent(16)); }

    public record Context(Entity sourceEntity, BlockState affectedState) {
        public static Context of(Entity entity) { return new Context(entity, null); }
        public static Context of(BlockState state) { return new Context(null, state); }
        public static Context of(Entity entity, BlockState state) { return new Context(entity, state); }
    }
}

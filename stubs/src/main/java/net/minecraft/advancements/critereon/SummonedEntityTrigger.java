// Stand-in for Minecraft's SummonedEntityTrigger: fired for players near a built or summoned creature.
package net.minecraft.advancements.critereon;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class SummonedEntityTrigger extends SimpleCriterionTrigger {
    public SummonedEntityTrigger() { super("summoned_entity"); }
    public void trigger(ServerPlayer player, Entity entity) { trigger(player); }
}

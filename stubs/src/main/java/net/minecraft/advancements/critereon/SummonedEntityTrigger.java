// Stand-in for Minecraft.
package net.minecraft.advancements.critereon;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public class SummonedEntityTrigger extends SimpleCriterionTrigger {
    public SummonedEntityTrigger() { super("summoned_entity"); }
    /**
     * Ignores the entity.
     */
    public void trigger(ServerPlayer player, Entity entity) { trigger(player); }
}

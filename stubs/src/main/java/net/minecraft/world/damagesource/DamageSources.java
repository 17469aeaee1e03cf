// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import static net.minecraft.world.damagesource.DamageTypes.*;

public class DamageSources {
    /**
     * Ignores the registry access; each source here carries only its key, not a registry holder as
     * in Minecraft.
     */
    public DamageSources(RegistryAccess access) {}
    public DamageSource fellOutOfWorld() { return new DamageSource(FELL_OUT_OF_WORLD, null, null); }
    public DamageSource magic() { return new DamageSource(MAGIC, null, null); }
    public DamageSource indirectMagic(Entity direct, Entity causing) { return new DamageSource(INDIRECT_MAGIC, direct, causing); }
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource(MOB_ATTACK, mob, mob); }
    public DamageSource playerAttack(Player player) { return new DamageSource(PLAYER_ATTACK, player, player); }
    public DamageSource arrow(Entity arrow, Entity owner) { return new DamageSource(ARROW, arrow, owner); }
    public DamageSource thrown(Entity projectile, Entity owner) { return new DamageSource(THROWN, projectile, owner); }
    public DamageSource mobProjectile(Entity projectile, LivingEntity owner) { return new DamageSource(MOB_PROJECTILE, projectile, owner); }
}

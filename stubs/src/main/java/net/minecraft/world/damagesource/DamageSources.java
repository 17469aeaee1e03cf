// Stand-in for Minecraft's DamageSources: makes damage sources from the level's damage type registry.
package net.minecraft.world.damagesource;

import java.util.Optional;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private static final MappedRegistry<DamageType> BUILT_IN = new MappedRegistry<>(Registries.DAMAGE_TYPE);
    private final Optional<Registry<DamageType>> registry;

    public DamageSources(RegistryAccess access) { registry = access.registry(Registries.DAMAGE_TYPE); }
    private Holder<DamageType> holder(ResourceKey<DamageType> key) {
        Optional<Holder.Reference<DamageType>> h = registry.flatMap(r -> r.getHolder(key));
        if (h.isPresent()) return h.get();
        synchronized (BUILT_IN) { return BUILT_IN.getHolder(key).orElseGet(() -> BUILT_IN.register(key, new DamageType(key.location().getPath(), 0.1F))); }
    }
    public DamageSource source(ResourceKey<DamageType> key) { return new DamageSource(holder(key)); }
    public DamageSource source(ResourceKey<DamageType> key, Entity entity) { return new DamageSource(holder(key), entity); }
    public DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) { return new DamageSource(holder(key), direct, causing); }
    public DamageSource genericKill() { return source(DamageTypes.GENERIC_KILL); }
    public DamageSource fellOutOfWorld() { return source(DamageTypes.FELL_OUT_OF_WORLD); }
    public DamageSource fall() { return source(DamageTypes.FALL); }
    public DamageSource magic() { return source(DamageTypes.MAGIC); }
    public DamageSource indirectMagic(Entity direct, Entity causing) { return source(DamageTypes.INDIRECT_MAGIC, direct, causing); }
    public DamageSource mobAttack(LivingEntity mob) { return source(DamageTypes.MOB_ATTACK, mob); }
    public DamageSource playerAttack(Player player) { return source(DamageTypes.PLAYER_ATTACK, player); }
    public DamageSource arrow(Entity arrow, Entity owner) { return source(DamageTypes.ARROW, arrow, owner); }
    public DamageSource thrown(Entity projectile, Entity owner) { return source(DamageTypes.THROWN, projectile, owner); }
    public DamageSource mobProjectile(Entity projectile, LivingEntity owner) { return source(DamageTypes.MOB_PROJECTILE, projectile, owner); }
}

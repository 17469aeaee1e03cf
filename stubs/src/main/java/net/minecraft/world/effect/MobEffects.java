// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public class MobEffects {
    public static final Holder<MobEffect> REGENERATION = register("regeneration", new MobEffect(0xCD5CAB) {
        @Override public boolean applyEffectTick(LivingEntity e, int amp) { e.heal(1); return true; }
        @Override public boolean shouldApplyEffectTickThisTick(int d, int amp) { return d % Math.max(1, 50 >> amp) == 0; }
    });
    public static final Holder<MobEffect> POISON = register("poison", new MobEffect(0x87A363) {
        @Override public boolean applyEffectTick(LivingEntity e, int amp) { if (e.getHealth() > 1) e.hurt(e.damageSources().magic(), 1); return true; }
        @Override public boolean shouldApplyEffectTickThisTick(int d, int amp) { return d % Math.max(1, 25 >> amp) == 0; }
    });
    private static Holder<MobEffect> register(String id, MobEffect effect) { return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, ResourceLocation.withDefaultNamespace(id), effect); }
}

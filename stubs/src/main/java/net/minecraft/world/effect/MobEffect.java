// Stand-in for Minecraft's MobEffect: a status effect applied while it lasts.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    private final int color;
    protected MobEffect(int color) { this.color = color; }
    public int getColor() { return color; }
    /** False removes the effect. */
    public boolean applyEffectTick(LivingEntity entity, int amplifier) { return true; }
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) { return false; }
}

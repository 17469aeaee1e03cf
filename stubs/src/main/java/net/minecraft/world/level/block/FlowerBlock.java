// Stand-in for Minecraft's FlowerBlock: a small flower with a suspicious-stew effect.
package net.minecraft.world.level.block;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;

public class FlowerBlock extends BushBlock {
    private final Holder<MobEffect> effect;
    public FlowerBlock(Holder<MobEffect> effect, float seconds, Properties properties) { super(properties); this.effect = effect; }
    public Holder<MobEffect> getEffect() { return effect; }
}

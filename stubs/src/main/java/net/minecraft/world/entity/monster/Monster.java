// Stand-in for Minecraft's Monster: a hostile pathfinder.
package net.minecraft.world.entity.monster;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;

public abstract class Monster extends PathfinderMob {
    protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); xpReward = 5; }
    public static AttributeSupplier.Builder createMonsterAttributes() { return Mob.createMobAttributes().add(Attributes.ATTACK_DAMAGE); }
    @Override protected boolean shouldDespawnInPeaceful() { return true; }
    public boolean isPreventingPlayerRest(Player player) { return true; }
    @Override public SoundSource getSoundSource() { return SoundSource.HOSTILE; }
}

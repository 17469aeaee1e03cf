package evvomex.thesift.entity;

import evvomex.thesift.item.ModItems;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;

/** The sifters: the seedling, the nester and the pollinator, who share their enemies. */
public final class SifterFamily {
    private SifterFamily() {}

    public static boolean isMember(LivingEntity entity) {
        return entity instanceof SeedlingEntity || entity instanceof NesterEntity || entity instanceof PollinatorEntity;
    }

    /** A sifter cap worn on the head hides its wearer from the sifters. */
    public static boolean isDisguised(LivingEntity entity) { return entity.getItemBySlot(EquipmentSlot.HEAD).is(ModItems.SIFTER_CAP); }

    /** Drool is damage whose direct source is a pollinator's projectile. */
    public static boolean isDroolDamage(DamageSource source) { return source.getDirectEntity() instanceof PollinatorProjectileEntity; }

    /** Sifters fight back, and hunt undisguised players and living sculkers. */
    static void addTargets(PathfinderMob mob, GoalSelector targets) {
        targets.addGoal(1, new HurtByTargetGoal(mob));
        targets.addGoal(2, new NearestAttackableTargetGoal<>(mob, Player.class, 10, true, false, target -> !isDisguised(target)));
        targets.addGoal(3, new NearestAttackableTargetGoal<>(mob, LivingEntity.class, 10, true, false, SculkerFamily::isSifterEnemy));
    }
}

/*
 * Defines a small melee monster. createAttributes sets its base stats, and the spawn check adds a
 * difficulty test in front of the normal mob rules. registerGoals sets its own movement goals,
 * while SifterFamily.addTargets supplies the target goals shared by all sifters. Damage whose
 * direct source is a pollinator projectile is ignored, and GeckoLib animates the body.
 */
package evvomex.thesift.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/** The smallest sifter, a melee monster that shrugs off drool. */
public final class SeedlingEntity extends Monster implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public SeedlingEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        // The experience the base class awards on death.
        this.xpReward = 5;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // 16 health, 0.3 speed and 3 attack damage, on top of the monster defaults.
        return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 16.0).add(Attributes.MOVEMENT_SPEED, 0.3)
                .add(Attributes.ATTACK_DAMAGE, 3.0);
    }

    /** Sifters spawn in any difficulty but peaceful, as mobs do. */
    public static boolean checkSeedlingSpawnRules(EntityType<? extends Mob> type, ServerLevelAccessor level,
            MobSpawnType reason, BlockPos pos, RandomSource random) {
        // The peaceful test comes first, so the standard mob checks run only outside peaceful.
        return level.getDifficulty() != Difficulty.PEACEFUL && Mob.checkMobSpawnRules(type, level, reason, pos, random);
    }

    @Override
    public boolean isInvulnerableTo(DamageSource source) { return SifterFamily.isDroolDamage(source) || super.isInvulnerableTo(source); }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // Lower numbers take precedence, so attacking at 2 can interrupt strolling at 5 and
        // looking at 6. The 1.2 is the chase speed multiplier, and false means it does not keep
        // pursuing a target it cannot see.
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, false));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        // The target goals come from SifterFamily, so every sifter shares the same enemies.
        SifterFamily.addTargets(this, this.targetSelector);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) { controllers.add(MobAnimations.body(this)); }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return this.cache; }
}

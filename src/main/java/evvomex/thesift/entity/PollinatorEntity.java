/*
 * A ranged monster that spits PollinatorProjectileEntity drool through the vanilla
 * RangedAttackGoal, which calls performRangedAttack on each shot. Its target goals come from
 * SifterFamily.addTargets. It ignores any damage that SifterFamily.isDroolDamage accepts.
 * Animation uses the shared walk-or-idle body controller.
 */
package evvomex.thesift.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/** The sifter that spits drool at its targets every two seconds within 12 blocks. */
public final class PollinatorEntity extends Monster implements GeoEntity, RangedAttackMob {
    /**
     * Holds this instance's GeckoLib animation state.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public PollinatorEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        // Drops 5 experience when killed by a player.
        this.xpReward = 5;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Gives 18 health and a movement speed of 0.25.
        return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 18.0).add(Attributes.MOVEMENT_SPEED, 0.25);
    }

    @Override
    public boolean isInvulnerableTo(DamageSource source) { return SifterFamily.isDroolDamage(source) || super.isInvulnerableTo(source); }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // Shoots every 40 ticks, which is two seconds, at targets within 12 blocks. Moves at
        // normal speed while attacking.
        this.goalSelector.addGoal(2, new RangedAttackGoal(this, 1.0, 40, 12.0F));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        // Target selection is shared with the other sifters through SifterFamily.
        SifterFamily.addTargets(this, this.targetSelector);
    }

    /** Aims at the target's lower third, high by 0.015 × distance² for the drop. */
    @Override
    public void performRangedAttack(LivingEntity target, float power) {
        PollinatorProjectileEntity drool = new PollinatorProjectileEntity(ModEntities.POLLINATOR_PROJECTILE, this.level());
        // Sets the pollinator as owner so hits are credited to it.
        drool.setOwner(this);
        // Spawns just below eye height, and the aim below is measured from that point.
        drool.setPos(this.getX(), this.getEyeY() - 0.1, this.getZ());
        double dx = target.getX() - this.getX();
        double dz = target.getZ() - this.getZ();
        // Example: a target 10 blocks away horizontally adds 100 × 0.015 = 1.5 to the vertical
        // aim. shoot normalizes the vector, so only its direction counts, at speed 1.0 with 2.0
        // inaccuracy.
        drool.shoot(dx, target.getY(0.33) - drool.getY() + (dx * dx + dz * dz) * 0.015, dz, 1.0F, 2.0F);
        // The projectile exists only once it is added to the level.
        this.level().addFreshEntity(drool);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) { controllers.add(MobAnimations.body(this)); }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return this.cache; }
}

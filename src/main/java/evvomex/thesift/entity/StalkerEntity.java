/*
 * Defines a melee sculker monster. Its spawn check runs the public sculker helper
 * checkSculkerSpawnRules, which can also limit spawns to the corrupted biome. It hunts players and
 * sifters but never attacks a sculker. Before the normal despawn check, SculkerPopulation may
 * remove it from a crowd with no player nearby.
 */
package evvomex.thesift.entity;

import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/** A sculker that hunts players and sifters in melee and thins out in crowds. */
public final class StalkerEntity extends Monster implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public StalkerEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        // The experience the base class awards on death.
        this.xpReward = 6;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // 24 health, 0.3 speed and 5 attack damage, on top of the monster defaults.
        return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 24.0).add(Attributes.MOVEMENT_SPEED, 0.3)
                .add(Attributes.ATTACK_DAMAGE, 5.0);
    }

    public static boolean checkStalkerSpawnRules(EntityType<?> type, ServerLevelAccessor level, MobSpawnType reason,
            BlockPos pos, RandomSource random) {
        // Passes false, so stalkers are not limited to the corrupted biome.
        return checkSculkerSpawnRules(level, reason, pos, random, false);
    }

    /** Never in peaceful; with corruptedOnly only in the corrupted biome. */
    public static boolean checkSculkerSpawnRules(ServerLevelAccessor level, MobSpawnType reason, BlockPos pos,
            RandomSource random, boolean corruptedOnly) {
        if (level.getDifficulty() == Difficulty.PEACEFUL) return false;
        if (corruptedOnly && !level.getBiome(pos).is(TheSiftDimension.CORRUPTED_SIFT)) return false;
        // Spawners skip the floor test; any other spawn needs a block below with a sturdy top
        // face. No light level is checked here.
        return reason == MobSpawnType.SPAWNER || level.getBlockState(pos.below()).isFaceSturdy(level, pos.below(), Direction.UP);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.15, false));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.9));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 10.0F));
        // Target goals in order: whatever hurt it, then any player, then any sifter.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        // An interval of 10 gives on average one search every ten ticks; the target must be seen
        // but need not be reachable.
        this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false,
                SifterFamily::isMember));
    }

    @Override
    public void checkDespawn() { if (!SculkerPopulation.despawnCrowded(this)) super.checkDespawn(); }

    @Override
    public boolean canAttack(LivingEntity target) { return !SculkerFamily.contains(target) && super.canAttack(target); }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) { controllers.add(MobAnimations.body(this)); }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return this.cache; }
}

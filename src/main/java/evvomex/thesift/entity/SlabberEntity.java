/*
 * Defines a breedable grazing animal that now and then stops to play a looping lick animation. The
 * server AI step runs a lick timer and writes whether it is licking into a synced flag. The
 * client's animation controller reads that flag to choose between the lick loop and walking or
 * idle. Spawning follows the normal mob rules outside the corrupted biome, breeding uses the
 * nuzzle food, and offspring are new slabbers.
 */
package evvomex.thesift.entity;

import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/** A grazing animal that breeds on the nuzzle food and now and then stops to lick. */
public final class SlabberEntity extends Animal implements GeoEntity {
    /**
     * Lets the client animation follow a timer that exists only on the server.
     */
    private static final EntityDataAccessor<Boolean> DATA_LICKING =
            SynchedEntityData.defineId(SlabberEntity.class, EntityDataSerializers.BOOLEAN);
    private static final RawAnimation LICK = RawAnimation.begin().thenLoop("lick");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Ticks left in the current lick; zero when it is not licking. It is a private field with no
     * save code, so it resets on reload.
     */
    private int lickTicks;

    public SlabberEntity(EntityType<? extends Animal> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() {
        // 14 health and 0.22 speed, on top of the mob defaults.
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 14.0).add(Attributes.MOVEMENT_SPEED, 0.22);
    }

    /** Grazers spawn as mobs do, but not in the corrupted biome. */
    public static boolean checkSlabberSpawnRules(EntityType<? extends Mob> type, ServerLevelAccessor level,
            MobSpawnType reason, BlockPos pos, RandomSource random) {
        // The biome test comes first, then the standard mob rules.
        return !level.getBiome(pos).is(TheSiftDimension.CORRUPTED_SIFT)
                && Mob.checkMobSpawnRules(type, level, reason, pos, random);
    }

    /** Adults 1 tick in 600, babies 1 in 100, it stands still and licks for 40 ticks. */
    @Override
    protected void customServerAiStep() {
        super.customServerAiStep();
        if (this.lickTicks > 0) this.lickTicks--;
        else if (this.onGround() && this.random.nextInt(this.isBaby() ? 100 : 600) == 0) this.lickTicks = 40;
        // Stops the path on every tick of a lick, so a stroll cannot move it in the meantime.
        if (this.lickTicks > 0) this.getNavigation().stop();
        // Written on every tick, but synced data sends only values that have changed.
        this.entityData.set(DATA_LICKING, this.lickTicks > 0);
    }

    public boolean isLicking() { return this.entityData.get(DATA_LICKING); }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        // The parent's values are defined first, then the licking flag is added.
        super.defineSynchedData(builder);
        builder.define(DATA_LICKING, false);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // Breeding at 2 takes precedence over strolling at 6.
        this.goalSelector.addGoal(2, new BreedGoal(this, 1.0));
        this.goalSelector.addGoal(6, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.goalSelector.addGoal(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
    }

    @Override
    public boolean isFood(ItemStack stack) { return stack.is(NuzzleEntity.FOOD); }

    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) { return ModEntities.SLABBER.create(level); }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Chosen fresh each time from the synced flag, so licking overrides walking and idle.
        controllers.add(MobAnimations.controller(this, "body", () -> this.isLicking() ? LICK : MobAnimations.walkOrIdle(this)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return this.cache; }
}

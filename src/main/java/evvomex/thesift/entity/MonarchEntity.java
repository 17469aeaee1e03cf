/*
 * A boss monster with a single attack goal that alternates summon and explosion projectiles.
 * fireAt records each launched summon projectile's UUID in pendingSummons, and resolveSummon
 * removes it and passes the monarch's target to the summoned mob. A summon turn that finds two
 * summons pending fires an explosion instead, and the turn flag flips either way. The server boss
 * bar tracks health every AI step and adds or drops players as they start or stop tracking the
 * entity. It never despawns for distance and refuses to attack sculker-family mobs.
 */
package evvomex.thesift.entity;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/** The sculkers' boss: a boss bar, and summon and explosion projectiles in turn. */
public final class MonarchEntity extends Monster implements GeoEntity {
    /** While this many summons fly, summon turns fire an explosion. */
    private static final int MAX_PENDING_SUMMONS = 2;

    /**
     * Holds this instance's GeckoLib animation state.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Created in the constructor with the type's title. Only players added in startSeenByPlayer
     * see it.
     */
    private final ServerBossEvent bossEvent;
    /**
     * Holds the UUIDs of summon projectiles that were spawned and not yet resolved. Only
     * resolveSummon removes entries, and fireAt reads its size against the cap.
     */
    private final Set<UUID> pendingSummons = new HashSet<>();
    /**
     * Starts true, so the first shot is a summon when there is room.
     */
    private boolean summonTurn = true;

    public MonarchEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        // Drops 50 experience when killed by a player.
        this.xpReward = 50;
        // MonarchBossBarMixin tints the bar by these translation keys.
        this.bossEvent = new ServerBossEvent(Component.translatable(type == ModEntities.MONARCH_ECHO
                ? "entity.the_sift.monarch_echo" : "entity.the_sift.monarch"),
                BossEvent.BossBarColor.GREEN, BossEvent.BossBarOverlay.PROGRESS);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Gives 300 health and 8 armor, and full knockback resistance. A follow range of 48 lets
        // its target goals find players that far away.
        return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 300.0).add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.ARMOR, 8.0).add(Attributes.KNOCKBACK_RESISTANCE, 1.0).add(Attributes.FOLLOW_RANGE, 48.0);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // Runs at priority 2 with MOVE and LOOK flags, so the stroll and look goals below wait
        // while the barrage runs.
        this.goalSelector.addGoal(2, new BarrageGoal());
        this.goalSelector.addGoal(6, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.goalSelector.addGoal(7, new LookAtPlayerGoal(this, Player.class, 16.0F));
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // The true flag means a player must be visible to be picked as a target.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    /**
     * The id is cleared even when no mob came out, which frees the summon slot. The target is
     * passed only when both the summon and a current target exist.
     */
    public void resolveSummon(UUID projectileId, Mob summon) {
        this.pendingSummons.remove(projectileId);
        if (summon != null && this.getTarget() != null) summon.setTarget(this.getTarget());
    }

    /** Summons aim at the target's feet, explosions at its middle. */
    private void fireAt(LivingEntity target) {
        // Example: on a summon turn with 1 pending, it fires a summon and the flag becomes false.
        // The next shot is an explosion and the flag becomes true. With 2 pending, a summon turn
        // also fires an explosion, so summons wait until a slot frees.
        boolean summon = this.summonTurn && this.pendingSummons.size() < MAX_PENDING_SUMMONS;
        this.summonTurn = !this.summonTurn;
        MonarchProjectileEntity shot = new MonarchProjectileEntity(summon
                ? ModEntities.MONARCH_SUMMON_PROJECTILE : ModEntities.MONARCH_EXPLOSION_PROJECTILE, this.level());
        shot.setPos(this.getX(), this.getEyeY(), this.getZ());
        // The launch point is the monarch's eye height. The aim is the target's feet for summons
        // and the centre of its box for explosions.
        shot.launch(this, summon ? target.position() : target.getBoundingBox().getCenter());
        // A shot is counted only if the level accepted it and it is a summon, so a rejected spawn
        // takes no slot.
        if (this.level().addFreshEntity(shot) && summon) this.pendingSummons.add(shot.getUUID());
    }

    @Override
    public boolean canAttack(LivingEntity target) { return !SculkerFamily.contains(target) && super.canAttack(target); }

    @Override
    public boolean removeWhenFarAway(double distance) { return false; }

    @Override
    protected void customServerAiStep() {
        super.customServerAiStep();
        // Example: 150 of 300 health sets the bar to 0.5.
        this.bossEvent.setProgress(this.getHealth() / this.getMaxHealth());
    }

    @Override
    public void startSeenByPlayer(ServerPlayer player) {
        super.startSeenByPlayer(player);
        // Players join the bar as they start tracking the entity and leave it in stopSeenByPlayer.
        this.bossEvent.addPlayer(player);
    }

    @Override
    public void stopSeenByPlayer(ServerPlayer player) {
        super.stopSeenByPlayer(player);
        this.bossEvent.removePlayer(player);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) { controllers.add(MobAnimations.body(this)); }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return this.cache; }

    /** Closes in to 16 blocks in sight; fires every 50 ticks in sight within 32. */
    private final class BarrageGoal extends Goal {
        /**
         * Counts the ticks until the next shot. start resets it and tick counts it down.
         */
        private int cooldown;

        /**
         * Claims movement and looking so lower-priority goals that use them pause.
         */
        BarrageGoal() { setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }

        @Override
        public boolean canUse() { return getTarget() != null && getTarget().isAlive() && canAttack(getTarget()); }

        @Override
        public void start() { cooldown = 20; }

        @Override
        public boolean requiresUpdateEveryTick() { return true; }

        @Override
        public void tick() {
            LivingEntity target = getTarget();
            if (target == null) return;
            getLookControl().setLookAt(target, 30.0F, 30.0F);
            boolean visible = getSensing().hasLineOfSight(target);
            double distanceSqr = distanceToSqr(target);
            // 256 is 16 squared: it holds position while it can see the target within 16 blocks.
            // Otherwise it repaths toward the target every 10 ticks.
            if (visible && distanceSqr <= 256.0) getNavigation().stop();
            else if (tickCount % 10 == 0) getNavigation().moveTo(target, 1.0);
            // 1024 is 32 squared. The cooldown keeps falling while the target is hidden or far, so
            // it fires on the first tick the target is seen within 32 blocks. After that it waits
            // 50 ticks.
            if (--cooldown <= 0 && visible && distanceSqr <= 1024.0) {
                cooldown = 50;
                fireAt(target);
            }
        }
    }
}

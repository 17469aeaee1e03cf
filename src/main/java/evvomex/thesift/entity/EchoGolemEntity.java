/*
 * A heavy golem whose targets come from SculkerFamily.isSifterEnemy and from whatever hurts it,
 * while canAttack rules out players for both target goals and for melee. It keeps one synced
 * boolean: whether it holds a soul block. That value is defined with the synced data, changed
 * through SingerEntity.tradeSoulBlock when a player interacts, and stored under "SoulBlock" in the
 * save tag, so it survives reloads and reaches clients. Animation uses the shared walk-or-idle
 * body controller.
 */
package evvomex.thesift.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/** Hunts living sculkers, never a player, and holds a soul block as the Singer does. */
public final class EchoGolemEntity extends AbstractGolem implements GeoEntity {
    /**
     * The boolean is synced so clients know whether the golem holds a soul block.
     * defineSynchedData starts it at false.
     */
    private static final EntityDataAccessor<Boolean> DATA_SOUL_BLOCK =
            SynchedEntityData.defineId(EchoGolemEntity.class, EntityDataSerializers.BOOLEAN);

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public EchoGolemEntity(EntityType<EchoGolemEntity> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() {
        // Gives 80 health and 10 attack damage. A knockback resistance of 1.0 makes it ignore
        // knockback entirely.
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 80.0).add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.ATTACK_DAMAGE, 10.0).add(Attributes.KNOCKBACK_RESISTANCE, 1.0);
    }

    public boolean hasSoulBlock() { return this.entityData.get(DATA_SOUL_BLOCK); }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        // The parent's data is defined first, then this class adds its own entry to the same
        // builder.
        super.defineSynchedData(builder);
        builder.define(DATA_SOUL_BLOCK, false);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // The true flag keeps it chasing a target it has lost sight of.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.0, true));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.6));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // The interval of 5 makes the search random, about one tick in five. Both false flags let
        // it pick a target it cannot see or path to.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 5, false, false,
                SculkerFamily::isSifterEnemy));
    }

    /**
     * Players are rejected before the parent checks. Because target goals ask canAttack, even a
     * player who hits the golem does not become its target.
     */
    @Override
    public boolean canAttack(LivingEntity target) { return !(target instanceof Player) && super.canAttack(target); }

    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        // This golem's own data accessor is passed in, so the shared trade logic reads and writes
        // this golem's flag. PASS means nothing was traded, and the click then falls back to the
        // default handling.
        InteractionResult result = SingerEntity.tradeSoulBlock(this, DATA_SOUL_BLOCK, player, hand);
        return result == InteractionResult.PASS ? super.mobInteract(player, hand) : result;
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // Stored next to the parent's data so the flag survives a save and reload.
        tag.putBoolean("SoulBlock", this.hasSoulBlock());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // getBoolean gives false when the key is missing, so a tag without the entry loads with no
        // soul block.
        this.entityData.set(DATA_SOUL_BLOCK, tag.getBoolean("SoulBlock"));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) { controllers.add(MobAnimations.body(this)); }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return this.cache; }
}

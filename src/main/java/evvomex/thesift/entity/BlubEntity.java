/*
 * Defines a small tamable mob that eats sweet berries and animates with GeckoLib. Its goals cover
 * floating, sitting on order, breeding, being tempted by berries, following its owner, eating
 * berries through BlubEatBerriesGoal and wandering. Player clicks go through mobInteract: feeding
 * an untamed blub gives a one-in-three chance, rolled on the server, to tame it and sit it down.
 * An empty-handed owner toggles sitting. Two animation controllers, "body" and "ears", read the
 * sitting and riding state each frame, and each can be triggered to play a one-shot happy
 * animation when the blub is tamed.
 */
package evvomex.thesift.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/** A small tamable berry eater: sweet berries tempt, breed and (one time in three) tame it. */
public final class BlubEntity extends TamableAnimal implements GeoEntity {
    /**
     * SIT and EARS loop while they are selected, and the two happy animations play once. Each
     * happy animation is registered as triggerable under the name "happy" on its own controller.
     */
    private static final RawAnimation SIT = RawAnimation.begin().thenLoop("sit");
    private static final RawAnimation EARS = RawAnimation.begin().thenLoop("ears");
    private static final RawAnimation HAPPY = RawAnimation.begin().thenPlay("happy");
    private static final RawAnimation EARS_HAPPY = RawAnimation.begin().thenPlay("ears_happy");

    /**
     * Holds this instance's GeckoLib animation state and is handed back through
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public BlubEntity(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    /**
     * Gives 10 health and a movement speed of 0.25. ModEntities.registerAttributes pairs this with
     * the BLUB type.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 10.0).add(Attributes.MOVEMENT_SPEED, 0.25);
    }

    /**
     * Reads the synced sitting pose, so the value is the same on client and server. The body
     * controller uses it.
     */
    public boolean isBlubSitting() { return this.isInSittingPose(); }

    /**
     * True when the blub rides another blub or when its first passenger is a blub. Passengers
     * after the first are not checked.
     */
    public boolean isInBlubTower() { return this.getVehicle() instanceof BlubEntity || this.getFirstPassenger() instanceof BlubEntity; }

    @Override
    protected void registerGoals() {
        // A lower number means a higher priority. Floating comes first so the blub stays afloat in
        // water, and ordered sitting at 1 outranks every movement goal below it.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new SitWhenOrderedToGoal(this));
        this.goalSelector.addGoal(3, new BreedGoal(this, 1.0));
        // The false flag means sudden player movement does not scare it off. A speed of 1.1 makes
        // it approach a little faster than it follows or breeds.
        this.goalSelector.addGoal(4, new TemptGoal(this, 1.1, Ingredient.of(Items.SWEET_BERRIES), false));
        // Starts following once the owner is more than 6 blocks away and stops within 2.
        this.goalSelector.addGoal(5, new FollowOwnerGoal(this, 1.0, 6.0F, 2.0F));
        this.goalSelector.addGoal(6, new BlubEatBerriesGoal(this));
        this.goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(this, 0.9));
    }

    /**
     * Sweet berries count as food both for the inherited breeding logic and for the taming branch
     * in mobInteract.
     */
    @Override
    public boolean isFood(ItemStack stack) { return stack.is(Items.SWEET_BERRIES); }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Both sides run this method. Only the server rolls for taming or changes the sit state,
        // but both return sidedSuccess so the client plays the hand swing.
        boolean client = this.level().isClientSide();
        // A berry is used on every attempt by an untamed blub, whether or not the taming roll
        // succeeds.
        if (!this.isTame() && this.isFood(stack)) {
            this.usePlayerItem(player, hand, stack);
            // nextInt(3) yields 0, 1 or 2, and only 0 tames. So on average one feeding in three
            // works.
            if (!client && this.random.nextInt(3) == 0) {
                this.tame(player);
                // Sets both the order and the pose so the blub sits at once, before
                // SitWhenOrderedToGoal next runs.
                this.setOrderedToSit(true);
                this.setInSittingPose(true);
                this.triggerAnim("body", "happy");
                this.triggerAnim("ears", "happy");
            }
            return InteractionResult.sidedSuccess(client);
        }
        // A tame blub offered berries fails both branches and reaches super.mobInteract, where the
        // inherited breeding logic uses isFood.
        if (this.isOwnedBy(player) && stack.isEmpty()) {
            if (!client) {
                this.setOrderedToSit(!this.isOrderedToSit());
                // The pose follows the order just flipped, so sitting and standing switch in a
                // single click.
                this.setInSittingPose(this.isOrderedToSit());
            }
            return InteractionResult.sidedSuccess(client);
        }
        return super.mobInteract(player, hand);
    }

    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) { return ModEntities.BLUB.create(level); }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The body plays SIT while the blub sits or rides anything, a blub tower included, and
        // otherwise walks or idles by speed. The ears loop EARS until "happy" is triggered.
        controllers.add(MobAnimations.controller(this, "body", () -> this.isBlubSitting() || this.isPassenger() ? SIT
                : MobAnimations.walkOrIdle(this)).triggerableAnim("happy", HAPPY));
        controllers.add(MobAnimations.controller(this, "ears", () -> EARS).triggerableAnim("happy", EARS_HAPPY));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return this.cache; }
}

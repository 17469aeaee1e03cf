/*
 * Defines a passive wandering mob that can hold a soul block. Whether it holds one is a synced
 * flag, so clients see it, and it is saved under SoulBlock. Each interaction goes through
 * tradeSoulBlock, which hands over or takes back the block and flips the flag; when that passes,
 * the normal mob interaction runs instead. Its goals only let it float, stroll and look at
 * players.
 */
package evvomex.thesift.entity;

import evvomex.thesift.block.ModBlocks;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/** A gentle wanderer that can be handed a soul block to hold. */
public final class SingerEntity extends PathfinderMob implements GeoEntity {
    /**
     * Synced for the client and stored in the save tag under SoulBlock.
     */
    private static final EntityDataAccessor<Boolean> DATA_SOUL_BLOCK =
            SynchedEntityData.defineId(SingerEntity.class, EntityDataSerializers.BOOLEAN);

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public SingerEntity(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() {
        // 12 health and 0.2 speed, on top of the mob defaults.
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 12.0).add(Attributes.MOVEMENT_SPEED, 0.2);
    }

    public boolean isHoldingSoulBlock() { return this.entityData.get(DATA_SOUL_BLOCK); }

    /** Shared with the echo golem: a soul block is handed to a mob holding none; any use on one holding it takes it back. */
    static InteractionResult tradeSoulBlock(Mob mob, EntityDataAccessor<Boolean> holding, Player player,
            InteractionHand hand) {
        // The flag is read from the mob's own data, so the holding accessor must be one that is
        // defined for that mob's class. Not holding and no soul block in hand: pass. Not holding
        // with one in hand: take one from the stack. Holding: any hand, even an empty one, gets a
        // new soul block back.
        ItemStack stack = player.getItemInHand(hand);
        boolean held = mob.getEntityData().get(holding);
        if (!held && !stack.is(ModBlocks.SOUL_BLOCK.asItem())) return InteractionResult.PASS;
        // Only the server moves items and changes the flag; the client still reports success so
        // the hand swings.
        if (!mob.level().isClientSide()) {
            ItemStack soul = new ItemStack(ModBlocks.SOUL_BLOCK);
            // consume does not shrink the stack for a creative player, so that player keeps the
            // item.
            if (!held) stack.consume(1, player);
            else if (!player.getInventory().add(soul)) mob.spawnAtLocation(soul);
            // Flipped after the items have moved: false becomes true when a block was taken, and
            // true becomes false when one was given back.
            mob.getEntityData().set(holding, !held);
        }
        return InteractionResult.sidedSuccess(mob.level().isClientSide());
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        // The parent's values are defined first, then the soul block flag is added.
        super.defineSynchedData(builder);
        builder.define(DATA_SOUL_BLOCK, false);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
    }

    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        InteractionResult result = tradeSoulBlock(this, DATA_SOUL_BLOCK, player, hand);
        // Falls back to the base interaction only on PASS, so a trade consumes the click.
        return result == InteractionResult.PASS ? super.mobInteract(player, hand) : result;
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putBoolean("SoulBlock", this.isHoldingSoulBlock());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // Written straight into the synced data; a missing key reads as false, so the singer holds
        // nothing.
        this.entityData.set(DATA_SOUL_BLOCK, tag.getBoolean("SoulBlock"));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) { controllers.add(MobAnimations.body(this)); }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return this.cache; }
}

// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import com.mojang.authlib.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final GameProfile gameProfile;
    public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile) { super(EntityType.PLAYER, level); this.gameProfile = gameProfile; setUUID(gameProfile.getId()); moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, yRot, 0); }
    public static AttributeSupplier.Builder createAttributes() { return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.BLOCK_INTERACTION_RANGE); }
    public abstract boolean isSpectator();
    public abstract boolean isCreative();
    public GameProfile getGameProfile() { return gameProfile; }
    public Component getName() { return Component.literal(gameProfile.getName()); }
    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public ItemCooldowns getCooldowns() { return cooldowns; }
    public void startFallFlying() { setFallFlying(true); }
    public double blockInteractionRange() { return getAttributeValue(Attributes.BLOCK_INTERACTION_RANGE); }
    public boolean isSecondaryUseActive() { return isShiftKeyDown(); }
    public void displayClientMessage(Component message, boolean actionBar) {}
    public float getSpeed() { return (float) getAttributeValue(Attributes.MOVEMENT_SPEED); }
    public boolean canBeSeenAsEnemy() { return !abilities.invulnerable && super.canBeSeenAsEnemy(); }
    /**
     * This ignores the drowning, fall, fire and freeze damage game rules that Minecraft's Player
     * checks here.
     */
    public boolean isInvulnerableTo(DamageSource source) { return super.isInvulnerableTo(source) || abilities.invulnerable && !source.is(DamageTypes.FELL_OUT_OF_WORLD) && !source.is(DamageTypes.GENERIC_KILL); }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? inventory.getSelected() : slot == EquipmentSlot.OFFHAND ? inventory.offhand.get(0) : inventory.armor.get(slot.getIndex()); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { if (slot == EquipmentSlot.MAINHAND) inventory.items.set(inventory.selected, stack); else if (slot == EquipmentSlot.OFFHAND) inventory.offhand.set(0, stack); else inventory.armor.set(slot.getIndex(), stack); }
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        // Unlike Minecraft, this has no spectator handling, fires no interaction event and does
        // not restore a creative player's held stack.
        InteractionResult r = entity.interact(this, hand); ItemStack stack = getItemInHand(hand); return r.consumesAction() || !(entity instanceof LivingEntity living) || stack.isEmpty() ? r : stack.getItem().interactLivingEntity(stack, this, living, hand);
    }
    /**
     * Minecraft's Player tick also runs the sleep timer, bed checks, food and much more; here only
     * cooldowns and the sleep-continue event run.
     */
    public void tick() { super.tick(); cooldowns.tick(); if (isSleeping() && !level().isClientSide && !NeoForge.EVENT_BUS.post(new CanContinueSleepingEvent(this, level().isDay() ? BedSleepingProblem.NOT_POSSIBLE_NOW : null)).mayContinueSleeping()) stopSleeping(); }
    /**
     * Nothing beyond LivingEntity is saved or read, while Minecraft stores the inventory,
     * abilities, selected slot and more.
     */
    public void addAdditionalSaveData(CompoundTag tag) { super.addAdditionalSaveData(tag); }
    public void readAdditionalSaveData(CompoundTag tag) { super.readAdditionalSaveData(tag); }
    public enum BedSleepingProblem { NOT_POSSIBLE_NOW, OTHER_PROBLEM }
}

// Stand-in for Minecraft's Sheep: a wool-coloured animal.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Sheep extends Animal {
    private static final EntityDataAccessor<Byte> DATA_WOOL_ID = SynchedEntityData.defineId(Sheep.class, EntityDataSerializers.BYTE);
    private int eatAnimationTick;

    public Sheep(EntityType<? extends Sheep> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder createAttributes() { return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 8).add(Attributes.MOVEMENT_SPEED, 0.23); }
    /** The wool tint of a dye colour: white a light grey, the others darkened to three quarters. */
    public static int getColor(DyeColor color) {
        if (color == DyeColor.WHITE) return 0xFFE6E6E6;
        int c = color.getTextureDiffuseColor();
        return 0xFF000000 | (int) ((c >> 16 & 255) * 0.75F) << 16 | (int) ((c >> 8 & 255) * 0.75F) << 8 | (int) ((c & 255) * 0.75F);
    }
    @Override protected void registerGoals() {
        goalSelector.addGoal(0, new FloatGoal(this));
        goalSelector.addGoal(1, new PanicGoal(this, 1.25));
        goalSelector.addGoal(2, new BreedGoal(this, 1.0));
        goalSelector.addGoal(3, new TemptGoal(this, 1.1, this::isFood, false));
        goalSelector.addGoal(4, new FollowParentGoal(this, 1.1));
        goalSelector.addGoal(6, new WaterAvoidingRandomStrollGoal(this, 1.0));
        goalSelector.addGoal(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        goalSelector.addGoal(8, new RandomLookAroundGoal(this));
    }
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) { super.defineSynchedData(builder); builder.define(DATA_WOOL_ID, (byte) 0); }
    @Override public boolean isFood(ItemStack stack) { return stack.is(Items.WHEAT); }
    public DyeColor getColor() { return DyeColor.byId(entityData.get(DATA_WOOL_ID) & 15); }
    public void setColor(DyeColor color) { entityData.set(DATA_WOOL_ID, (byte) (entityData.get(DATA_WOOL_ID) & 0xF0 | color.getId())); }
    public boolean isSheared() { return (entityData.get(DATA_WOOL_ID) & 16) != 0; }
    public void setSheared(boolean sheared) { byte b = entityData.get(DATA_WOOL_ID); entityData.set(DATA_WOOL_ID, (byte) (sheared ? b | 16 : b & ~16)); }
    /** Called when the sheep finished eating grass: its wool grows back and a lamb grows up a bit. */
    public void ate() { setSheared(false); if (isBaby()) ageUp(60); }
    @Override public void aiStep() { if (eatAnimationTick > 0) eatAnimationTick--; super.aiStep(); }
    @Override public void handleEntityEvent(byte id) { if (id == 10) eatAnimationTick = 40; }
    public float getHeadEatPositionScale(float partial) {
        if (eatAnimationTick <= 0) return 0;
        if (eatAnimationTick >= 4 && eatAnimationTick <= 36) return 1;
        return eatAnimationTick < 4 ? (eatAnimationTick - partial) / 4 : -(eatAnimationTick - 40 - partial) / 4;
    }
    public float getHeadEatAngleScale(float partial) {
        if (eatAnimationTick > 4 && eatAnimationTick <= 36) return (float) Math.PI / 5 + 0.21991149F * (float) Math.sin((eatAnimationTick - 4 - partial) / 32 * 28.7F);
        return eatAnimationTick > 0 ? (float) Math.PI / 5 : (float) Math.toRadians(getXRot());
    }
    /** A lamb with one of the parents' colours. */
    @Override public Sheep getBreedOffspring(ServerLevel level, AgeableMob partner) {
        Sheep child = EntityType.SHEEP.create(level);
        if (child != null && partner instanceof Sheep other) child.setColor(random.nextBoolean() ? getColor() : other.getColor());
        return child;
    }
    @Override public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData group) {
        int r = random.nextInt(100);
        setColor(r < 5 ? DyeColor.BLACK : r < 10 ? DyeColor.GRAY : r < 15 ? DyeColor.LIGHT_GRAY : r < 18 ? DyeColor.BROWN : DyeColor.WHITE);
        return group;
    }
    @Override public void addAdditionalSaveData(CompoundTag tag) { super.addAdditionalSaveData(tag); tag.putBoolean("Sheared", isSheared()); tag.putByte("Color", (byte) getColor().getId()); }
    @Override public void readAdditionalSaveData(CompoundTag tag) { super.readAdditionalSaveData(tag); setSheared(tag.getBoolean("Sheared")); setColor(DyeColor.byId(tag.getByte("Color"))); }
}

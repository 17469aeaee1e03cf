// Stand-in for Minecraft.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Sheep extends Animal {
    private DyeColor color = DyeColor.WHITE;
    private boolean sheared;
    public Sheep(EntityType<? extends Sheep> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder createAttributes() { return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 8).add(Attributes.MOVEMENT_SPEED, 0.23); }
    public static int getColor(DyeColor color) { int c = color.getTextureDiffuseColor(); return color == DyeColor.WHITE ? 0xFFE6E6E6 : 0xFF000000 | (int) ((c >> 16 & 255) * 0.75F) << 16 | (int) ((c >> 8 & 255) * 0.75F) << 8 | (int) ((c & 255) * 0.75F); }
    protected void registerGoals() {
        // Minecraft's Sheep also registers an EatBlockGoal at priority 5, which this stub leaves
        // out, so grass eating never triggers ate() through AI.
        goalSelector.addGoal(0, new FloatGoal(this)); goalSelector.addGoal(1, new PanicGoal(this, 1.25)); goalSelector.addGoal(2, new BreedGoal(this, 1.0)); goalSelector.addGoal(3, new TemptGoal(this, 1.1, this::isFood, false));
        goalSelector.addGoal(4, new FollowParentGoal(this, 1.1)); goalSelector.addGoal(6, new WaterAvoidingRandomStrollGoal(this, 1.0)); goalSelector.addGoal(7, new LookAtPlayerGoal(this, Player.class, 6.0F)); goalSelector.addGoal(8, new RandomLookAroundGoal(this));
    }
    public boolean isFood(ItemStack stack) { return stack.is(Items.WHEAT); }
    public DyeColor getColor() { return color; }
    public void setColor(DyeColor color) { this.color = color; }
    public boolean isSheared() { return sheared; }
    public void setSheared(boolean sheared) { this.sheared = sheared; }
    public void ate() { setSheared(false); if (isBaby()) ageUp(60); }
    private int eatAnimationTick;
    /**
     * Other event ids are dropped here, while Minecraft passes them to the superclass.
     */
    public void handleEntityEvent(byte id) { if (id == 10) eatAnimationTick = 40; }
    public void aiStep() { if (eatAnimationTick > 0) eatAnimationTick--; super.aiStep(); }
    public float getHeadEatPositionScale(float partial) {
        if (eatAnimationTick <= 0) return 0;
        if (eatAnimationTick >= 4 && eatAnimationTick <= 36) return 1;
        return eatAnimationTick < 4 ? (eatAnimationTick - partial) / 4 : -(eatAnimationTick - 40 - partial) / 4;
    }
    public float getHeadEatAngleScale(float partial) {
        if (eatAnimationTick > 4 && eatAnimationTick <= 36) return (float) Math.PI / 5 + 0.21991149F * (float) Math.sin((eatAnimationTick - 4 - partial) / 32 * 28.7F);
        return eatAnimationTick > 0 ? (float) Math.PI / 5 : (float) Math.toRadians(getXRot());
    }
    /**
     * Minecraft mixes both parents' dye colors for the lamb; this stub copies one parent's color
     * at random.
     */
    public Sheep getBreedOffspring(ServerLevel level, AgeableMob partner) { Sheep child = EntityType.SHEEP.create(level); child.setColor(random.nextBoolean() ? getColor() : ((Sheep) partner).getColor()); return child; }
}

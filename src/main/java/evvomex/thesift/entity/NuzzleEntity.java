/*
 * Defines a passive mob built on Sheep, with a Geckolib idle animation, its own food tag, grazing
 * blocks, spawn colors, sounds and loot table. Its color starts as red in the constructor and for
 * saves that lack a color. finalizeSpawn then replaces it with a color weighted by biome, and
 * breeding gives children the color mixed from the parents. SiftGrazeGoal adds grazing on blocks
 * in its own tag: it holds the mob still for 40 ticks and calls ate near the end if the mob still
 * stands on such a block.
 */
package evvomex.thesift.entity;

import java.util.EnumSet;

import evvomex.thesift.sound.ModSounds;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootTable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public final class NuzzleEntity extends Sheep implements GeoEntity {
    public static final float WIDTH = 0.9F;
    public static final float HEIGHT = 1.25F;
    public static final float EYE_HEIGHT = 1.05F;
    /**
     * Items in this tag tempt the mob and count as breeding food through isFood.
     */
    public static final TagKey<Item> FOOD = TagKey.create(
            Registries.ITEM,
            ResourceLocation.fromNamespaceAndPath("the_sift", "nuzzle_food")
    );
    /**
     * Blocks the mob can graze from when standing on them.
     */
    private static final TagKey<Block> GRAZING = TagKey.create(
            Registries.BLOCK,
            ResourceLocation.fromNamespaceAndPath("the_sift", "nuzzle_grazing")
    );
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public NuzzleEntity(EntityType<? extends NuzzleEntity> type, Level level) {
        super(type, level);
        // Red is the default color; finalizeSpawn and breeding overwrite it later.
        this.setColor(DyeColor.RED);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag input) {
        super.readAdditionalSaveData(input);
        // Saves without a Color entry get red instead of whatever super set for the missing key.
        if (!input.contains("Color")) {
            this.setColor(DyeColor.RED);
        }
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // Removes every tempt goal Sheep registered. The replacement follows players holding FOOD
        // items at 1.1 times speed and is not scared off by sudden player movement.
        this.goalSelector.removeAllGoals(goal -> goal instanceof TemptGoal);
        this.goalSelector.addGoal(3, new TemptGoal(this, 1.1, Ingredient.of(FOOD), false));
        this.goalSelector.addGoal(5, new SiftGrazeGoal());
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Only DyeItem stacks yield a color; anything else leaves color null and falls through to
        // Sheep's handling.
        DyeColor color = stack.getItem() instanceof DyeItem dye ? dye.getDyeColor() : null;
        // Dyeing is refused on dead or sheared mobs and when the color already matches, so no dye
        // is used up.
        if (color != null && this.isAlive() && !this.isSheared() && this.getColor() != color) {
            // The sound plays on both sides. Only the server changes the color and, outside
            // creative mode, consumes one dye.
            this.level().playSound(player, this, SoundEvents.DYE_USE, SoundSource.PLAYERS, 1.0F, 1.0F);
            if (!this.level().isClientSide()) {
                this.setColor(color);
                if (!player.getAbilities().instabuild) {
                    stack.shrink(1);
                }
            }
            // Reports success on both sides, and Sheep's own interaction is skipped for this
            // click.
            return InteractionResult.sidedSuccess(this.level().isClientSide());
        }
        return super.mobInteract(player, hand);
    }

    @Override
    public boolean isFood(ItemStack stack) {
        return stack.is(FOOD);
    }

    public static boolean checkNuzzleSpawnRules(
            EntityType<NuzzleEntity> type,
            ServerLevelAccessor level,
            MobSpawnType reason,
            BlockPos pos,
            RandomSource random
    ) {
        // Borrows the slabber's spawn rules, passing the SLABBER entity type rather than the type
        // given.
        return SlabberEntity.checkSlabberSpawnRules(ModEntities.SLABBER, level, reason, pos, random);
    }

    public static DyeColor spawnColor(Holder<Biome> biome, RandomSource random) {
        // One roll from 0 to 9 is drawn before the biome checks. In the three special biome
        // groups, 0 and 1 pick the two rarer colors (10% each) and 2 to 9 give red (80%); every
        // other biome is red. For example, a roll of 1 in a coral biome gives magenta.
        int roll = random.nextInt(10);
        if (TheSiftDimension.isOvergrownBiome(biome)) {
            return roll == 0 ? DyeColor.CYAN : roll == 1 ? DyeColor.GREEN : DyeColor.RED;
        }
        if (TheSiftDimension.isCoralBiome(biome)) {
            return roll == 0 ? DyeColor.PINK : roll == 1 ? DyeColor.MAGENTA : DyeColor.RED;
        }
        if (biome.is(TheSiftDimension.ORGANIC_DESERT)) {
            return roll == 0 ? DyeColor.YELLOW : roll == 1 ? DyeColor.WHITE : DyeColor.RED;
        }
        return DyeColor.RED;
    }

    @Override
    public SpawnGroupData finalizeSpawn(
            ServerLevelAccessor level,
            DifficultyInstance difficulty,
            MobSpawnType reason,
            SpawnGroupData group
    ) {
        // super runs first; the biome color is set after it, so the biome color is the one kept.
        SpawnGroupData result = super.finalizeSpawn(level, difficulty, reason, group);
        this.setColor(spawnColor(level.getBiome(this.blockPosition()), this.random));
        return result;
    }

    @Override
    public NuzzleEntity getBreedOffspring(ServerLevel level, AgeableMob partner) {
        // Sheep's offspring logic is used only to get the color mixed from both parents. That
        // sheep is then discarded, and a new nuzzle takes its color. The result is null if
        // creating the nuzzle fails, and stays red if the sheep is null.
        Sheep inherited = super.getBreedOffspring(level, partner);
        NuzzleEntity child = ModEntities.NUZZLE.create(level);
        if (child != null && inherited != null) {
            child.setColor(inherited.getColor());
        }
        return child;
    }

    @Override
    public EntityDimensions getDefaultDimensions(Pose pose) {
        // Babies use half the registered width and height.
        return this.getType().getDimensions().scale(this.isBaby() ? 0.5F : 1.0F);
    }

    @Override
    public ResourceKey<LootTable> getDefaultLootTable() {
        // Returns one loot table, whatever the color or shear state.
        return ResourceKey.create(
                Registries.LOOT_TABLE,
                ResourceLocation.fromNamespaceAndPath("the_sift", "entities/nuzzle")
        );
    }

    @Override
    public SoundEvent getAmbientSound() {
        return ModSounds.NUZZLE_AMBIENT;
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return ModSounds.NUZZLE_HURT;
    }

    @Override
    public SoundEvent getDeathSound() {
        return ModSounds.NUZZLE_DEATH;
    }

    @Override
    public void playStepSound(BlockPos pos, BlockState state) {
        // Step sound at a fixed 0.25 volume and normal pitch.
        this.playSound(ModSounds.NUZZLE_STEP, 0.25F, 1.0F);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Plays only the idle loop, whether the mob is moving or still.
        controllers.add(new AnimationController<>(this, "movement", 0, state -> {
            state.getController().setAnimation(IDLE);
            return PlayState.CONTINUE;
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    private final class SiftGrazeGoal extends Goal {
        /**
         * Ticks left in the current grazing pass.
         */
        private int remaining;

        SiftGrazeGoal() {
            this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP));
        }

        @Override
        public boolean canUse() {
            // Each check has a 1 in 50 chance for babies and 1 in 1000 for adults, and the block
            // under the mob must be in GRAZING.
            return NuzzleEntity.this.random.nextInt(NuzzleEntity.this.isBaby() ? 50 : 1000) == 0 && this.canGraze();
        }

        private boolean canGraze() {
            return NuzzleEntity.this.level().getBlockState(NuzzleEntity.this.blockPosition().below()).is(GRAZING);
        }

        @Override
        public void start() {
            // A pass lasts 40 ticks. Navigation stops so the mob stays on its block, and entity
            // event 10 is sent, the event Sheep uses for its eating animation.
            this.remaining = 40;
            NuzzleEntity.this.getNavigation().stop();
            NuzzleEntity.this.level().broadcastEntityEvent(NuzzleEntity.this, (byte) 10);
        }

        @Override
        public void stop() {
            this.remaining = 0;
        }

        @Override
        public boolean canContinueToUse() {
            return this.remaining > 0;
        }

        @Override
        public boolean requiresUpdateEveryTick() {
            // Runs on every game tick, so the 40-tick count keeps pace with game time.
            return true;
        }

        @Override
        public void tick() {
            // Pre-decrement means ate fires once, on the 36th tick when remaining reaches 4, and
            // only if the mob still stands on a grazing block; Sheep's ate regrows wool.
            if (--this.remaining == 4 && this.canGraze()) {
                NuzzleEntity.this.ate();
            }
        }
    }
}

/*
 * Defines the filled ichor cauldron and its bucket interactions. Filling and emptying reuse the
 * vanilla cauldron helpers. registerInteractions adds one entry to this cauldron's own map and one
 * to the vanilla empty-cauldron map. It must be called once before players use buckets, which
 * ModBlocks does from its static initializer.
 */
package evvomex.thesift.block;

import evvomex.thesift.block.entity.IchorCauldronBlockEntity;
import evvomex.thesift.fluid.ModFluids;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** A cauldron of ichor: an ichor bucket fills an empty one, a bucket empties a full one. */
public final class IchorCauldronBlock extends LayeredCauldronBlock implements EntityBlock {
    /**
     * Interaction map for the filled ichor cauldron, kept apart from the water, lava and powder
     * snow maps.
     */
    public static final CauldronInteraction.InteractionMap INTERACTIONS = CauldronInteraction.newInteractionMap("ichor");

    /**
     * Precipitation NONE means rain and snow never add to it.
     */
    public IchorCauldronBlock(BlockBehaviour.Properties properties) { super(Biome.Precipitation.NONE, INTERACTIONS, properties); }

    /**
     * Package-private and called from ModBlocks' static block, which runs after ICHOR_CAULDRON is
     * assigned.
     */
    static void registerInteractions() {
        // An empty bucket takes ichor only from a full cauldron at level 3. fillBucket hands back
        // an ichor bucket and leaves an empty cauldron.
        INTERACTIONS.map().put(Items.BUCKET, (state, level, pos, player, hand, stack) -> CauldronInteraction.fillBucket(state, level, pos, player, hand, stack,
                new ItemStack(ModFluids.ICHOR_BUCKET), full -> full.getValue(LEVEL) == 3, SoundEvents.BUCKET_FILL));
        // The entry goes in vanilla's empty-cauldron map, so an ichor bucket used on any empty
        // cauldron turns it into a full ichor cauldron at level 3.
        CauldronInteraction.EMPTY.map().put(ModFluids.ICHOR_BUCKET, (state, level, pos, player, hand, stack) -> CauldronInteraction.emptyBucket(level, pos, player, hand, stack,
                ModBlocks.ICHOR_CAULDRON.defaultBlockState().setValue(LEVEL, 3), SoundEvents.BUCKET_EMPTY));
    }

    /**
     * Every ichor cauldron has its own block entity.
     */
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new IchorCauldronBlockEntity(pos, state); }
}

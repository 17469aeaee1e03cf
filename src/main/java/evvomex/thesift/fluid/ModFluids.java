/*
 * Creates the ichor fluid type, the source and flowing fluids, the liquid block and the bucket.
 * Each is queued with ModRegistration as the class loads. The static block then publishes the
 * source's default fluid state through IchorState.source. init has an empty body, so calling it
 * only forces this class to load and run these initialisers.
 */
package evvomex.thesift.fluid;

import static evvomex.thesift.platform.ModRegistration.register;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** The ichor fluid, its block and bucket. */
public final class ModFluids {
    public static final FluidType ICHOR_TYPE = register(NeoForgeRegistries.FLUID_TYPES, "ichor", new FluidType(FluidType.Properties.create().lightLevel(12)));
    /**
     * The block and bucket below both refer to this source fluid. It must be declared before them,
     * since static fields initialise in order.
     */
    public static final FlowingFluid ICHOR = register(BuiltInRegistries.FLUID, "ichor", new IchorFluid.Source());
    public static final FlowingFluid FLOWING_ICHOR = register(BuiltInRegistries.FLUID, "flowing_ichor", new IchorFluid.Flowing());
    /**
     * The block has no collision and can be replaced like other liquids. It glows at level 12, the
     * same as the fluid type's light level.
     */
    public static final LiquidBlock ICHOR_BLOCK = register(BuiltInRegistries.BLOCK, "ichor", new LiquidBlock(ICHOR, BlockBehaviour.Properties.of().noCollission().strength(100.0F).lightLevel(state -> 12).replaceable()));
    public static final Item ICHOR_BUCKET = register(BuiltInRegistries.ITEM, "ichor_bucket", new BucketItem(ICHOR, new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1)));

    static { IchorState.source = ICHOR.defaultFluidState(); }

    private ModFluids() {}

    public static void init() {
    }
}

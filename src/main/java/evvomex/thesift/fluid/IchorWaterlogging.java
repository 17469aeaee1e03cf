/*
 * Reads and writes the ichorlogged property that IchorState defines. A state can hold ichor only
 * if it has that property. setFluidlogged is the one writer here, and when filling it also clears
 * vanilla waterlogging, so filling never leaves a state waterlogged. isIchor tests the fluid
 * class, and the other checks test the block state.
 */
package evvomex.thesift.fluid;

import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluid;

/** Ichorlogging, ichor's counterpart of waterlogging. */
public final class IchorWaterlogging {
    private IchorWaterlogging() {}

    public static boolean isIchor(Fluid fluid) { return fluid instanceof IchorFluid; }
    /**
     * canContain is checked first because getValue throws on a state that lacks the property.
     */
    public static boolean isIchorlogged(BlockState state) { return canContain(state) && state.getValue(IchorState.ICHORLOGGED); }
    public static boolean canContain(BlockState state) { return state.hasProperty(IchorState.ICHORLOGGED); }
    public static boolean canIchorlog(BlockState state) { return canContain(state) && !state.getValue(IchorState.ICHORLOGGED); }
    public static BlockState fillState(BlockState state) { return setFluidlogged(state, true); }

    /** Fills the state with ichor (clearing any water) or empties it. */
    public static BlockState setFluidlogged(BlockState state, boolean ichor) {
        // States without the property come back unchanged, so callers may pass any block state.
        if (!canContain(state)) return state;
        // Only filling clears water. Emptying leaves WATERLOGGED as it was.
        if (ichor && state.hasProperty(BlockStateProperties.WATERLOGGED)) state = state.setValue(BlockStateProperties.WATERLOGGED, false);
        return state.setValue(IchorState.ICHORLOGGED, ichor);
    }

    /** Flowing ichor breaks plants, as water breaks flowers. */
    public static boolean flowBreaksPlant(BlockState state) { return state.getBlock() instanceof BushBlock && !isIchorlogged(state); }
}

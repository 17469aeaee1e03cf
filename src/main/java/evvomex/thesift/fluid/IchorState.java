package evvomex.thesift.fluid;

import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;

/** Ichor's shared state. */
public final class IchorState {
    /** True while a block holds an ichor source. */
    public static final BooleanProperty ICHORLOGGED = BooleanProperty.create("ichorlogged");
    /** The ichor source fluid state, set by ModFluids. */
    public static FluidState source;

    private IchorState() {}
}

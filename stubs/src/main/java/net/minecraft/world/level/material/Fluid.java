// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;
import net.neoforged.neoforge.fluids.*;

public abstract class Fluid {
    private final Holder.Reference<Fluid> builtInRegistryHolder = BuiltInRegistries.FLUID.createIntrusiveHolder(this);
    protected final StateDefinition<Fluid, FluidState> stateDefinition;
    private FluidState defaultFluidState;
    private FluidType fluidType;
    protected Fluid() { StateDefinition.Builder<Fluid, FluidState> builder = new StateDefinition.Builder<>(this); createFluidStateDefinition(builder); stateDefinition = builder.create(Fluid::defaultFluidState, FluidState::new); registerDefaultState(stateDefinition.any()); }
    protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {}
    protected final void registerDefaultState(FluidState state) { defaultFluidState = state; }
    public final FluidState defaultFluidState() { return defaultFluidState; }
    public Holder.Reference<Fluid> builtInRegistryHolder() { return builtInRegistryHolder; }
    public boolean is(TagKey<Fluid> tag) { return builtInRegistryHolder.is(tag); }
    public boolean isSame(Fluid fluid) { return fluid == this; }
    public FluidType getFluidType() { return fluidType == null ? fluidType = new FluidType(FluidType.Properties.create()) : fluidType; }
    /**
     * These give air, true, zero, false and an air block where Minecraft leaves the methods
     * abstract.
     */
    public Item getBucket() { return Items.AIR; }
    protected void tick(Level level, BlockPos pos, FluidState state) {}
    protected boolean isEmpty() { return false; }
    protected boolean canBeReplacedWith(FluidState state, BlockGetter level, BlockPos pos, Fluid fluid, Direction dir) { return true; }
    public int getTickDelay(LevelReader level) { return 0; }
    protected float getExplosionResistance() { return 0; }
    public float getHeight(FluidState state, BlockGetter level, BlockPos pos) { return 0; }
    protected BlockState createLegacyBlock(FluidState state) { return Blocks.AIR.defaultBlockState(); }
    public boolean isSource(FluidState state) { return false; }
    public int getAmount(FluidState state) { return 0; }
    public VoxelShape getShape(FluidState state, BlockGetter level, BlockPos pos) { return Shapes.box(0, 0, 0, 1, getHeight(state, level, pos), 1); }
}

// Stand-in for Minecraft's Fluid: a fluid type with its fluid states and registry holder.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.fluids.FluidType;

public abstract class Fluid {
    private final Holder.Reference<Fluid> builtInRegistryHolder = BuiltInRegistries.FLUID.createIntrusiveHolder(this);
    protected final StateDefinition<Fluid, FluidState> stateDefinition;
    private FluidState defaultFluidState;
    private FluidType fluidType;

    protected Fluid() {
        StateDefinition.Builder<Fluid, FluidState> builder = new StateDefinition.Builder<>(this);
        createFluidStateDefinition(builder);
        stateDefinition = builder.create(Fluid::defaultFluidState, FluidState::new);
        registerDefaultState(stateDefinition.any());
    }
    protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {}
    protected final void registerDefaultState(FluidState state) { defaultFluidState = state; }
    public final FluidState defaultFluidState() { return defaultFluidState; }
    public Holder.Reference<Fluid> builtInRegistryHolder() { return builtInRegistryHolder; }
    public boolean is(TagKey<Fluid> tag) { return builtInRegistryHolder.is(tag); }
    public boolean isSame(Fluid fluid) { return fluid == this; }
    public FluidType getFluidType() { return fluidType == null ? fluidType = new FluidType(FluidType.Properties.create()) : fluidType; }
    public abstract Item getBucket();
    protected void tick(Level level, BlockPos pos, FluidState state) {}
    protected void randomTick(Level level, BlockPos pos, FluidState state, RandomSource random) {}
    protected boolean isRandomlyTicking() { return false; }
    protected boolean isEmpty() { return false; }
    protected abstract boolean canBeReplacedWith(FluidState state, BlockGetter level, BlockPos pos, Fluid fluid, Direction dir);
    protected abstract Vec3 getFlow(BlockGetter level, BlockPos pos, FluidState state);
    public abstract int getTickDelay(LevelReader level);
    protected abstract float getExplosionResistance();
    public abstract float getHeight(FluidState state, BlockGetter level, BlockPos pos);
    public abstract float getOwnHeight(FluidState state);
    protected abstract BlockState createLegacyBlock(FluidState state);
    public abstract boolean isSource(FluidState state);
    public abstract int getAmount(FluidState state);
    public abstract VoxelShape getShape(FluidState state, BlockGetter level, BlockPos pos);
}

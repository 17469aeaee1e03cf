// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import com.mojang.serialization.*;
import it.unimi.dsi.fastutil.objects.*;
import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.shapes.*;
import net.neoforged.neoforge.fluids.*;

public final class FluidState extends StateHolder<Fluid, FluidState> {
    public FluidState(Fluid owner, Reference2ObjectArrayMap<Property<?>, Comparable<?>> values, MapCodec<FluidState> codec) { super(owner, values, codec); }
    public Fluid getType() { return owner; }
    public FluidType getFluidType() { return owner.getFluidType(); }
    public int getAmount() { return owner.getAmount(this); }
    public boolean isSource() { return owner.isSource(this); }
    public boolean isEmpty() { return owner.isEmpty(); }
    public float getHeight(BlockGetter level, BlockPos pos) { return owner.getHeight(this, level, pos); }
    public VoxelShape getShape(BlockGetter level, BlockPos pos) { return owner.getShape(this, level, pos); }
    public BlockState createLegacyBlock() { return owner.createLegacyBlock(this); }
    public void tick(Level level, BlockPos pos) { owner.tick(level, pos, this); }
    public boolean canBeReplacedWith(BlockGetter level, BlockPos pos, Fluid fluid, Direction dir) { return owner.canBeReplacedWith(this, level, pos, fluid, dir); }
    public boolean is(TagKey<Fluid> tag) { return owner.is(tag); }
}

// Stand-in for Minecraft's FluidState: one state of a fluid (source or flowing amount, falling).
package net.minecraft.world.level.material;

import com.mojang.serialization.MapCodec;
import it.unimi.dsi.fastutil.objects.Reference2ObjectArrayMap;
import net.minecraft.core.*;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.fluids.FluidType;

public final class FluidState extends StateHolder<Fluid, FluidState> {
    public FluidState(Fluid owner, Reference2ObjectArrayMap<Property<?>, Comparable<?>> values, MapCodec<FluidState> codec) { super(owner, values, codec); }
    public Fluid getType() { return owner; }
    public Holder<Fluid> holder() { return owner.builtInRegistryHolder(); }
    public FluidType getFluidType() { return owner.getFluidType(); }
    public int getAmount() { return owner.getAmount(this); }
    public boolean isSource() { return owner.isSource(this); }
    public boolean isEmpty() { return owner.isEmpty(); }
    public float getHeight(BlockGetter level, BlockPos pos) { return owner.getHeight(this, level, pos); }
    public float getOwnHeight() { return owner.getOwnHeight(this); }
    public Vec3 getFlow(BlockGetter level, BlockPos pos) { return owner.getFlow(level, pos, this); }
    public VoxelShape getShape(BlockGetter level, BlockPos pos) { return owner.getShape(this, level, pos); }
    public BlockState createLegacyBlock() { return owner.createLegacyBlock(this); }
    public void tick(Level level, BlockPos pos) { owner.tick(level, pos, this); }
    public void randomTick(Level level, BlockPos pos, RandomSource random) { owner.randomTick(level, pos, this, random); }
    public boolean isRandomlyTicking() { return owner.isRandomlyTicking(); }
    public float getExplosionResistance() { return owner.getExplosionResistance(); }
    public boolean canBeReplacedWith(BlockGetter level, BlockPos pos, Fluid fluid, Direction dir) { return owner.canBeReplacedWith(this, level, pos, fluid, dir); }
    public boolean is(TagKey<Fluid> tag) { return owner.is(tag); }
    public boolean is(Fluid fluid) { return owner == fluid; }
}

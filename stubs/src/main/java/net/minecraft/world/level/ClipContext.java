// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public class ClipContext {
    private final Vec3 from, to;
    private final Block block;
    private final Fluid fluid;
    private final CollisionContext ctx;

    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) { this.from = from; this.to = to; this.block = block; this.fluid = fluid; ctx = CollisionContext.of(entity); }
    public Vec3 getFrom() { return from; }
    public Vec3 getTo() { return to; }
    public VoxelShape getBlockShape(BlockState s, BlockGetter level, BlockPos pos) { return block == Block.COLLIDER ? s.getCollisionShape(level, pos, ctx) : s.getShape(level, pos, ctx); }
    public VoxelShape getFluidShape(FluidState s, BlockGetter level, BlockPos pos) { return fluid == Fluid.ANY && !s.isEmpty() ? s.getShape(level, pos) : Shapes.empty(); }

    /**
     * The game has more modes than these two, such as visual shapes for blocks and source-only or
     * water for fluids.
     */
    public enum Block { COLLIDER, OUTLINE }
    public enum Fluid { NONE, ANY }
}

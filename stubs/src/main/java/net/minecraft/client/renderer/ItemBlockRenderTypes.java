// Stand-in for Minecraft's ItemBlockRenderTypes: the chunk render layer chosen for blocks and fluids.
package net.minecraft.client.renderer;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;

public class ItemBlockRenderTypes {
    public static final Map<Object, RenderType> TYPES = new HashMap<>();
    public static void setRenderLayer(Block block, RenderType type) { TYPES.put(block, type); }
    public static void setRenderLayer(Fluid fluid, RenderType type) { TYPES.put(fluid, type); }
    public static RenderType getChunkRenderType(BlockState state) { return TYPES.getOrDefault(state.getBlock(), RenderType.solid()); }
    public static RenderType getRenderLayer(FluidState state) { return TYPES.getOrDefault(state.getType(), RenderType.solid()); }
}

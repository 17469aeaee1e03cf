// Stand-in for Minecraft.
package net.minecraft.client.renderer;
import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
public class ItemBlockRenderTypes {
    public static final Map<Object, RenderType> TYPES = new HashMap<>();
    public static void setRenderLayer(Block block, RenderType type) { TYPES.put(block, type); }
    public static void setRenderLayer(Fluid fluid, RenderType type) { TYPES.put(fluid, type); }
    /**
     * The table starts empty here, so a block never set gives solid.
     */
    public static RenderType getChunkRenderType(BlockState state) { return TYPES.getOrDefault(state.getBlock(), RenderType.solid()); }
}

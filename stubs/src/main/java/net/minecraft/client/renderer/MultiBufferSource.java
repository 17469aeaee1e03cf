// Stand-in for Minecraft.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType renderType);
    class BufferSource implements MultiBufferSource {
        public final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();
        public BufferBuilder getBuffer(RenderType type) { return buffers.computeIfAbsent(type, t -> new BufferBuilder(null, null)); }
    }
}

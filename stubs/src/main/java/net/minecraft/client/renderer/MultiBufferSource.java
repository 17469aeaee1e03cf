// Stand-in for Minecraft's MultiBufferSource: one recording BufferBuilder per RenderType.
package net.minecraft.client.renderer;

import java.util.*;
import com.mojang.blaze3d.vertex.*;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType renderType);

    class BufferSource implements MultiBufferSource {
        public final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();
        public BufferBuilder getBuffer(RenderType type) { return buffers.computeIfAbsent(type, t -> new BufferBuilder(t.mode(), t.format())); }
        public void endBatch() {}
    }
}

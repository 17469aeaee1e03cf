// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.server.packs.resources.ResourceProvider;
import net.neoforged.bus.api.Event;

public class RegisterShadersEvent extends Event {
    public static final List<ShaderInstance> SHADERS = new ArrayList<>();
    private final ResourceProvider resources;
    public RegisterShadersEvent(ResourceProvider resources) { this.resources = resources; }
    public ResourceProvider getResourceProvider() { return resources; }
    /**
     * Calls onLoaded at once, unlike NeoForge, which queues it and runs it after registration.
     */
    public void registerShader(ShaderInstance shader, Consumer<ShaderInstance> onLoaded) { SHADERS.add(shader); onLoaded.accept(shader); }
}

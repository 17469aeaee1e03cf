// Stand-in for Minecraft's ResourceProvider: looks resources up by id; fromClassPath reads <root>/<namespace>/<path> from the class path.
package net.minecraft.server.packs.resources;

import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

@FunctionalInterface
public interface ResourceProvider {
    Optional<Resource> getResource(ResourceLocation id);

    static ResourceManager fromClassPath(String root) {
        return id -> Optional.ofNullable(ResourceProvider.class.getClassLoader().getResource(root + "/" + id.getNamespace() + "/" + id.getPath())).map(Resource::new);
    }
}

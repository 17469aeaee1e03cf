// Stand-in for Minecraft.
package net.minecraft.client.model.geom.builders;
import net.minecraft.client.model.geom.*;
public record LayerDefinition(MeshDefinition mesh) {
    /**
     * Texture size is dropped; Minecraft keeps it for UV mapping.
     */
    public static LayerDefinition create(MeshDefinition mesh, int texWidth, int texHeight) { return new LayerDefinition(mesh); }
    public ModelPart bakeRoot() { return mesh.getRoot().bake(); }
}

// Stand-in for Minecraft.
package net.minecraft.client.model.geom.builders;
import java.util.*;
import net.minecraft.client.model.geom.*;
public class PartDefinition {
    private final List<float[]> cubes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();
    PartDefinition(List<float[]> cubes, PartPose pose) { this.cubes = cubes; this.pose = pose; }
    public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) { var child = new PartDefinition(cubes.cubes, pose); children.put(name, child); return child; }
    /**
     * Takes no texture width and height, unlike Minecraft's bake(width, height).
     */
    public ModelPart bake() { Map<String, ModelPart> baked = new LinkedHashMap<>(); children.forEach((name, child) -> baked.put(name, child.bake())); var part = new ModelPart(cubes, baked); part.loadPose(pose); return part; }
}

// Stand-in for Minecraft.
package net.minecraft.client.model.geom.builders;
import java.util.*;
public class CubeListBuilder {
    final List<float[]> cubes = new ArrayList<>();
    public static CubeListBuilder create() { return new CubeListBuilder(); }
    /**
     * Ignored here; Minecraft uses the offset to place the cube's UVs.
     */
    public CubeListBuilder texOffs(int u, int v) { return this; }
    public CubeListBuilder addBox(float x, float y, float z, float w, float h, float d) { return addBox(x, y, z, w, h, d, CubeDeformation.NONE); }
    public CubeListBuilder addBox(float x, float y, float z, float w, float h, float d, CubeDeformation g) { cubes.add(new float[] {x - g.grow(), y - g.grow(), z - g.grow(), x + w + g.grow(), y + h + g.grow(), z + d + g.grow()}); return this; }
}

// Stand-in for Minecraft.
package net.minecraft.client.renderer.block;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.neoforged.neoforge.client.extensions.common.*;
public class LiquidBlockRenderer {
    /**
     * Sprites come from this private atlas, not the game's block atlas.
     */
    public static final TextureAtlas ATLAS = new TextureAtlas();
    private static final Direction[] SIDES = {Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST};
    private static final float[][] SIDE_X_Z = {{0, 0, 1, 0}, {1, 1, 0, 1}, {0, 1, 0, 0}, {1, 0, 1, 1}};
    /**
     * Emits a flat top at one height and four sides, with no bottom face or sloped corners, unlike
     * Minecraft.
     */
    public void tesselate(BlockAndTintGetter level, BlockPos pos, VertexConsumer buffer, BlockState blockState, FluidState fluidState) {
        var client = IClientFluidTypeExtensions.of(fluidState.getFluidType());
        var still = ATLAS.getSprite(client.getStillTexture());
        var flow = ATLAS.getSprite(client.getFlowingTexture());
        int tint = client.getTintColor(), light = LevelRenderer.getLightColor(level, pos);
        float r = (tint >> 16 & 255) / 255F, g = (tint >> 8 & 255) / 255F, b = (tint & 255) / 255F, a = (tint >>> 24) / 255F;
        float x = pos.getX() & 15, y = pos.getY() & 15, z = pos.getZ() & 15, h = fluidState.getHeight(level, pos);
        if (!level.getFluidState(pos.above()).getType().isSame(fluidState.getType())) for (int i = 0; i < 4; i++) {
            boolean e = i > 1, s = i == 1 || i == 2;
            vertex(buffer, e ? x + 1 : x, y + h, s ? z + 1 : z, r, g, b, a, e ? still.getU1() : still.getU0(), s ? still.getV1() : still.getV0(), light);
        }
        for (int i = 0; i < 4; i++) {
            var side = pos.relative(SIDES[i]);
            if (level.getFluidState(side).getType().isSame(fluidState.getType()) || level.getBlockState(side).canOcclude()) continue;
            float[] c = SIDE_X_Z[i];
            float u0 = flow.getU(0), u1 = flow.getU(0.5F), v0 = flow.getV((1 - h) * 0.5F), v1 = flow.getV(0.5F), s = i < 2 ? 0.8F : 0.6F;
            for (int j = 0; j < 4; j++) { boolean f = j == 1 || j == 2, t = j < 2; vertex(buffer, x + c[f ? 2 : 0], t ? y + h : y, z + c[f ? 3 : 1], r * s, g * s, b * s, a, f ? u1 : u0, t ? v0 : v1, light); }
        }
    }
    private void vertex(VertexConsumer buffer, float x, float y, float z, float r, float g, float b, float a, float u, float v, int light) { buffer.addVertex(x, y, z).setColor(r, g, b, a).setUv(u, v).setLight(light).setNormal(0, 1, 0); }
}

// Stand-in for Minecraft's LiquidBlockRenderer: a fluid's top and open side quads, textured by its client extension.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;

public class LiquidBlockRenderer {
    private static final Direction[] SIDES = {Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST};
    private static final float[][] SIDE_X_Z = {{0, 0, 1, 0}, {1, 1, 0, 1}, {0, 1, 0, 0}, {1, 0, 1, 1}};

    public void tesselate(BlockAndTintGetter level, BlockPos pos, VertexConsumer buffer, BlockState blockState, FluidState fluidState) {
        IClientFluidTypeExtensions client = IClientFluidTypeExtensions.of(fluidState.getFluidType());
        var atlas = Minecraft.getInstance().getTextureAtlas(TextureAtlas.LOCATION_BLOCKS);
        TextureAtlasSprite still = atlas.apply(client.getStillTexture() != null ? client.getStillTexture() : ResourceLocation.withDefaultNamespace("block/water_still"));
        TextureAtlasSprite flow = atlas.apply(client.getFlowingTexture() != null ? client.getFlowingTexture() : ResourceLocation.withDefaultNamespace("block/water_flow"));
        int tint = client.getTintColor(), light = LevelRenderer.getLightColor(level, pos);
        float r = (tint >> 16 & 255) / 255F, g = (tint >> 8 & 255) / 255F, b = (tint & 255) / 255F, a = (tint >>> 24) / 255F;
        float x = pos.getX() & 15, y = pos.getY() & 15, z = pos.getZ() & 15, h = fluidState.getHeight(level, pos);
        if (!level.getFluidState(pos.above()).getType().isSame(fluidState.getType())) {
            vertex(buffer, x, y + h, z, r, g, b, a, still.getU0(), still.getV0(), light);
            vertex(buffer, x, y + h, z + 1, r, g, b, a, still.getU0(), still.getV1(), light);
            vertex(buffer, x + 1, y + h, z + 1, r, g, b, a, still.getU1(), still.getV1(), light);
            vertex(buffer, x + 1, y + h, z, r, g, b, a, still.getU1(), still.getV0(), light);
        }
        for (int i = 0; i < 4; i++) {
            BlockPos side = pos.relative(SIDES[i]);
            if (level.getFluidState(side).getType().isSame(fluidState.getType()) || level.getBlockState(side).canOcclude()) continue;
            float[] c = SIDE_X_Z[i];
            float u0 = flow.getU(0.0F), u1 = flow.getU(0.5F), v0 = flow.getV((1.0F - h) * 0.5F), v1 = flow.getV(0.5F), s = i < 2 ? 0.8F : 0.6F;
            vertex(buffer, x + c[0], y + h, z + c[1], r * s, g * s, b * s, a, u0, v0, light);
            vertex(buffer, x + c[2], y + h, z + c[3], r * s, g * s, b * s, a, u1, v0, light);
            vertex(buffer, x + c[2], y, z + c[3], r * s, g * s, b * s, a, u1, v1, light);
            vertex(buffer, x + c[0], y, z + c[1], r * s, g * s, b * s, a, u0, v1, light);
        }
    }
    private void vertex(VertexConsumer buffer, float x, float y, float z, float r, float g, float b, float a, float u, float v, int light) {
        buffer.addVertex(x, y, z).setColor(r, g, b, a).setUv(u, v).setLight(light).setNormal(0.0F, 1.0F, 0.0F);
    }
}

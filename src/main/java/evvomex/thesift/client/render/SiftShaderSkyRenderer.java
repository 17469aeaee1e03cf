/*
 * Draws the procedural sky either into an offscreen texture sized to the main render target or
 * straight into the main target. capture must run first, because both paths build their pose stack
 * from the view and projection matrices copied there. prepareTexture creates or resizes the
 * texture, draws into it and rebinds the main target, and textureId exposes the texture's colour
 * attachment until close frees it.
 */
package evvomex.thesift.client.render;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.pipeline.TextureTarget;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;

import org.joml.Matrix4f;

/** Renders the procedural sky into an offscreen texture or directly into the main render target. */
public final class SiftShaderSkyRenderer {
    /**
     * Copies of the matrices last passed to capture; they hold identity matrices until capture is
     * first called.
     */
    private static final Matrix4f VIEW = new Matrix4f();
    private static final Matrix4f PROJECTION = new Matrix4f();
    private static TextureTarget skyTexture;

    private SiftShaderSkyRenderer() {
    }

    public static void prepareTexture() {
        Minecraft client = Minecraft.getInstance();
        RenderTarget main = client.getMainRenderTarget();
        if (skyTexture == null) {
            skyTexture = new TextureTarget(main.width, main.height, false, Minecraft.ON_OSX);
        } else if (skyTexture.width != main.width || skyTexture.height != main.height) {
            skyTexture.resize(main.width, main.height, Minecraft.ON_OSX);
        }
        skyTexture.bindWrite(true);
        try {
            drawSky();
        } finally {
            // Rebinding in finally keeps later drawing aimed at the main target even if drawing
            // the sky throws.
            main.bindWrite(true);
        }
    }

    public static int textureId() {
        // Zero means no texture has been made yet or it has been closed.
        return skyTexture == null ? 0 : skyTexture.getColorTextureId();
    }

    public static void close() {
        if (skyTexture == null) return;
        skyTexture.destroyBuffers();
        skyTexture = null;
    }

    public static void capture(Matrix4f view, Matrix4f projection) {
        VIEW.set(view);
        PROJECTION.set(projection);
    }

    public static void render() {
        Minecraft.getInstance().getMainRenderTarget().bindWrite(true);
        drawSky();
    }

    private static void drawSky() {
        Minecraft client = Minecraft.getInstance();
        PoseStack poses = new PoseStack();
        poses.mulPose(VIEW);
        SiftProceduralSkyRenderer.render(poses, client.level, PROJECTION, true);
    }
}

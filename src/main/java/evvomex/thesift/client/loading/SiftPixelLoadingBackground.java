/*
 * Draws the non-rift loading background as a grid of pixel portal cells over a solid fill, then
 * dims it with a translucent black layer.
 */
package evvomex.thesift.client.loading;

import evvomex.thesift.client.render.PixelPortalSurface;

import net.minecraft.client.gui.GuiGraphics;

public final class SiftPixelLoadingBackground {
    private SiftPixelLoadingBackground() {
    }

    public static void draw(final GuiGraphics graphics, final int width, final int height) {
        graphics.fill(0, 0, width, height, 0xFF26C0C5);
        // Six rows of square cells fill the height, with at least 1 pixel per cell; e.g. a 427×240
        // screen gives 40-pixel cells and ceil(10.675) = 11 columns.
        final float cell = Math.max(1.0f, height / 6.0f);
        final int cells = (int) Math.ceil(width / cell);
        // Seconds as a double, shared by every cell so they animate together.
        final double time = System.nanoTime() / 1_000_000_000.0;
        for (int z = 0; z < 6; z++) {
            for (int x = 0; x < cells; x++) {
                // Copies of the loop indices, since the lambda may only capture effectively final
                // variables.
                final int cellX = x;
                final int cellZ = z;
                PixelPortalSurface.drawSurface(true, x, 80 + z, true, time, (x0, y0, z0, x1, y1, z1, x2, y2, z2, x3, y3, z3, color) -> {
                    // Each quad is reduced to its bounding box in cell-local x and y, since
                    // graphics.fill draws only axis-aligned rectangles.
                    float left = Math.min(Math.min(x0, x1), Math.min(x2, x3));
                    float right = Math.max(Math.max(x0, x1), Math.max(x2, x3));
                    float bottomLocal = Math.min(Math.min(y0, y1), Math.min(y2, y3));
                    float topLocal = Math.max(Math.max(y0, y1), Math.max(y2, y3));
                    int guiLeft = Math.max(0, Math.round((cellX + left) * cell));
                    int guiRight = Math.min(width, Math.round((cellX + right) * cell));
                    // GUI y grows downward, so local y is flipped and row 0 sits at the bottom
                    // edge.
                    int guiTop = Math.max(0, Math.round(height - (cellZ + topLocal) * cell));
                    int guiBottom = Math.min(height, Math.round(height - (cellZ + bottomLocal) * cell));
                    // Skips boxes that clamp to nothing at the screen edges.
                    if (guiRight > guiLeft && guiBottom > guiTop) {
                        graphics.fill(guiLeft, guiTop, guiRight, guiBottom, color);
                    }
                });
            }
        }
        graphics.fill(0, 0, width, height, 0x65000000);
    }
}

// Stand-in for Blaze3D.
package com.mojang.blaze3d.vertex;
public class DefaultVertexFormat {
    /**
     * All formats share one instance, unlike Blaze3D.
     */
    public static final VertexFormat BLOCK = new VertexFormat(), NEW_ENTITY = BLOCK, POSITION = BLOCK, POSITION_COLOR = BLOCK, POSITION_TEX_COLOR = BLOCK, POSITION_TEX_COLOR_NORMAL = BLOCK;
}

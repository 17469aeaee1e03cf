// Stand-in for Blaze3D's DefaultVertexFormat: the vanilla vertex layouts by name.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    public static final VertexFormat BLOCK = new VertexFormat("BLOCK"), NEW_ENTITY = new VertexFormat("NEW_ENTITY"), POSITION = new VertexFormat("POSITION"),
            POSITION_COLOR = new VertexFormat("POSITION_COLOR"), POSITION_TEX_COLOR = new VertexFormat("POSITION_TEX_COLOR"), POSITION_TEX_COLOR_NORMAL = new VertexFormat("POSITION_TEX_COLOR_NORMAL");
}

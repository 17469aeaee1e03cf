// Stand-in for Blaze3D.
package com.mojang.blaze3d.vertex;
public interface VertexSorting { VertexSorting DISTANCE_TO_ORIGIN = new VertexSorting() {}; }

/*
 * Turns a list of boxes into two flat vertex arrays, built once in the constructor. Each box gives
 * six faces of four corners, each corner with its position, a UV spread over the whole set's x and
 * y extent, and its face normal. The halo is the same mesh with every box grown by 1/16 on each
 * side.
 */
package evvomex.thesift.client.entity;

import java.util.List;

/** A rift's boxes as quads (x, y, z, u, v, normal): the core, and the halo grown a pixel. */
public final class RiftMesh {
    /**
     * Floats per vertex: three for position, two for UV and three for the normal.
     */
    public static final int STRIDE = 8;
    /** Corners of each face (bits: max x, max y, max z), wound outward. */
    private static final int[][] FACES = {{0, 1, 5, 4}, {2, 6, 7, 3}, {1, 0, 2, 3}, {4, 5, 7, 6}, {0, 4, 6, 2}, {5, 1, 3, 7}};
    /**
     * One normal per FACES row, in the same order: down, up, north, south, west, east.
     */
    private static final float[][] NORMALS = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};

    private final float[] core;
    private final float[] halo;

    public RiftMesh(List<RiftAssetModel.Box> boxes) {
        core = quads(boxes, 0);
        halo = quads(boxes, 1 / 16F);
    }

    public float[] core() { return core; }

    public float[] halo() { return halo; }

    private static float[] quads(List<RiftAssetModel.Box> boxes, float grow) {
        // The bounds come from the ungrown boxes, so halo UVs fall slightly outside 0..1.
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (RiftAssetModel.Box box : boxes) {
            minX = Math.min(minX, box.minX());
            minY = Math.min(minY, box.minY());
            maxX = Math.max(maxX, box.maxX());
            maxY = Math.max(maxY, box.maxY());
        }
        // The 1.0E-6 floor avoids dividing by zero when every box is flat or the list is empty.
        float width = Math.max(maxX - minX, 1.0E-6F), height = Math.max(maxY - minY, 1.0E-6F);
        // For example, ten boxes give 10 × 6 × 4 × 8 = 1920 floats.
        float[] out = new float[boxes.size() * 6 * 4 * STRIDE];
        int i = 0;
        for (RiftAssetModel.Box box : boxes) {
            for (int face = 0; face < 6; face++) {
                for (int corner : FACES[face]) {
                    // Corner bit 1 picks max x, bit 2 max y and bit 4 max z, so corner 5 is (max
                    // x, min y, max z).
                    float x = (corner & 1) == 0 ? box.minX() - grow : box.maxX() + grow;
                    float y = (corner & 2) == 0 ? box.minY() - grow : box.maxY() + grow;
                    // V runs from the top: maxY gives 0 and minY gives 1, matching image rows.
                    float[] vertex = {x, y, (corner & 4) == 0 ? box.minZ() - grow : box.maxZ() + grow, (x - minX) / width, (maxY - y) / height,
                            NORMALS[face][0], NORMALS[face][1], NORMALS[face][2]};
                    System.arraycopy(vertex, 0, out, i, STRIDE);
                    i += STRIDE;
                }
            }
        }
        return out;
    }
}

package evvomex.thesift.client.entity;

import java.util.ArrayList;
import java.util.List;

/** The rift's shape: a jagged tear of ten stacked half-block slabs, a pixel thick either side. */
public final class RiftAssetModel {
    public static final RiftAssetModel INSTANCE = new RiftAssetModel();

    /** Each slab's west and east end, from the floor up. */
    private static final float[][] ROWS = {{-0.75F, 1.0F}, {-2.0F, 1.75F}, {-2.75F, 2.5F}, {-3.25F, 3.0F}, {-3.5F, 3.5F},
            {-3.25F, 3.5F}, {-3.0F, 2.75F}, {-2.25F, 2.5F}, {-1.5F, 1.5F}, {-0.5F, 0.75F}};

    private RiftAssetModel() {}

    /** The slabs at an open scale (1 fully open), shrunk toward the centre. */
    public List<Box> boxes(float scale) {
        List<Box> boxes = new ArrayList<>();
        for (int row = 0; row < ROWS.length; row++) {
            boxes.add(new Box(ROWS[row][0] * scale, 2.5F + (row * 0.5F - 2.5F) * scale, -1 / 16F, ROWS[row][1] * scale, 2.5F + (row * 0.5F - 2.0F) * scale, 1 / 16F));
        }
        return boxes;
    }

    public record Box(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {}
}

package evvomex.thesift.client.render;

/** World-aligned UVs for one quad of ichor, so the texture runs on across blocks. */
public final class IchorQuadUv {
    private final int blockX;
    private final int blockY;
    private final int blockZ;
    private final double[][] corners = new double[4][];

    public IchorQuadUv(int x, int y, int z) {
        this.blockX = x;
        this.blockY = y;
        this.blockZ = z;
    }

    public void blockVertex(int index, float x, float y, float z) {
        corners[index] = new double[] {blockX + (double) x, blockY + (double) y, blockZ + (double) z};
    }

    /** A corner relative to the 16-block section's corner. */
    public void sectionVertex(int index, float x, float y, float z) {
        corners[index] = new double[] {(blockX & ~15) + (double) x, (blockY & ~15) + (double) y, (blockZ & ~15) + (double) z};
    }

    public float u(int index) { return fraction(index, true); }

    public float v(int index) { return fraction(index, false); }

    private float fraction(int index, boolean u) {
        double[] a = sub(corners[2], corners[0]), b = sub(corners[3], corners[1]);
        double nx = Math.abs(a[1] * b[2] - a[2] * b[1]), ny = Math.abs(a[2] * b[0] - a[0] * b[2]), nz = Math.abs(a[0] * b[1] - a[1] * b[0]);
        // y faces use x and z, x faces z and -y, z faces x and -y.
        int axis = ny >= nx && ny >= nz ? 1 : nx >= nz ? 0 : 2, pick = u ? (axis == 0 ? 2 : 0) : axis == 1 ? 2 : 1;
        double sign = !u && axis != 1 ? -1 : 1, sum = 0;
        for (double[] corner : corners) sum += sign * corner[pick];
        return (float) (sign * corners[index][pick] - Math.floor(sum / 4.0));
    }

    private static double[] sub(double[] a, double[] b) {
        return new double[] {a[0] - b[0], a[1] - b[1], a[2] - b[2]};
    }
}

package evvomex.thesift.worldgen;

/** Deterministic noise for terrain shaping. */
public final class SiftTerrainShapeNoise {
    private SiftTerrainShapeNoise() {}

    /** Smooth signed value noise in -1..1 along one axis. */
    public static double noise(long seed, double coord, double scale) {
        double t = coord / scale;
        long cell = (long) Math.floor(t);
        double f = t - cell;
        double a = 2.0D * unit(seed ^ cell * 0x9E3779B97F4A7C15L) - 1.0D;
        double b = 2.0D * unit(seed ^ (cell + 1) * 0x9E3779B97F4A7C15L) - 1.0D;
        return a + (b - a) * f * f * (3.0D - 2.0D * f);
    }

    /** Hashes a value to 0..1. */
    public static double unit(long value) {
        long z = value + 0x9E3779B97F4A7C15L;
        z = (z ^ z >>> 30) * 0xBF58476D1CE4E5B9L;
        z = (z ^ z >>> 27) * 0x94D049BB133111EBL;
        return ((z ^ z >>> 31) >>> 11) * 0x1.0p-53;
    }
}

package evvomex.thesift.world;

/** The Sift's clock: a cycle of 25,200 ticks split into three tides of 8,400. */
public final class SiftTides {
    public static final long CYCLE = 25_200L;
    public static final long TIDE = 8_400L;
    private static final long EDGE = 1_200L;

    public enum Tide { CALM, THRIVE, NIGHT }

    private SiftTides() {}

    public static float nightBlend(long dayTime) { return blend(dayTime, Tide.NIGHT); }

    public static float thriveBlend(long dayTime) { return blend(dayTime, Tide.THRIVE); }

    public static boolean canSleep(long dayTime, boolean thundering) {
        return thundering || Math.floorMod(dayTime, CYCLE) >= Tide.NIGHT.ordinal() * TIDE;
    }

    /** Rises over EDGE around the tide's start and falls over EDGE around its end, wrapping round the cycle. */
    private static float blend(long dayTime, Tide tide) {
        long rel = Math.floorMod(dayTime - tide.ordinal() * TIDE + EDGE / 2, CYCLE) - EDGE / 2;
        return smooth((rel + EDGE / 2) / (float) EDGE) * smooth((TIDE + EDGE / 2 - rel) / (float) EDGE);
    }

    private static float smooth(float x) {
        float t = Math.max(0.0F, Math.min(1.0F, x));
        return t * t * (3.0F - 2.0F * t);
    }
}

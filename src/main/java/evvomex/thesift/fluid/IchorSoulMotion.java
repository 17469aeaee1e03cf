package evvomex.thesift.fluid;

/** The easing, fading and drifting that ichor souls share. */
public final class IchorSoulMotion {
    private IchorSoulMotion() {}

    public static float smooth(double t) {
        double c = Math.max(0.0, Math.min(1.0, t));
        return (float) (c * c * (3.0 - 2.0 * c));
    }

    /** Fades in over 8 ticks and out over the last 12, at most 0.85. */
    public static float airAlpha(int age, int lifetime) { return 0.85F * smooth(age / 8.0) * smooth((lifetime - age) / 12.0); }

    /** Sideways drift per tick. */
    public static double wander(int age, double phase) { return Math.sin(phase + age * 0.15) * 0.012; }
}

package evvomex.thesift.world;

/** Moves the day time from {@code from} to {@code to} in STEPS equal steps, one per advance(). */
public final class SiftTideTransition {
    static final int STEPS = 60;
    private final long from;
    private final long to;
    private int step;

    public SiftTideTransition(long from, long to) {
        this.from = from;
        this.to = to;
    }

    public long time() { return done() ? to : from + Math.round((to - from) * (double) step / STEPS); }

    public long advance() {
        if (!done()) step++;
        return time();
    }

    public boolean done() { return from == to || step >= STEPS; }
}

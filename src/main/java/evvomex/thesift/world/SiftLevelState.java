/*
 * Holds a world-owned day clock and weather fields for the Sift and saves them under six keys.
 * tick moves the clock in one of two ways. While a SiftTideTransition is running, the clock takes
 * each value from advance() until the transition reports done; otherwise it adds one per tick when
 * advanceTime is set. setTime jumps at once and setCommandTime starts an animation. LevelData
 * routes a level's time through this state only when its sift flag is set, but always routes
 * weather here.
 */
package evvomex.thesift.world;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DerivedLevelData;
import net.minecraft.world.level.storage.ServerLevelData;
import net.minecraft.world.level.storage.WorldData;

/// World-owned Sift clock and weather state.
public final class SiftLevelState extends SavedData {
    public static final SavedData.Factory<SiftLevelState> FACTORY =
        new SavedData.Factory<>(SiftLevelState::new, SiftLevelState::load);

    /**
     * These fields are package-visible so LevelData can read and write them directly. Each setter
     * there marks the state dirty.
     */
    long dayTime;
    int clearTime;
    int rainTime;
    int thunderTime;
    boolean raining;
    boolean thundering;
    /**
     * Not written by save, so a reload drops any running animation and the clock resumes from the
     * saved dayTime.
     */
    private SiftTideTransition transition;

    private static SiftLevelState load(CompoundTag tag, HolderLookup.Provider lookup) {
        SiftLevelState s = new SiftLevelState();
        // Missing keys read as 0 or false, so a fresh tag gives day 0 and clear weather.
        s.dayTime = tag.getLong("DayTime");
        s.clearTime = tag.getInt("ClearTime");
        s.rainTime = tag.getInt("RainTime");
        s.thunderTime = tag.getInt("ThunderTime");
        s.raining = tag.getBoolean("Raining");
        s.thundering = tag.getBoolean("Thundering");
        return s;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider lookup) {
        tag.putLong("DayTime", dayTime);
        tag.putInt("ClearTime", clearTime);
        tag.putInt("RainTime", rainTime);
        tag.putInt("ThunderTime", thunderTime);
        tag.putBoolean("Raining", raining);
        tag.putBoolean("Thundering", thundering);
        return tag;
    }

    public boolean isAnimating() { return transition != null; }

    /**
     * A running transition takes priority, so no extra tick is added while it animates, even when
     * advanceTime is true.
     */
    public void tick(boolean advanceTime) {
        if (transition != null) {
            dayTime = transition.advance();
            if (transition.done()) transition = null;
            setDirty();
        } else if (advanceTime) {
            dayTime++;
            setDirty();
        }
    }

    /// Sets the time immediately, cancelling any running transition.
    public void setTime(long time) {
        transition = null;
        dayTime = time;
        setDirty();
    }

    /// Starts an animated transition from the current time towards the target.
    public void setCommandTime(long time) {
        // The animation starts from the current clock, and dayTime takes the transition's first
        // value at once. If that transition already reports done, it is discarded so tick falls
        // back to normal advancing.
        transition = new SiftTideTransition(dayTime, time);
        dayTime = transition.time();
        if (transition.done()) transition = null;
        setDirty();
    }

    /// Level data view whose time (in the Sift) and weather are backed by this state.
    public static final class LevelData extends DerivedLevelData {
        private final SiftLevelState state;
        private final boolean sift;

        public LevelData(WorldData world, ServerLevelData parent, SiftLevelState state, boolean sift) {
            super(world, parent);
            this.state = state;
            this.sift = sift;
        }

        public void setCommandTime(long time) {
            // Outside the Sift, the parent's time is set immediately with no animation.
            if (sift) state.setCommandTime(time); else super.setDayTime(time);
        }

        @Override public long getDayTime() { return sift ? state.dayTime : super.getDayTime(); }
        /**
         * When sift is false this call changes nothing.
         */
        @Override public void setDayTime(long time) { if (sift) state.setTime(time); }
        /**
         * The weather accessors ignore the sift flag, so every LevelData sharing this state
         * reports the same weather.
         */
        public int getClearWeatherTime() { return state.clearTime; }
        public void setClearWeatherTime(int value) { state.clearTime = value; state.setDirty(); }
        public int getRainTime() { return state.rainTime; }
        public void setRainTime(int value) { state.rainTime = value; state.setDirty(); }
        public int getThunderTime() { return state.thunderTime; }
        public void setThunderTime(int value) { state.thunderTime = value; state.setDirty(); }
        @Override public boolean isRaining() { return state.raining; }
        public void setRaining(boolean value) { state.raining = value; state.setDirty(); }
        @Override public boolean isThundering() { return state.thundering; }
        public void setThundering(boolean value) { state.thundering = value; state.setDirty(); }
    }
}

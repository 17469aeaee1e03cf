// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.server.*;

public class GameRules {
    private static final Map<Key<?>, Object> DEFAULTS = new LinkedHashMap<>();
    public static final Key<BooleanValue> RULE_MOBGRIEFING = key("mobGriefing", true), RULE_DOBLOCKDROPS = key("doTileDrops", true), RULE_DAYLIGHT = key("doDaylightCycle", true),
            RULE_WATER_SOURCE_CONVERSION = key("waterSourceConversion", true);
    public static final Key<IntegerValue> RULE_RANDOMTICKING = key("randomTickSpeed", 3);
    private final Map<Key<?>, Value<?>> rules = new LinkedHashMap<>();

    public GameRules() { DEFAULTS.forEach((k, v) -> { Value<?> r = v instanceof Boolean ? new BooleanValue() : new IntegerValue(); r.value = v; rules.put(k, r); }); }
    private static <T extends Value<T>> Key<T> key(String id, Object def) { Key<T> k = new Key<>(id); DEFAULTS.put(k, def); return k; }
    @SuppressWarnings("unchecked") public <T extends Value<T>> T getRule(Key<T> key) { return (T) rules.get(key); }
    public boolean getBoolean(Key<BooleanValue> key) { return getRule(key).get(); }
    public int getInt(Key<IntegerValue> key) { return getRule(key).get(); }

    public record Key<T extends Value<T>>(String getId) {}
    public abstract static class Value<T extends Value<T>> { Object value; }
    public static class BooleanValue extends Value<BooleanValue> {
        public boolean get() { return (Boolean) value; }
        /**
         * The server is ignored, so no change callback runs, unlike the game, which notifies
         * listeners when a rule changes.
         */
        public void set(boolean value, MinecraftServer server) { this.value = value; }
    }
    public static class IntegerValue extends Value<IntegerValue> {
        public int get() { return (Integer) value; }
        public void set(int value, MinecraftServer server) { this.value = value; }
    }
}

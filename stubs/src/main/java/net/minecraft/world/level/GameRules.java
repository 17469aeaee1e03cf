// Stand-in for Minecraft's GameRules: named boolean and integer rules with vanilla defaults.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.server.MinecraftServer;

public class GameRules {
    private static final Map<Key<?>, Object> DEFAULTS = new LinkedHashMap<>();
    public static final Key<BooleanValue> RULE_DOFIRETICK = key("doFireTick", true), RULE_MOBGRIEFING = key("mobGriefing", true), RULE_KEEPINVENTORY = key("keepInventory", false),
            RULE_DOMOBSPAWNING = key("doMobSpawning", true), RULE_DOMOBLOOT = key("doMobLoot", true), RULE_DOBLOCKDROPS = key("doTileDrops", true),
            RULE_NATURAL_REGENERATION = key("naturalRegeneration", true), RULE_DAYLIGHT = key("doDaylightCycle", true), RULE_WEATHER_CYCLE = key("doWeatherCycle", true),
            RULE_SENDCOMMANDFEEDBACK = key("sendCommandFeedback", true), RULE_WATER_SOURCE_CONVERSION = key("waterSourceConversion", true);
    public static final Key<IntegerValue> RULE_RANDOMTICKING = key("randomTickSpeed", 3), RULE_PLAYERS_SLEEPING_PERCENTAGE = key("playersSleepingPercentage", 100);
    private final Map<Key<?>, Value<?>> rules = new LinkedHashMap<>();

    public GameRules() { DEFAULTS.forEach((k, v) -> rules.put(k, v instanceof Boolean b ? new BooleanValue(b) : new IntegerValue((Integer) v))); }
    private static <T extends Value<T>> Key<T> key(String id, Object def) { Key<T> k = new Key<>(id); DEFAULTS.put(k, def); return k; }
    public static Set<Key<?>> keys() { return DEFAULTS.keySet(); }
    @SuppressWarnings("unchecked") public <T extends Value<T>> T getRule(Key<T> key) { return (T) rules.get(key); }
    public boolean getBoolean(Key<BooleanValue> key) { return getRule(key).get(); }
    public int getInt(Key<IntegerValue> key) { return getRule(key).get(); }

    public record Key<T extends Value<T>>(String getId) {}
    public abstract static class Value<T extends Value<T>> {}
    public static class BooleanValue extends Value<BooleanValue> {
        private boolean value;
        BooleanValue(boolean value) { this.value = value; }
        public boolean get() { return value; }
        public void set(boolean value, MinecraftServer server) { this.value = value; }
        @Override public String toString() { return "" + value; }
    }
    public static class IntegerValue extends Value<IntegerValue> {
        private int value;
        IntegerValue(int value) { this.value = value; }
        public int get() { return value; }
        public void set(int value, MinecraftServer server) { this.value = value; }
        @Override public String toString() { return "" + value; }
    }
}

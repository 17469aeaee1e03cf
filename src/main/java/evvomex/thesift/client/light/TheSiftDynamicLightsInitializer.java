/*
 * Adds moving block light on the client around Singer entities holding a soul block (level 15) and
 * Echo Golems carrying one (level 14). Bridge callbacks and a per-tick scan both feed update,
 * which keeps one Source per entity in SOURCES, republishes an array snapshot to lights, and marks
 * the area around old and new positions for re-rendering. light merges that snapshot into a
 * block's packed light value and keeps the brighter result, reading only the snapshot, never the
 * map.
 */
package evvomex.thesift.client.light;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import evvomex.thesift.entity.EchoGolemEntity;
import evvomex.thesift.entity.SingerEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

public final class TheSiftDynamicLightsInitializer {
    /**
     * pos is where the light sits, entityPos is the entity's position when pos was recorded, and
     * tick is the entity's tickCount at that moment.
     */
    private record Source(Vec3 pos, Vec3 entityPos, int light, int tick) {}

    private static final Map<Entity, Source> SOURCES = new HashMap<>();
    /**
     * Replaced whole by publish rather than edited, so a reader looping over it always sees a
     * complete array.
     */
    private static volatile Source[] lights = new Source[0];

    public static void initialize() {
        SingerSoulLightBridge.install((singer, position) -> update(singer, position, singer.isHoldingSoulBlock() ? 15 : 0));
        EchoGolemLightBridge.install((golem, position) -> update(golem, position, golem.hasSoulBlock() ? 14 : 0));
        NeoForge.EVENT_BUS.addListener(TheSiftDynamicLightsInitializer::tick);
    }

    /**
     * Level 0 drops an existing source; otherwise the source is kept unless the level is unchanged
     * and either under 2 ticks have passed or the light moved under 0.1 blocks (squared 0.01);
     * e.g. a 0.05-block move gives 0.0025 and is ignored. Old and new spots are both re-rendered
     * so the old glow disappears.
     */
    private static void update(Entity entity, Vec3 position, int level) {
        Source previous = SOURCES.get(entity);
        if (level == 0) {
            if (previous != null) {
                SOURCES.remove(entity);
                publish();
                dirty(previous.pos);
            }
            return;
        }
        if (previous != null && previous.light == level && (entity.tickCount - previous.tick < 2 || previous.pos.distanceToSqr(position) < 0.01)) return;
        SOURCES.put(entity, new Source(position, entity.position(), level, entity.tickCount));
        publish();
        if (previous != null) dirty(previous.pos);
        dirty(position);
    }

    /**
     * Runs after each client tick: first drops sources whose entity is gone, changed level or lost
     * its soul block, then adds or refreshes sources for rendered entities that should glow.
     */
    private static void tick(final ClientTickEvent.Post event) {
        ClientLevel level = Minecraft.getInstance().level;
        if (level == null) {
            SOURCES.clear();
            publish();
            return;
        }
        ArrayList<Vec3> removed = new ArrayList<>();
        SOURCES.entrySet().removeIf(entry -> {
            Entity entity = entry.getKey();
            if (entity.isRemoved() || entity.level() != level
                    || entity instanceof SingerEntity singer && !singer.isHoldingSoulBlock()
                    || entity instanceof EchoGolemEntity golem && !golem.hasSoulBlock()) {
                removed.add(entry.getValue().pos);
                return true;
            }
            return false;
        });
        if (!removed.isEmpty()) {
            publish();
            removed.forEach(TheSiftDynamicLightsInitializer::dirty);
        }
        for (Entity entity : level.entitiesForRendering()) {
            int light = entity instanceof SingerEntity singer && singer.isHoldingSoulBlock() ? 15
                    : entity instanceof EchoGolemEntity golem && golem.hasSoulBlock() ? 14 : 0;
            if (light == 0) continue;
            Source previous = SOURCES.get(entity);
            if (previous == null) {
                // First sighting: the Singer's light sits 0.9375 up and 0.6875 forward, turned by
                // its yaw; the golem's sits 2.125 above its feet.
                Vec3 local = entity instanceof SingerEntity
                        ? new Vec3(0.0, 0.9375, 0.6875).yRot(-entity.getYRot() * Mth.DEG_TO_RAD)
                        : new Vec3(0.0, 2.125, 0.0);
                update(entity, entity.position().add(local), light);
            } else if (entity.tickCount - previous.tick >= 4) {
                update(entity, previous.pos.add(entity.position().subtract(previous.entityPos)), light);
            }
        }
    }

    private static void publish() {
        lights = SOURCES.values().toArray(Source[]::new);
    }

    /**
     * Marks a cube of ±15 blocks around the floored position, the farthest a level 15 source can
     * reach.
     */
    private static void dirty(final Vec3 position) {
        Minecraft.getInstance().levelRenderer.setBlocksDirty((int) Math.floor(position.x) - 15, (int) Math.floor(position.y) - 15,
                (int) Math.floor(position.z) - 15, (int) Math.floor(position.x) + 15, (int) Math.floor(position.y) + 15,
                (int) Math.floor(position.z) + 15);
    }

    /**
     * The low 16 bits of vanilla are read as block light in sixteenths (240 = level 15); each
     * source gives its level minus the distance to the block centre, so a level 15 source 3 blocks
     * away gives 12, stored as 192. Upper bits pass through and the result is clamped to 0..240.
     */
    public static int light(final BlockPos pos, final int vanilla) {
        double strongest = (vanilla & 0xFFFF) / 16.0;
        // Already at full brightness, so no source can raise it.
        if (strongest >= 15.0) return vanilla;
        for (Source source : lights) {
            double dx = source.pos.x - pos.getX() - 0.5;
            double dy = source.pos.y - pos.getY() - 0.5;
            double dz = source.pos.z - pos.getZ() - 0.5;
            strongest = Math.max(strongest, source.light - Math.sqrt(dx * dx + dy * dy + dz * dz));
        }
        return (vanilla & ~0xFFFF) | Math.min(240, (int) Math.max(0, strongest * 16.0));
    }
}

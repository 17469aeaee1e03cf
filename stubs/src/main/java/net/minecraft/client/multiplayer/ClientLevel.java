// Stand-in for Minecraft's ClientLevel: shares its server level's chunks, clock, maps and weather; keeps its own entities.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.saveddata.maps.*;
import net.minecraft.world.level.storage.WritableLevelData;
import net.minecraft.world.phys.Vec3;

public class ClientLevel extends Level {
    private final ServerLevel server;

    public ClientLevel(ServerLevel server) {
        super((WritableLevelData) server.getLevelData(), server.dimension(), server.registryAccess(), server.dimensionTypeRegistration(), true);
        this.server = server;
        followWeather();
    }
    @Override public ChunkSource getChunkSource() { return server.getChunkSource(); }
    public DimensionSpecialEffects effects() { return DimensionSpecialEffects.forType(dimensionType()); }
    @Override public boolean addEntity(Entity entity) { return super.addEntity(entity); }
    @Override public boolean addFreshEntity(Entity entity) { return addEntity(entity); }
    public Iterable<Entity> entitiesForRendering() { return getAllEntities(); }
    @Override public MapItemSavedData getMapData(MapId id) { return server.getMapData(id); }
    @Override public void addParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) { super.addParticle(options, x, y, z, dx, dy, dz); Minecraft.getInstance().particleEngine.createParticle(options, x, y, z, dx, dy, dz); }
    private void followWeather() {
        float rain = server.getRainLevel(1.0F);
        setRainLevel(rain);
        setThunderLevel(rain > 0 ? server.getThunderLevel(1.0F) / rain : 0);
        updateSkyBrightness();
    }
    /** Follows the server's weather, then ticks its own entities (riders with their vehicles). */
    public void tick() {
        followWeather();
        for (Entity e : getAllEntities()) {
            if (e.isRemoved() || e.isPassenger()) continue;
            e.setOldPosAndRot(); e.tickCount++; e.tick();
            for (Entity p : e.getPassengers()) if (!p.isRemoved()) { p.setOldPosAndRot(); p.tickCount++; p.rideTick(); }
        }
        removeRemovedEntities();
    }
    /** Daylight-scaled white, greyed by rain and darkened by thunder. */
    public Vec3 getCloudColor(float partialTick) {
        float light = Mth.clamp(Mth.cos(getTimeOfDay(partialTick) * (float) (Math.PI * 2)) * 2.0F + 0.5F, 0.0F, 1.0F), rain = getRainLevel(partialTick) * 0.95F;
        double c = (light * 0.9F + 0.1F) * (1 - rain) + (light * 0.9F + 0.1F) * 0.6F * rain, dark = 1 - getThunderLevel(partialTick) * 0.855F;
        return new Vec3(c * dark, c * dark, ((light * 0.85F + 0.15F) * (1 - rain) + (light * 0.9F + 0.1F) * 0.6F * rain) * dark);
    }
}

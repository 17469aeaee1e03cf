// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;
import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.particles.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.saveddata.maps.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
public class ClientLevel extends Level {
    private final ServerLevel server;
    public ClientLevel(ServerLevel server) { super((WritableLevelData) server.getLevelData(), server.dimension(), server.registryAccess(), server.dimensionTypeRegistration(), true); this.server = server; followWeather(); }
    /**
     * Reads chunks straight from the server level; Minecraft's client level keeps its own cache
     * filled from packets.
     */
    public ChunkSource getChunkSource() { return server.getChunkSource(); }
    public DimensionSpecialEffects effects() { return DimensionSpecialEffects.forType(dimensionType()); }
    public boolean addEntity(Entity entity) { return super.addEntity(entity); }
    public boolean addFreshEntity(Entity entity) { return addEntity(entity); }
    public Iterable<Entity> entitiesForRendering() { return getAllEntities(); }
    public MapItemSavedData getMapData(MapId id) { return server.getMapData(id); }
    public void addParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) { super.addParticle(options, x, y, z, dx, dy, dz); Minecraft.getInstance().particleEngine.createParticle(options, x, y, z, dx, dy, dz); }
    private void followWeather() { float rain = server.getRainLevel(1); setRainLevel(rain); setThunderLevel(rain > 0 ? server.getThunderLevel(1) / rain : 0); updateSkyBrightness(); }
    public void tick() {
        followWeather();
        for (var e : getAllEntities()) { if (e.isRemoved() || e.isPassenger()) continue; e.setOldPosAndRot(); e.tickCount++; e.tick(); for (var p : e.getPassengers()) if (!p.isRemoved()) { p.setOldPosAndRot(); p.tickCount++; p.rideTick(); } }
        removeRemovedEntities();
    }
    /**
     * Always white here; Minecraft tints clouds by time of day and weather.
     */
    public Vec3 getCloudColor(float partialTick) { return new Vec3(1, 1, 1); }
}

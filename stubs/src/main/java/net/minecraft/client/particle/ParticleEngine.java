// Stand-in for Minecraft.
package net.minecraft.client.particle;
import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.neoforged.neoforge.client.event.*;
public class ParticleEngine {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    public final List<Particle> particles = new ArrayList<>();
    private final TextureAtlas atlas = new TextureAtlas();
    protected ClientLevel level;
    public ParticleEngine() { providers.put(ParticleTypes.NOTE, new NoteParticle.Provider(spriteSet(ParticleTypes.NOTE))); }
    public void setLevel(ClientLevel level) { this.level = level; particles.clear(); }
    public <T extends ParticleOptions> Particle createParticle(T options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        var provider = (ParticleProvider<T>) providers.computeIfAbsent(options.getType(), t -> { var r = RegisterParticleProvidersEvent.SPRITE_SETS.get(t); return r == null ? null : r.create(spriteSet(t)); });
        var particle = provider == null ? null : provider.createParticle(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
        if (particle != null) particles.add(particle);
        return particle;
    }
    /**
     * Keeps every live particle; Minecraft caps each render group and drops the oldest.
     */
    public void tick() { List.copyOf(particles).forEach(Particle::tick); particles.removeIf(p -> !p.isAlive()); }
    private SpriteSet spriteSet(ParticleType<?> type) {
        var id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
        List<TextureAtlasSprite> sprites = new ArrayList<>();
        var in = ParticleEngine.class.getResourceAsStream("/assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json");
        if (in != null) for (var t : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("textures")) sprites.add(atlas.getSprite(ResourceLocation.parse(t.getAsString()).withPrefix("particle/")));
        return new SpriteSet() { public TextureAtlasSprite get(int age, int lifetime) { return sprites.get(age * (sprites.size() - 1) / lifetime); } public TextureAtlasSprite get(RandomSource random) { return sprites.get(random.nextInt(sprites.size())); } };
    }
    public interface SpriteParticleRegistration<T extends ParticleOptions> { ParticleProvider<T> create(SpriteSet sprites); }
}

/*
 * Renders the mod's entities, block entities, particles, fluids and Sift sky through the client's
 * real dispatchers into buffers that keep vertices, then checks vertex counts, positions, colours,
 * UVs and GeckoLib bone transforms. draw sends an entity or a block position to the matching
 * dispatcher and returns the BufferSource; all and n then read the captured vertices by render
 * type. bone reads a model bone after a render has posed it, and data writes synched entity data
 * through the entity class's static accessor. The work happens near (7000, 100, 7000) in the
 * overworld, and each test clears the blocks it placed.
 */
package evvomex.thesift;

import static evvomex.thesift.Game.*;
import static evvomex.thesift.block.ModBlocks.*;
import static evvomex.thesift.client.render.SiftPortalRenderTypes.*;
import static evvomex.thesift.entity.ModEntities.*;
import static evvomex.thesift.particle.ModParticles.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.shaders.BlendMode;
import com.mojang.blaze3d.vertex.*;
import com.mojang.blaze3d.vertex.BufferBuilder.Vertex;
import evvomex.thesift.block.SiftPortalBlock;
import evvomex.thesift.client.compat.SiftSkyShaderCompat;
import evvomex.thesift.client.render.SiftShaders;
import evvomex.thesift.entity.*;
import evvomex.thesift.fluid.ModFluids;
import evvomex.thesift.portal.SonorousColors;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.MultiBufferSource.BufferSource;
import net.minecraft.client.renderer.block.LiquidBlockRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.*;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.*;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class RenderTest {
    static final Minecraft MC;
    static { tick(0); MC = Minecraft.getInstance(); }
    static final BlockPos P = new BlockPos(7000, 100, 7000);

    /**
     * Takes either a Block, placed in its default state, or a ready BlockState.
     */
    static void put(BlockPos p, Object b) { set(overworld(), p, b instanceof Block k ? k.defaultBlockState() : (BlockState) b); }
    static BufferSource draw(Object o) {
        var b = new BufferSource();
        // Entities are drawn at the origin with yaw 0, partial tick 1 and packed light 0; anything
        // else is treated as a position whose block entity is drawn.
        if (o instanceof Entity e) MC.getEntityRenderDispatcher().render(e, 0, 0, 0, 0, 1, new PoseStack(), b, 0);
        else MC.getBlockEntityRenderDispatcher().render(MC.level.getBlockEntity((BlockPos) o), 0, new PoseStack(), b);
        return b;
    }
    static List<Vertex> all(BufferSource b, String type) {
        // Matches render types by a substring of their toString, so an empty string collects the
        // vertices of every buffer.
        return b.buffers.entrySet().stream().filter(e -> e.getKey().toString().contains(type)).flatMap(e -> e.getValue().vertices.stream()).toList();
    }
    /**
     * Uses getBuffer, so a type that was never drawn counts here through an empty buffer, whereas
     * buffers.get would give null.
     */
    static int n(BufferSource b, RenderType type) { return b.getBuffer(type).vertices.size(); }
    static GeoBone bone(Entity e, String name) {
        return ((GeoEntityRenderer<?>) MC.getEntityRenderDispatcher().getRenderer(e)).getGeoModel().getBone(name).orElseThrow();
    }
    // The stand-in sends no synched data to client entities.
    @SuppressWarnings("unchecked")
    static void data(Entity e, String field, Object v) throws Exception {
        // getDeclaredField searches only the entity's own class, so the accessor must be a static
        // field declared there; it is read with get(null).
        var f = e.getClass().getDeclaredField(field); f.setAccessible(true);
        e.getEntityData().set((EntityDataAccessor<Object>) f.get(null), v);
    }
    static Vertex[] quad(Particle p) {
        // A builder made without a backing buffer or mode is used here only to collect the
        // particle's vertices in order.
        var b = new BufferBuilder(null, null);
        p.render(b, MC.gameRenderer.getMainCamera(), 1);
        return b.vertices.toArray(Vertex[]::new);
    }
    static Vec3 at(Particle p) {
        Vertex[] v = quad(p);
        // Vertices 0 and 2 are opposite corners of the particle's billboard, so their midpoint is
        // its centre relative to the camera; adding the camera position gives world coordinates.
        return MC.gameRenderer.getMainCamera().getPosition().add((v[0].x + v[2].x) / 2, (v[0].y + v[2].y) / 2, (v[0].z + v[2].z) / 2);
    }
    static Particle spawn(ParticleOptions o, double x, double y, double dx, double dy) {
        // Every particle spawns at z 7000.5; dx and dy go in as the velocity arguments, which the
        // body particle uses for the pig's entity id and 1.
        return MC.particleEngine.createParticle(o, x, y, 7000.5, dx, dy, 0);
    }

    @Test
    void entityRenderers() throws Exception {
        var items = MC.getItemRenderer().drawn;
        // A renderer passes if it put any vertex into a buffer or drew an item through the item
        // renderer.
        for (EntityType<?> type : EntityRenderersEvent.RegisterRenderers.ENTITIES.keySet()) {
            Entity e = type.create(MC.level);
            String id = EntityType.getKey(type).getPath();
            // A rift has no shape until it is opened, and a mini rift is ticked nine times before
            // it is drawn.
            if (e instanceof RiftEntity r) r.open(P, true, 999999, true, 0);
            for (int i = 0; e instanceof MiniRiftEntity && i < 9; i++) e.tick();
            int drawn = items.size();
            var b = draw(e);
            assertTrue(!all(b, "").isEmpty() || drawn < items.size(), id);
            // Boat ids must map to a texture path, for example xyz_chest_boat to
            // chest_boat/xyz.png and xyz_boat to boat/xyz.png.
            if (e instanceof Boat) assertTrue(b.buffers.toString().contains(id.replaceAll("(.*?)_(chest_boat|boat)", "$2/$1.png")), id);
        }
        var rift = RIFT.create(MC.level);
        rift.open(P, true, 999999, true, 0); rift.tickCount = 9;
        // The widest vertex must sit at 3.5 / 2 + 1 / 16 = 1.8125 along x.
        assertEquals(3.5 / 2 + 1 / 16.0, all(draw(rift), "").stream().mapToDouble(v -> v.x).max().orElseThrow(), 1e-4);
        var nester = NESTER.create(MC.level);
        nester.yHeadRot = nester.yHeadRotO = 60;
        // With head yaw 60 and action 2, the LowerHead bone must end at 15 degrees about y.
        data(nester, "DATA_ACTION", 2); draw(nester);
        assertEquals(Math.toRadians(15), bone(nester, "LowerHead").getRotY(), 1e-4);
        var nuzzle = NUZZLE.create(MC.level);
        nuzzle.setColor(DyeColor.RED);
        var wool = all(draw(nuzzle), "nuzzle_wool");
        assertEquals(8, wool.size());
        // Each wool vertex carries the red sheep colour with full alpha added.
        wool.forEach(v -> assertEquals(Sheep.getColor(DyeColor.RED) | 0xFF000000, v.color));
        nuzzle.setSheared(true); nuzzle.setBaby(true);
        assertEquals(7, all(draw(nuzzle), "nuzzle_wool").size());
        // A baby nuzzle's bb_main bone is scaled to half height.
        assertEquals(0.5F, bone(nuzzle, "bb_main").getScaleY());
        nuzzle.level().broadcastEntityEvent(nuzzle, (byte) 10);
        // Five aiSteps after entity event 10 must leave the Head bone lowered to y -9.
        for (int i = 0; i < 5; i++) nuzzle.aiStep();
        draw(nuzzle);
        assertEquals(-9, bone(nuzzle, "Head").getPosY(), 1e-4);
        var slabber = SLABBER.create(MC.level);
        slabber.walkAnimation.update(1, 1);
        data(slabber, "DATA_LICKING", true); draw(slabber);
        // While licking, the front-right leg stays unrotated although the walk animation is
        // moving.
        assertEquals(0, bone(slabber, "FrontRight").getRotX(), 1e-6);
    }

    @Test
    void portalRenderer() {
        var on = SIFT_PORTAL.defaultBlockState().setValue(SiftPortalBlock.ACTIVE, true);
        put(P, on); put(P.above(), on);
        var b = draw(P);
        // An active portal two blocks high draws one depth quad, 256 + 9 surface quads and three
        // core quads, four vertices each.
        assertEquals(List.of(4, 4 * (256 + 3 * 3), 4 * 3), List.of(n(b, DEPTH), n(b, SURFACE), n(b, CORE)));
        // A lone inactive portal next to reinforced deepslate draws no depth buffer and only three
        // surface quads.
        put(P.above(), AIR); put(P, SIFT_PORTAL); put(P.east(), REINFORCED_DEEPSLATE);
        b = draw(P);
        assertNull(b.buffers.get(DEPTH));
        assertEquals(4 * 3, n(b, SURFACE));
        put(P, AIR); put(P.east(), AIR);
    }

    @Test
    void particles() {
        // Each registered sprite-set particle must be creatable once; it is removed straight away.
        for (var t : RegisterParticleProvidersEvent.SPRITE_SETS.keySet()) spawn((SimpleParticleType) t, 7090, 120, 0, 0).remove();
        // Ichor fills x 7100 to 7103 at y 100.
        for (int x = 7100; x < 7104; x++) put(new BlockPos(x, 100, 7000), ModFluids.ICHOR_BLOCK);
        var soul = spawn(ICHOR_SOUL_SURFACE, 7101.5, 100.8, 0, 0);
        double x = 7100, top = 0;
        // Each tick the surface soul must move strictly toward larger x, stay before 7104, and
        // hold its height of 100.8.
        for (Vec3 v; soul.isAlive(); soul.tick(), x = v.x) assertTrue((v = at(soul)).x > x && v.x < 7104 && Math.abs(v.y - 100.8) < 1e-3);
        assertTrue(x > 7103);
        for (x = 7100; x < 7104; x++) put(BlockPos.containing(x, 100, 7000), AIR);
        var rising = spawn(ICHOR_SOUL_RISING, 7110.5, 101, 0, 0);
        // Records the highest point the rising soul reaches above its start at y 101 over its
        // life.
        for (; rising.isAlive(); rising.tick()) top = Math.max(top, at(rising).y - 101);
        assertTrue(top > 10 && top <= 16);
        var pig = EntityType.PIG.create(MC.level);
        pig.setPos(7120.5, 100, 7000.5); MC.level.addEntity(pig);
        // The body particle gets the pig's entity id through its x velocity.
        var body = spawn(ICHOR_SOUL_BODY, 7120.5, 100, pig.getId(), 1);
        int ticks = 0;
        for (; body.isAlive(); ticks++) body.tick();
        pig.discard();
        // It must finish in under 59 ticks and end within 1.2 blocks of the pig.
        assertTrue(ticks < 59 && at(body).distanceTo(pig.position()) < 1.2);
    }

    @Test
    void ichorFluidAndCauldron() {
        put(P, ModFluids.ICHOR_BLOCK);
        var b = new BufferBuilder(null, null);
        new LiquidBlockRenderer().tesselate(MC.level, P, b, MC.level.getBlockState(P), MC.level.getFluidState(P));
        for (int i = 0; i < 20; i++) {
            // Vertices come in quads: o is the quad's first corner and d its third, for example i
            // = 6 gives o = 4 and d = 6; a quad is the top face when o and d share a height.
            Vertex a = b.vertices.get(i), o = b.vertices.get(i & ~3), d = b.vertices.get((i & ~3) + 2);
            boolean top = o.y == d.y;
            // Texture coordinates must scale at 64 per block from the quad's first corner: along x
            // for the top and x-facing sides, along z otherwise, and v runs down the sides.
            assertEquals(top || o.x != d.x ? a.x - o.x : a.z - o.z, (a.u - o.u) * 64, 1e-4);
            assertEquals(top ? a.z - o.z : o.y - a.y, (a.v - o.v) * 64, 1e-4);
        }
        put(P, ICHOR_CAULDRON.defaultBlockState().setValue(LayeredCauldronBlock.LEVEL, 2));
        // A cauldron at level 2 draws one top quad, all four vertices at height 0.75.
        assertEquals(List.of(0.75F, 0.75F, 0.75F, 0.75F), all(draw(P), "").stream().map(v -> v.y).toList());
        put(P, AIR);
    }

    @Test
    void dimensionEffectsAndClouds() {
        long time = sift().getDayTime();
        var old = MC.level;
        // The client level is swapped for one built on the Sift, and finally restores it along
        // with the day time.
        var level = MC.level = new ClientLevel(sift());
        var lr = MC.levelRenderer;
        var m = new Matrix4f();
        Runnable clouds = () -> lr.renderClouds(new PoseStack(), m, m, 0, 0, 0, 0);
        lr.setLevel(level);
        try {
            var fx = level.effects();
            assertEquals(192, fx.getCloudHeight());
            assertNull(fx.getSunriseColor(0.5F, 0));
            var light = new Vector3f();
            for (long t : new long[] {4200, 21000}) {
                sift().setDayTime(t);
                // Expected fog colours in 0 to 255 form, for a daytime value (4200) and a night
                // value (21000).
                Vec3 fog = t < 9000 ? new Vec3(201, 239, 241) : new Vec3(13, 61, 120);
                assertEquals(0, fog.scale(1 / 255.0).distanceTo(fx.getBrightnessDependentFogColor(Vec3.ZERO, 1)), 1e-9);
                fx.adjustLightmapColors(level, 0, 0, 0, 0, 0, 15, light.set(0));
                // The lightmap's blue channel must be 1 by day and 0.6 by night.
                assertEquals(t < 9000 ? 1 : 0.6F, light.z, 1e-6);
            }
            int drawn = BufferUploader.DRAWN.size();
            // renderSky returns true when the dimension has drawn its own sky, and its first
            // upload must use the position_color shader.
            assertTrue(fx.renderSky(level, 0, 0, m, null, m, false, () -> {}));
            assertEquals("position_color", BufferUploader.DRAWN.get(drawn).shader.getName());
            int draws = lr.cloudBuffer.draws;
            level.setRainLevel(0); clouds.run();
            // With no rain no cloud draw may happen.
            assertEquals(draws, lr.cloudBuffer.draws);
            level.setRainLevel(1); clouds.run();
            assertEquals("the_sift:rendertype_ichor_clouds", lr.cloudBuffer.lastShader.getName());
            // At rain level 1 the ichor cloud shader gets a RainAlpha of 0.66.
            assertEquals(0.66F, lr.cloudBuffer.lastShader.uniforms.get("RainAlpha").values[0], 1e-6);
            assertEquals(0xBFD9E0, SiftSkyShaderCompat.cloudTint(1500), "shader pack cloud tint");
        } finally {
            sift().setDayTime(time); lr.setLevel(MC.level = old);
        }
    }

    @Test
    void sonorousNotes() {
        // With x velocity 107 a note takes a SonorousColors shade; with 0 it takes the fixed
        // colour in the next line.
        assertEquals(SonorousColors.shades(3)[1] | 0xFF000000, quad(spawn(ParticleTypes.NOTE, 7300, 100, 107, 0))[0].color);
        assertEquals(0xFF59E800, quad(spawn(ParticleTypes.NOTE, 7300, 100, 0, 0))[0].color);
        put(P, SONOROUS_DEEPSLATE);
        var beam = MC.level.getBlockEntity(P);
        // The beam renderer must keep drawing when its block is off screen.
        assertTrue(MC.getBlockEntityRenderDispatcher().getRenderer(beam).shouldRenderOffScreen(beam));
        put(P, AIR);
    }

    @Test
    void shadersAndBlitBlend() {
        // Exactly six registered shaders use the mod's namespace.
        assertEquals(6, RegisterShadersEvent.SHADERS.stream().filter(s -> s.getName().startsWith("the_sift:")).count());
        assertEquals(2, SiftShaders.rift().uniforms.get("ScreenSize").values.length);
        int blends = BlendMode.applyCount;
        // Blitting the main target to the screen must not apply a blend mode.
        MC.getMainRenderTarget().blitToScreen(1, 1);
        assertEquals(blends, BlendMode.applyCount);
    }

    @Test
    void singerSoulLight() throws Exception {
        var singer = SINGER.create(MC.level);
        singer.moveTo(7400.5, 100, 7000.5, 0, 0); MC.level.addEntity(singer);
        BlockPos near = singer.blockPosition().above();
        data(singer, "DATA_SOUL_BLOCK", true); tick(1);
        // The low 16 bits of the packed light hold block light times 16, so more than 13 * 16
        // means block light of at least 14 near the singer.
        assertTrue((LevelRenderer.getLightColor(MC.level, near) & 0xFFFF) > 13 * 16);
        data(singer, "DATA_SOUL_BLOCK", false); tick(1); singer.discard();
        assertEquals(0, LevelRenderer.getLightColor(MC.level, near) & 0xFFFF);
    }
}

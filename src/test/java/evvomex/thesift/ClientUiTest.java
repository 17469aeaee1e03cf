/*
 * Exercises client-side features through the game's running `Minecraft` instance: the update
 * notice in chat, item tints and item properties, render layers, the monarch jump payloads and
 * HUD, boss bar tints, sign and foliage colours, biome music, the dark sniffer's shake and the
 * sifter cap model. The static initializer runs one game tick through `Game` before reading the
 * instance, so the shared boot always comes first. Most checks read recorded output:
 * `GuiGraphics.draws`, `PacketDistributor.sentToServer`, buffer vertices and the live chat list.
 * Tests that swap `MC.player` or press the jump key restore them in `finally`, because the
 * instance is shared across tests.
 */
package evvomex.thesift;

import static evvomex.thesift.block.ModBlocks.*;
import static evvomex.thesift.item.ModItems.*;
import static net.minecraft.client.renderer.ItemBlockRenderTypes.*;
import static net.minecraft.client.renderer.RenderType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;
import evvomex.thesift.client.update.SiftUpdateNotifier;
import evvomex.thesift.entity.ModEntities;
import evvomex.thesift.fluid.ModFluids;
import evvomex.thesift.item.*;
import evvomex.thesift.network.MonarchFlightPayload;
import java.util.*;
import net.minecraft.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.SignEditScreen;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.armortrim.*;
import net.minecraft.world.item.component.BlockItemStateProperties;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;

class ClientUiTest {
    static final Minecraft MC;
    static { Game.tick(1); MC = Minecraft.getInstance(); }
    /**
     * The live chat message list. `asked` measures how many lines it gains.
     */
    static final List<?> CHAT = MC.gui.getChat().messages;
    /**
     * System property names read by the update checker: the API base URL and the on/off switch.
     */
    static final String API = "the_sift.modrinthApi", CHECK = "the_sift.checkForUpdates";

    @Test
    void updateNotice() throws Exception {
        // Waits up to 400 × 25 ms, which is 10 seconds, for the update check made at boot to post
        // its chat line. The client is ticked on each pass.
        for (int i = 0; i < 400 && CHAT.isEmpty(); i++) { MC.tick(); Thread.sleep(25); }
        MC.tick();
        // The expected message has a single line: the update notice for 9.0.0 with an aqua,
        // underlined download link that opens that version's page.
        var link = Component.translatable("message.the_sift.update_download").withStyle(s -> s.withColor(ChatFormatting.AQUA).withUnderlined(true)
                .withClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://modrinth.com/mod/the_sift/version/9.0.0")));
        assertEquals(List.of(Component.translatable("message.the_sift.update_available", "9.0.0", link)), CHAT);
        // The boot check made exactly one request.
        assertEquals(1, Game.MODRINTH.requests.size());
        try {
            // With 9.0.0 or 9.1 installed, which are not older than the offered 9.0.0, a new
            // notifier still makes one request but posts no chat line.
            for (var same : List.of("9.0.0", "9.1")) assertEquals(List.of(1, 0), asked(same));
            // With the check switched off, even an older installed version makes no request and
            // posts nothing.
            System.setProperty(CHECK, "false");
            assertEquals(List.of(0, 0), asked("1.0"));
            System.clearProperty(CHECK);
            // With the API base moved away from the fixture's server, no request is recorded and
            // no line is posted.
            System.setProperty(API, "http://127.0.0.1:1/v2");
            assertEquals(List.of(0, 0), asked("1.0"));
        } finally { System.setProperty(API, Game.MODRINTH.base()); System.clearProperty(CHECK); }
    }

    @Test
    void itemTintsAndProperties() {
        // The map of registered item colour handlers. Every entry must be a spawn egg whose tint
        // for layer 1 is -1, and there are 11 entries.
        var colors = RegisterColorHandlersEvent.Item.COLORS;
        colors.forEach((egg, c) -> assertTrue(egg instanceof SpawnEggItem && c.getColor(new ItemStack(egg), 1) == -1));
        assertEquals(11, colors.size());
        // Builds stacks for four item properties: a cap trimmed with a material whose index is
        // 0.2, an elytra at max damage minus 2 and minus 1, and a sonorous deepslate item with
        // mode "note".
        ItemStack cap = new ItemStack(SIFTER_CAP), worn = new ItemStack(MONARCH_ELYTRA), broken = worn.copy(), note = new ItemStack(SONOROUS_DEEPSLATE);
        cap.set(DataComponents.TRIM, new ArmorTrim(Holder.direct(new TrimMaterial("iron", 0.2F))));
        worn.setDamageValue(worn.getMaxDamage() - 2);
        broken.setDamageValue(worn.getMaxDamage() - 1);
        note.set(DataComponents.BLOCK_STATE, new BlockItemStateProperties(Map.of("mode", "note")));
        // Expected: trim_type 0.2; broken 0 at max minus 2 and 1 at max minus 1; mode 1 for "note"
        // and 0 with no stored block state.
        assertEquals(List.of(0.2F, 0F, 1F, 1F, 0F), List.of(prop(cap, "trim_type"), prop(worn, "broken"), prop(broken, "broken"),
                prop(note, "the_sift:mode"), prop(new ItemStack(SONOROUS_DEEPSLATE), "the_sift:mode")));
    }

    @Test
    void renderLayers() {
        // Ichor fluids and ichor glass draw translucent.
        for (Object o : List.of(ModFluids.ICHOR, ModFluids.FLOWING_ICHOR, ICHOR_GLASS, ICHOR_GLASS_PANE)) assertEquals(translucent(), TYPES.get(o));
        // Plants, foliage, doors, trapdoors, fences and signs draw cutout with mipmaps.
        for (var b : List.of(CORAL_BUSH, OVERGROWN_WILLOW_VINES, ASH_WILLOW_FOLIAGE, ASH_WILLOW_DOOR, OVERGROWN_WILLOW_TRAPDOOR, ASH_WILLOW_FENCE, OVERGROWN_WILLOW_WALL_SIGN, ASH_WILLOW_HANGING_SIGN))
            assertEquals(cutoutMipped(), TYPES.get(b));
    }

    @Test
    void monarchJumpAndHud() {
        // A new local player on the same level and profile starts with a clean monarch flight
        // state. The original player is put back in `finally`.
        LocalPlayer old = MC.player, p = new LocalPlayer(MC, MC.level, old.getGameProfile());
        // Clears the recorded outgoing payloads so only this test's payloads are compared.
        PacketDistributor.sentToServer.clear();
        p.setItemSlot(EquipmentSlot.CHEST, new ItemStack(MONARCH_ELYTRA));
        p.startFallFlying();
        MC.screen = null;
        MC.player = p;
        try {
            // Before any jump, the HUD draws no monarch indicator.
            assertFalse(hud(new GuiGraphics(MC, null)).contains("indicator"));
            // Key up, then down for two ticks: the press after a release starts the lift, and
            // holding the key keeps it going.
            for (boolean jump : new boolean[] {false, true, true}) { MC.options.keyJump.setDown(jump); p.tick(); }
            assertTrue(((MonarchFlightAccess) p).theSift$monarchFlight().active());
            MC.options.keyJump.setDown(false);
            p.tick();
            // Exactly two payloads were sent to the server: true when the lift starts and false
            // when the key is released.
            assertEquals(List.of(new MonarchFlightPayload(true), new MonarchFlightPayload(false)), PacketDistributor.sentToServer);
            // The regex requires the indicator background to be drawn after the crosshair.
            assertTrue(hud(new GuiGraphics(MC, null)).matches(".*hud/crosshair.*monarch_elytra_indicator_background.*"));
        } finally { MC.options.keyJump.setDown(false); MC.player = old; }
    }

    @Test
    void monarchBossBarsTinted() {
        var bars = MC.gui.getBossOverlay().events;
        for (var name : List.of(ModEntities.MONARCH.getDescription(), ModEntities.MONARCH_ECHO.getDescription(), Component.translatable("entity.minecraft.wither")))
            bars.put(UUID.randomUUID(), new ServerBossEvent(name, ServerBossEvent.BossBarColor.GREEN, ServerBossEvent.BossBarOverlay.PROGRESS));
        var g = new GuiGraphics(MC, null);
        hud(g);
        // The bars are removed right after one render so they cannot appear in later HUD tests.
        bars.clear();
        // Only boss bar draws are kept. Each bar is expected to produce two draws: the monarch
        // pair tinted 0xFF4FA789, the echo pair tinted 0xFF8FEBE4, and the Wither pair left at -1,
        // which means no tint.
        assertEquals(List.of(0xFF4FA789, 0xFF4FA789, 0xFF8FEBE4, 0xFF8FEBE4, -1, -1), g.draws.stream().filter(d -> (d.texture() + "").contains("boss_bar")).map(d -> d.color()).toList());
    }

    @Test
    void willowSignAndFoliage() {
        // Each string is the sign board texture path plus its drawn height, as built by `board`.
        assertEquals(List.of("gui/signs/overgrown_willow.png 26", "gui/signs/ash_willow.png 12"), List.of(board(OVERGROWN_WILLOW_SIGN), board(ASH_WILLOW_WALL_SIGN)));
        var colors = BlockColors.createDefault();
        // Overgrown willow foliage tints 0xCCCCCC for tint index 1, and ash willow foliage stays
        // 0xFFFFFF for index 0.
        assertEquals(0xCCCCCC, colors.getColor(OVERGROWN_WILLOW_FOLIAGE.defaultBlockState(), MC.level, BlockPos.ZERO, 1));
        assertEquals(0xFFFFFF, colors.getColor(ASH_WILLOW_FOLIAGE.defaultBlockState(), MC.level, BlockPos.ZERO, 0));
    }

    @Test
    void siftBiomeMusic() {
        // The music of the biome already at x 8000 in the Sift, used as the expected fallback.
        var wastes = Game.sift().getBiome(new BlockPos(8000, 64, 0)).value().getBackgroundMusic().get();
        var silent = Holder.direct(new Biome.BiomeBuilder().build());
        var own = Holder.direct(new Biome.BiomeBuilder().specialEffects(new BiomeSpecialEffects.Builder().backgroundMusic(Minecraft.MENU_MUSIC).build()).build());
        // In the Sift, a biome without music falls back to the wastes music, and a biome with its
        // own music keeps it. In the overworld, a silent biome gives the general game music.
        assertEquals(List.of(wastes, Minecraft.MENU_MUSIC, Minecraft.GAME_MUSIC), List.of(music(Game.sift(), silent), music(Game.sift(), own), music(Game.overworld(), silent)));
    }

    @Test
    void darkSnifferShakes() {
        Entity dark = ModEntities.DARK_SNIFFER.create(MC.level), plain = EntityType.SNIFFER.create(MC.level);
        var buffers = new MultiBufferSource.BufferSource();
        // Renders the dark sniffer twice and a vanilla sniffer twice, flipping `tickCount` between
        // 0 and 1 on each pass. The dark sniffer's renderer is used for all four renders.
        for (var sniffer : List.of(dark, dark, plain, plain)) {
            sniffer.tickCount ^= 1;
            MC.getEntityRenderDispatcher().getRenderer(dark).render(sniffer, 0, 0, new PoseStack(), buffers, 0);
        }
        // The test reads the vertices as 24 per render. It compares the first vertex of both dark
        // renders, which must differ (the shake), and of both plain renders, which must match.
        var v = buffers.buffers.values().iterator().next().vertices;
        assertNotEquals(v.get(0).x, v.get(24).x);
        assertEquals(v.get(48).x, v.get(72).x);
    }

    @Test
    void wornSifterCap() {
        var cap = new ItemStack(SIFTER_CAP);
        // A humanoid armour model with deformation 1. `setupAnim` passes 90 as the head yaw, which
        // turns the head sideways.
        var worn = new HumanoidModel<LivingEntity>(LayerDefinition.create(HumanoidModel.createMesh(new CubeDeformation(1), 0), 64, 32).bakeRoot());
        worn.setupAnim(Game.player(), 0, 0, 0, 90, 0);
        var b = new BufferBuilder(VertexFormat.Mode.QUADS, DefaultVertexFormat.NEW_ENTITY);
        // Renders the cap's own armour model, which is derived from the worn model.
        IClientItemExtensions.of(cap).getGenericArmorModel(Game.player(), cap, EquipmentSlot.HEAD, worn).renderToBuffer(new PoseStack(), b, 0, 0);
        assertEquals(48, b.vertices.size());
        // The turned head must carry the cap with it. This shows up as the smallest vertex x of
        // -0.5.
        assertEquals(-0.5, b.vertices.stream().mapToDouble(v -> v.x).min().getAsDouble(), 1e-4, "turned head");
    }

    /**
     * Starts a fresh notifier for the given installed version and ticks it 40 times, 25 ms apart,
     * giving its check about a second to finish. Returns [new requests, new chat lines] counted
     * against the totals taken beforehand.
     */
    private static List<Integer> asked(String installed) throws InterruptedException {
        int requests = Game.MODRINTH.requests.size(), lines = CHAT.size();
        var notifier = new SiftUpdateNotifier("1.21.1", "neoforge", installed);
        for (int i = 0; i < 40; i++) { notifier.tick(MC); Thread.sleep(25); }
        return List.of(Game.MODRINTH.requests.size() - requests, CHAT.size() - lines);
    }

    /**
     * Evaluates the registered item property in the client level, with no entity and seed 0.
     */
    private static float prop(ItemStack stack, String id) { return ItemProperties.getProperty(stack, ResourceLocation.parse(id)).call(stack, MC.level, null, 0); }

    /**
     * Renders the whole GUI once and returns the textures drawn, in order, as a string.
     */
    private static String hud(GuiGraphics g) {
        MC.gui.render(g, MC.getTimer());
        return g.draws.stream().map(d -> d.texture()).toList().toString();
    }

    private static Object music(ServerLevel level, Holder<Biome> biome) {
        // Chunk 500 covers x 8000 to 8015, so the quart at (0, 0, 0) of the section holding y 64
        // is where the player below stands.
        level.getChunk(500, 0).getSection(level.getSectionIndex(64)).getBiomes().getAndSet(0, 0, 0, biome);
        var old = MC.player;
        // A temporary client player wraps the server level, so `getSituationalMusic` reads the
        // biome that was just set. The real player is always restored.
        MC.player = new LocalPlayer(MC, new ClientLevel(level), old.getGameProfile());
        MC.player.moveTo(8000.5, 64, 0.5, 0, 0);
        try { return MC.getSituationalMusic(); } finally { MC.player = old; }
    }

    private static String board(Block sign) {
        var screen = new SignEditScreen(sign.defaultBlockState(), true, false);
        var g = new GuiGraphics(MC, null);
        // The screen is initialised at 320 × 240 before rendering.
        screen.init(MC, 320, 240);
        screen.render(g, 0, 0, 0);
        // The last draw is taken to be the sign board. Its texture path is returned without
        // "textures/" and followed by its height.
        var d = g.draws.get(g.draws.size() - 1);
        return d.texture().getPath().replace("textures/", "") + " " + d.height();
    }
}

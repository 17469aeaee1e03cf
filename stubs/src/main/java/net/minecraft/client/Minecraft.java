// Stand-in for Minecraft's Minecraft: the client singleton (level, player, screen, HUD, renderers, particles, music).
package net.minecraft.client;

import java.util.*;
import java.util.function.Function;
import com.mojang.blaze3d.pipeline.*;
import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    public static final boolean ON_OSX = false;
    private static Minecraft instance;
    public final Options options = new Options();
    public final Font font = new Font();
    public final GameRenderer gameRenderer = new GameRenderer();
    public final ParticleEngine particleEngine = new ParticleEngine();
    public final Gui gui = new Gui(this);
    public final LevelRenderer levelRenderer = new LevelRenderer();
    private final Window window = new Window();
    private final DeltaTracker.Timer timer = new DeltaTracker.Timer();
    private final RenderTarget mainRenderTarget = new TextureTarget(window.getWidth(), window.getHeight(), true, ON_OSX);
    private final Map<ResourceLocation, TextureAtlas> atlases = new HashMap<>();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    private final MusicManager musicManager = new MusicManager(this);
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(this);
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher(this);
    private BlockColors blockColors;
    public ClientLevel level;
    public LocalPlayer player;
    public Screen screen;
    private Entity cameraEntity;

    private Minecraft() { instance = this; }
    /** Creates the client once; the loader calls it on the client before posting the client registration events. */
    public static synchronized Minecraft start() { return instance != null ? instance : new Minecraft(); }
    public static Minecraft getInstance() { return instance; }

    /** Puts the client where the server player is: a new ClientLevel over its server level holding a new LocalPlayer (a "loading terrain" screen when the dimension changed). */
    public void joinWorld(ServerPlayer serverPlayer) {
        boolean changed = level != null && !level.dimension().equals(serverPlayer.level().dimension());
        level = new ClientLevel(serverPlayer.serverLevel());
        player = new LocalPlayer(this, level, serverPlayer.getGameProfile());
        player.moveTo(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ(), serverPlayer.getYRot(), serverPlayer.getXRot());
        player.gameMode = serverPlayer.gameMode.getGameModeForPlayer();
        level.addEntity(player);
        cameraEntity = player;
        levelRenderer.setLevel(level);
        particleEngine.setLevel(level);
        if (changed) setScreen(new ReceivingLevelScreen(() -> level.hasChunkAt(player.blockPosition()), ReceivingLevelScreen.Reason.OTHER));
    }
    /** One client tick: ClientTickEvent.Pre, screen, level (entities and player), particles, music, camera, ClientTickEvent.Post. */
    public void tick() {
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
        if (screen != null) screen.tick();
        if (level != null) level.tick();
        particleEngine.tick();
        musicManager.tick();
        if (cameraEntity != null) gameRenderer.getMainCamera().setup(level, cameraEntity, false, false, timer.partialTick);
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }
    public void setScreen(Screen screen) {
        if (this.screen != null) this.screen.removed();
        this.screen = screen;
        if (screen != null) screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
    }
    /** Vanilla's menu and game music (net.minecraft.sounds.Musics has no stand-in). */
    public static final Music MENU_MUSIC = music("menu", 20, 600, true), GAME_MUSIC = music("game", 12000, 24000, false);
    private static Music music(String name, int min, int max, boolean replace) { return new Music(Holder.direct(SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("music." + name))), min, max, replace); }
    public Music getSituationalMusic() { return player == null ? MENU_MUSIC : player.level().getBiome(player.blockPosition()).value().getBackgroundMusic().orElse(GAME_MUSIC); }
    public Entity getCameraEntity() { return cameraEntity; }
    public Window getWindow() { return window; }
    public DeltaTracker.Timer getTimer() { return timer; }
    public RenderTarget getMainRenderTarget() { return mainRenderTarget; }
    public Function<ResourceLocation, TextureAtlasSprite> getTextureAtlas(ResourceLocation location) { return atlases.computeIfAbsent(location, l -> new TextureAtlas())::getSprite; }
    public ItemRenderer getItemRenderer() { return itemRenderer; }
    public BlockRenderDispatcher getBlockRenderer() { return blockRenderer; }
    public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return blockEntityRenderDispatcher; }
    public MusicManager getMusicManager() { return musicManager; }
    public BlockColors getBlockColors() { return blockColors != null ? blockColors : (blockColors = BlockColors.createDefault()); }
}

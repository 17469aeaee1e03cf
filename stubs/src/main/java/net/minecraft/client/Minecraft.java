// Stand-in for Minecraft.
package net.minecraft.client;
import com.mojang.blaze3d.pipeline.*;
import com.mojang.blaze3d.platform.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import java.util.function.*;
import net.minecraft.client.particle.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
public class Minecraft {
    public static final boolean ON_OSX = false;
    public static final Music MENU_MUSIC = music("menu", 20, 600, true), GAME_MUSIC = music("game", 12000, 24000, false);
    private static Minecraft instance;
    public final Options options = new Options();
    public final Font font = new Font();
    public final GameRenderer gameRenderer = new GameRenderer();
    public final ParticleEngine particleEngine = new ParticleEngine();
    public final Gui gui = new Gui(this);
    public final LevelRenderer levelRenderer = new LevelRenderer();
    private final Window window = new Window();
    private final DeltaTracker.Timer timer = new DeltaTracker.Timer();
    private final RenderTarget mainRenderTarget = new TextureTarget(854, 480, true, false);
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(this);
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher(this);
    public ClientLevel level;
    public LocalPlayer player;
    public Screen screen;
    private Minecraft() { instance = this; }
    /**
     * Creates the single instance on the first call and returns it afterwards; getInstance gives
     * null until then.
     */
    public static Minecraft start() { return instance != null ? instance : new Minecraft(); }
    public static Minecraft getInstance() { return instance; }
    private static Music music(String name, int min, int max, boolean replace) { return new Music(Holder.direct(SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("music." + name))), min, max, replace); }
    /**
     * Copies the server player straight into a new client level with no network, and opens the
     * receiving-level screen only when the dimension changes.
     */
    public void joinWorld(ServerPlayer serverPlayer) {
        boolean changed = level != null && !level.dimension().equals(serverPlayer.level().dimension());
        level = new ClientLevel(serverPlayer.serverLevel());
        player = new LocalPlayer(this, level, serverPlayer.getGameProfile());
        player.moveTo(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ(), serverPlayer.getYRot(), serverPlayer.getXRot());
        player.gameMode = serverPlayer.gameMode.getGameModeForPlayer();
        level.addEntity(player); levelRenderer.setLevel(level); particleEngine.setLevel(level);
        if (changed) setScreen(new ReceivingLevelScreen(() -> level.hasChunkAt(player.blockPosition()), ReceivingLevelScreen.Reason.OTHER));
    }
    public void tick() {
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
        // Ticks only the screen, level, particles and camera between the two events, far less than
        // Minecraft's tick.
        if (screen != null) screen.tick(); if (level != null) level.tick(); particleEngine.tick();
        if (player != null) gameRenderer.getMainCamera().setup(level, player, false, false, 1);
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }
    public void setScreen(Screen screen) { this.screen = screen; if (screen != null) screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight()); }
    /**
     * Picks only menu music or the biome's music, falling back to game music.
     */
    public Music getSituationalMusic() { return player == null ? MENU_MUSIC : player.level().getBiome(player.blockPosition()).value().getBackgroundMusic().orElse(GAME_MUSIC); }
    public Entity getCameraEntity() { return player; }
    public Window getWindow() { return window; }
    public DeltaTracker.Timer getTimer() { return timer; }
    public RenderTarget getMainRenderTarget() { return mainRenderTarget; }
    /**
     * Ignores the location; every lookup goes to the liquid renderer's atlas.
     */
    public Function<ResourceLocation, TextureAtlasSprite> getTextureAtlas(ResourceLocation location) { return LiquidBlockRenderer.ATLAS::getSprite; }
    public ItemRenderer getItemRenderer() { return itemRenderer; }
    public BlockRenderDispatcher getBlockRenderer() { return blockRenderer; }
    public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return blockEntityRenderDispatcher; }
}

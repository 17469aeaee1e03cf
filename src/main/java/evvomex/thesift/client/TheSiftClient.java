/*
 * Registers the mod's client-side pieces with NeoForge during mod-bus lifecycle events: item
 * tints, item model properties, render layers, shaders, client extensions, dimension effects,
 * entity and block-entity renderers and particle providers. Each static @SubscribeEvent method
 * handles one registration event, and the subscriber is registered only on the physical client.
 * The setup handler queues its work onto the main thread. From there it starts the update notifier
 * and the shader-compat, rift and dynamic-light initializers, some of which add their own game-bus
 * listeners. Most registrations key on ModItems, ModBlocks, ModEntities, ModFluids and
 * ModParticles fields.
 */
package evvomex.thesift.client;

import java.io.IOException;

import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.block.SonorousDeepslateBlock;
import evvomex.thesift.client.armor.SifterCapRenderer;
import evvomex.thesift.client.compat.SiftShaderCompat;
import evvomex.thesift.client.entity.AshWillowBoatRenderer;
import evvomex.thesift.client.entity.BlubRenderer;
import evvomex.thesift.client.entity.DarkSnifferRenderer;
import evvomex.thesift.client.entity.EchoGolemRenderer;
import evvomex.thesift.client.entity.MiniRiftRenderer;
import evvomex.thesift.client.entity.MonarchProjectileRenderer;
import evvomex.thesift.client.entity.MonarchRenderer;
import evvomex.thesift.client.entity.NesterRenderer;
import evvomex.thesift.client.entity.NuzzleRenderer;
import evvomex.thesift.client.entity.PollinatorProjectileRenderer;
import evvomex.thesift.client.entity.PollinatorRenderer;
import evvomex.thesift.client.entity.RiftRenderer;
import evvomex.thesift.client.entity.ScavengerProjectileRenderer;
import evvomex.thesift.client.entity.ScavengerRenderer;
import evvomex.thesift.client.entity.SeedlingRenderer;
import evvomex.thesift.client.entity.SingerRenderer;
import evvomex.thesift.client.entity.SlabberRenderer;
import evvomex.thesift.client.entity.StalkerRenderer;
import evvomex.thesift.client.entity.WillowBoatRenderer;
import evvomex.thesift.client.light.TheSiftDynamicLightsInitializer;
import evvomex.thesift.client.particle.IchorFluidParticle;
import evvomex.thesift.client.particle.IchorSoulParticle;
import evvomex.thesift.client.particle.IchorSurfaceParticle;
import evvomex.thesift.client.particle.PollinatorDroolParticle;
import evvomex.thesift.client.particle.SiftNoteParticle;
import evvomex.thesift.client.particle.SiftParallaxParticle;
import evvomex.thesift.client.particle.SingerSoundWaveParticle;
import evvomex.thesift.client.particle.SoulParticle;
import evvomex.thesift.client.particle.SoundWaveParticle;
import evvomex.thesift.client.particle.WillowLeafParticle;
import evvomex.thesift.client.render.IchorCauldronRenderer;
import evvomex.thesift.client.render.IchorFluidRendering;
import evvomex.thesift.client.render.SiftDimensionEffects;
import evvomex.thesift.client.render.SiftPortalRenderer;
import evvomex.thesift.client.render.SiftShaders;
import evvomex.thesift.client.render.SonorousBeamRenderer;
import evvomex.thesift.client.update.SiftUpdateNotifier;
import evvomex.thesift.entity.ModEntities;
import evvomex.thesift.fluid.ModFluids;
import evvomex.thesift.item.BlubItems;
import evvomex.thesift.item.ModItems;
import evvomex.thesift.particle.ModParticles;

import net.minecraft.SharedConstants;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.CrossCollisionBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SignBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.VineBlock;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.RegisterShadersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;

@EventBusSubscriber(modid = "the_sift", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class TheSiftClient {
    @SubscribeEvent
    public static void itemColors(RegisterColorHandlersEvent.Item event) {
        // The tint function returns opaque white (0xFFFFFFFF) for every layer, and multiplying by
        // white changes nothing, so these spawn eggs render in their textures' own colours.
        event.register((stack, tint) -> 0xFFFFFFFF,
                ModItems.SEEDLING_SPAWN_EGG,
                ModItems.NESTER_SPAWN_EGG,
                ModItems.SLABBER_SPAWN_EGG,
                ModItems.NUZZLE_SPAWN_EGG,
                ModItems.STALKER_SPAWN_EGG,
                ModItems.SCAVENGER_SPAWN_EGG,
                ModItems.POLLINATOR_SPAWN_EGG,
                BlubItems.BLUB_SPAWN_EGG,
                ModItems.ECHO_GOLEM_SPAWN_EGG,
                ModItems.DARK_SNIFFER_SPAWN_EGG,
                ModItems.SINGER_SPAWN_EGG);
    }

    @SubscribeEvent
    public static void setup(FMLClientSetupEvent event) {
        // FMLClientSetupEvent can fire off the main thread, so the body runs through enqueueWork,
        // which executes it on the main thread where registry maps and bus listeners can be
        // changed without racing other mods.
        event.enqueueWork(() -> {
            // orElseThrow aborts setup if no container with id the_sift is loaded; the version is
            // turned into text for the notifier.
            String version = ModList.get().getModContainerById("the_sift").orElseThrow()
                    .getModInfo().getVersion().toString();
            SiftUpdateNotifier updateNotifier = new SiftUpdateNotifier(
                    SharedConstants.getCurrentVersion().getName(), "neoforge", version);
            // The tick listener captures the notifier, so one instance lives for the session and
            // is ticked after every client tick with the current Minecraft instance.
            NeoForge.EVENT_BUS.addListener((ClientTickEvent.Post tick) ->
                    updateNotifier.tick(Minecraft.getInstance()));
            // trim_type is the vanilla item-model property that armor models use to pick a trim
            // overlay, so registering it on the cap lets the cap's model select trims the same
            // way.
            ResourceLocation capTrimProperty = ResourceLocation.withDefaultNamespace("trim_type");
            // Looking the function up through a leather helmet stack reuses vanilla's
            // trim-to-number mapping instead of duplicating it; the lookup happens once here and
            // the lambda below forwards every call to it.
            ItemPropertyFunction leatherHelmetTrimProperty =
                    ItemProperties.getProperty(new ItemStack(Items.LEATHER_HELMET), capTrimProperty);
            ItemProperties.register(ModItems.SIFTER_CAP, capTrimProperty,
                    (stack, level, entity, seed) -> leatherHelmetTrimProperty.call(
                            stack, level, entity, seed));
            // broken reports 1.0 once damage reaches maxDamage - 1: with a max damage of 100,
            // damage 99 or 100 gives 1.0 and 98 gives 0.0, the same threshold vanilla elytra
            // models use for their broken look.
            ItemProperties.register(ModItems.MONARCH_ELYTRA, ResourceLocation.fromNamespaceAndPath("minecraft", "broken"),
                    (stack, level, entity, seed) -> stack.getDamageValue() >= stack.getMaxDamage() - 1 ? 1.0F : 0.0F);
            // These initializers run inside the queued work on the main thread;
            // RiftClientInitializer installs the payload handlers and adds logout and tick
            // listeners to the game bus.
            SiftShaderCompat.initialize();
            RiftClientInitializer.initialize();
            TheSiftDynamicLightsInitializer.initialize();
            // Still and flowing ichor, ichor glass and its pane are set translucent so partly
            // transparent pixels blend instead of being cut out.
            ItemBlockRenderTypes.setRenderLayer(ModFluids.ICHOR, RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(ModFluids.FLOWING_ICHOR, RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.ICHOR_GLASS, RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.ICHOR_GLASS_PANE, RenderType.translucent());
            // Scanning every registered block and filtering by the the_sift namespace means new
            // plant, vine, leaf, door, trapdoor, fence- or pane-like and sign blocks in the mod
            // get cutout rendering without being listed here.
            for (Block block : BuiltInRegistries.BLOCK) {
                // The ichor glass pane is excluded because, if it is a CrossCollisionBlock like
                // vanilla panes, this loop would overwrite the translucent layer set just above
                // with cutoutMipped.
                if (BuiltInRegistries.BLOCK.getKey(block).getNamespace().equals("the_sift")
                        && block != ModBlocks.ICHOR_GLASS_PANE
                        && (block instanceof BushBlock || block instanceof VineBlock
                        || block instanceof LeavesBlock || block instanceof DoorBlock
                        || block instanceof TrapDoorBlock || block instanceof CrossCollisionBlock
                        || block instanceof SignBlock)) {
                    // cutoutMipped draws fully transparent texels as holes while keeping
                    // mipmapping, which suits textures whose pixels are either opaque or empty.
                    ItemBlockRenderTypes.setRenderLayer(block, RenderType.cutoutMipped());
                }
            }
            // The mode property lets the sonorous deepslate item model switch on the block state
            // stored on the stack: NOTE gives 1.0, any other mode or a stack with no stored state
            // gives 0.0.
            ItemProperties.register(ModBlocks.SONOROUS_DEEPSLATE.asItem(),
                    ResourceLocation.fromNamespaceAndPath("the_sift", "mode"),
                    (stack, level, entity, seed) -> {
                        // Only stacks that carry stored block state properties have this
                        // component; stack.get returns null otherwise, hence the null check below.
                        var state = stack.get(DataComponents.BLOCK_STATE);
                        // If the stored properties have no mode entry, get returns null, which is
                        // not equal to NOTE and so also yields 0.0.
                        return state != null && state.get(SonorousDeepslateBlock.MODE)
                                == SonorousDeepslateBlock.Mode.NOTE ? 1.0F : 0.0F;
                    });
        });
    }

    @SubscribeEvent
    public static void shaders(RegisterShadersEvent event) throws IOException {
        // The throws clause lets an IOException from SiftShaders.register propagate out of the
        // handler instead of being caught here.
        SiftShaders.register(event);
    }

    @SubscribeEvent
    public static void extensions(RegisterClientExtensionsEvent event) {
        // IchorFluidRendering registers the fluid's client extension itself; the cap gets an item
        // extension, NeoForge's hook for per-item client rendering overrides.
        IchorFluidRendering.register(event);
        event.registerItem(SifterCapRenderer.extension(), ModItems.SIFTER_CAP);
    }

    @SubscribeEvent
    public static void effects(RegisterDimensionSpecialEffectsEvent event) {
        // The id the_sift:the_sift must match the effects key in the dimension type data for these
        // special effects to apply to that dimension.
        event.register(ResourceLocation.fromNamespaceAndPath("the_sift", "the_sift"),
                new SiftDimensionEffects());
    }

    @SubscribeEvent
    public static void renderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each entity type gets a factory that NeoForge calls with a renderer context when
        // renderers are built, not a shared renderer instance.
        event.registerEntityRenderer(ModEntities.SINGER, SingerRenderer::new);
        event.registerEntityRenderer(ModEntities.ECHO_GOLEM, EchoGolemRenderer::new);
        event.registerEntityRenderer(ModEntities.DARK_SNIFFER, DarkSnifferRenderer::new);
        event.registerEntityRenderer(ModEntities.BLUB, BlubRenderer::new);
        event.registerEntityRenderer(ModEntities.SEEDLING, SeedlingRenderer::new);
        event.registerEntityRenderer(ModEntities.NESTER, NesterRenderer::new);
        event.registerEntityRenderer(ModEntities.SLABBER, SlabberRenderer::new);
        event.registerEntityRenderer(ModEntities.NUZZLE, NuzzleRenderer::new);
        event.registerEntityRenderer(ModEntities.STALKER, StalkerRenderer::new);
        event.registerEntityRenderer(ModEntities.SCAVENGER, ScavengerRenderer::new);
        event.registerEntityRenderer(ModEntities.SCAVENGER_PROJECTILE, ScavengerProjectileRenderer::new);
        // The monarch and its echo share MonarchRenderer and are told apart only by the boolean:
        // false for the monarch, true for the echo.
        event.registerEntityRenderer(ModEntities.MONARCH, context -> new MonarchRenderer(context, false));
        event.registerEntityRenderer(ModEntities.MONARCH_ECHO, context -> new MonarchRenderer(context, true));
        // The projectile renderer flag is true for the summon projectile and false for the
        // explosion projectile.
        event.registerEntityRenderer(ModEntities.MONARCH_SUMMON_PROJECTILE,
                context -> new MonarchProjectileRenderer(context, true));
        event.registerEntityRenderer(ModEntities.MONARCH_EXPLOSION_PROJECTILE,
                context -> new MonarchProjectileRenderer(context, false));
        event.registerEntityRenderer(ModEntities.POLLINATOR, PollinatorRenderer::new);
        event.registerEntityRenderer(ModEntities.POLLINATOR_PROJECTILE, PollinatorProjectileRenderer::new);
        event.registerEntityRenderer(ModEntities.RIFT, RiftRenderer::new);
        event.registerEntityRenderer(ModEntities.MINI_RIFT, MiniRiftRenderer::new);
        // Siftite return uses vanilla ThrownItemRenderer, which draws the entity as its item
        // facing the camera.
        event.registerEntityRenderer(ModEntities.SIFTITE_RETURN, ThrownItemRenderer::new);
        // The boat renderers take a chest flag, false for plain boats and true for chest boats,
        // with overgrown and ash willow split across two renderer classes.
        event.registerEntityRenderer(ModEntities.OVERGROWN_WILLOW_BOAT,
                context -> new WillowBoatRenderer(context, false));
        event.registerEntityRenderer(ModEntities.ASH_WILLOW_BOAT,
                context -> new AshWillowBoatRenderer(context, false));
        event.registerEntityRenderer(ModEntities.OVERGROWN_WILLOW_CHEST_BOAT,
                context -> new WillowBoatRenderer(context, true));
        event.registerEntityRenderer(ModEntities.ASH_WILLOW_CHEST_BOAT,
                context -> new AshWillowBoatRenderer(context, true));
        // Block entity renderers are registered on the same event, each through a factory that
        // receives the block entity renderer context.
        event.registerBlockEntityRenderer(ModBlocks.SIFT_PORTAL_BLOCK_ENTITY, SiftPortalRenderer::new);
        event.registerBlockEntityRenderer(ModBlocks.SONOROUS_DEEPSLATE_BLOCK_ENTITY,
                SonorousBeamRenderer::new);
        event.registerBlockEntityRenderer(ModBlocks.ICHOR_CAULDRON_BLOCK_ENTITY, IchorCauldronRenderer::new);
    }

    @SubscribeEvent
    public static void particles(RegisterParticleProvidersEvent event) {
        // registerSpriteSet hands each provider the sprite set loaded from that particle type's
        // definition, so every type here needs a particle JSON listing its textures.
        event.registerSpriteSet(ModParticles.ICHOR_SOUL_SURFACE, IchorSoulParticle.SurfaceProvider::new);
        event.registerSpriteSet(ModParticles.ICHOR_SOUL_RISING, IchorSoulParticle.RisingProvider::new);
        event.registerSpriteSet(ModParticles.ICHOR_SOUL_BODY, IchorSoulParticle.BodyProvider::new);
        event.registerSpriteSet(ModParticles.POLLINATOR_DROOL, PollinatorDroolParticle.Provider::new);
        // Willow and ash willow leaves use the same provider class, each constructed with its own
        // sprite set.
        event.registerSpriteSet(ModParticles.WILLOW_LEAF, WillowLeafParticle.Provider::new);
        event.registerSpriteSet(ModParticles.ASH_WILLOW_LEAF, WillowLeafParticle.Provider::new);
        event.registerSpriteSet(ModParticles.SIFT_PARALLAX, SiftParallaxParticle.Provider::new);
        event.registerSpriteSet(ModParticles.SIFT_NOTE, SiftNoteParticle.Provider::new);
        event.registerSpriteSet(ModParticles.SOUND_WAVE, SoundWaveParticle.Provider::new);
        event.registerSpriteSet(ModParticles.SINGER_SOUND_WAVE, SingerSoundWaveParticle.Provider::new);
        // Canyon souls and soul fragments use two different providers from SoulParticle.
        event.registerSpriteSet(ModParticles.CANYON_SOUL, SoulParticle.RiseProvider::new);
        event.registerSpriteSet(ModParticles.SOUL_FRAGMENT, SoulParticle.FragmentProvider::new);
        event.registerSpriteSet(ModParticles.ICHOR_SURFACE_MIST, IchorSurfaceParticle.Provider::new);
        event.registerSpriteSet(ModParticles.ICHOR_BUBBLE, IchorFluidParticle.BubbleProvider::new);
        event.registerSpriteSet(ModParticles.ICHOR_SPLASH, IchorFluidParticle.SplashProvider::new);
        event.registerSpriteSet(ModParticles.ICHOR_RAIN_SPLASH, IchorFluidParticle.RainSplashProvider::new);
    }
}

/*
 * Sets up the mod when the loader constructs it. It first loads the content classes so their
 * static fields exist. It then hooks registry, network payload, entity attribute, spawn placement
 * and setup events on the mod bus. Finally it attaches server tick, start and stop callbacks and
 * game-bus listeners for block breaks, entity placements and deaths. Nothing here runs game logic
 * itself: each listener forwards to a handler class.
 */
package evvomex.thesift;

import com.mojang.logging.LogUtils;

import evvomex.thesift.advancement.BedrockAdvancement;
import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.compat.SeedlingIdMigration;
import evvomex.thesift.entity.EchoGolemSummoning;
import evvomex.thesift.entity.ModEntities;
import evvomex.thesift.fluid.ModFluids;
import evvomex.thesift.item.BlubItems;
import evvomex.thesift.item.ModDispensers;
import evvomex.thesift.item.ModFuels;
import evvomex.thesift.item.ModItems;
import evvomex.thesift.loot.AncientCitySoulshaleLoot;
import evvomex.thesift.map.SiftExplorationMaps;
import evvomex.thesift.network.MapColorsPayload;
import evvomex.thesift.network.MonarchFlightPayload;
import evvomex.thesift.network.RiftLoadingPayload;
import evvomex.thesift.particle.ModParticles;
import evvomex.thesift.platform.ModRegistration;
import evvomex.thesift.platform.NeoEvents;
import evvomex.thesift.sound.ModSounds;
import evvomex.thesift.world.RiftLightCleanup;
import evvomex.thesift.world.SiftPortalVariants;
import evvomex.thesift.world.SiftSleepRules;
import evvomex.thesift.world.TheSiftDimension;
import evvomex.thesift.worldgen.ModWorldgen;

import net.minecraft.world.level.Level;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.slf4j.Logger;

/** The mod's entry point. */
@Mod("the_sift")
public final class TheSiftMod {
    /**
     * One public logger that any class of the mod can use.
     */
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * modBus is the mod's own event bus. The init calls only load their classes so that the static
     * fields are built now. Those fields are handed to the registries later, when RegisterEvent
     * fires.
     */
    public TheSiftMod(IEventBus modBus) {
        ModBlocks.init();
        ModItems.init();
        BlubItems.init();
        ModFluids.init();
        ModEntities.init();
        ModSounds.init();
        ModParticles.init();
        ModWorldgen.init();
        SiftExplorationMaps.initialize();
        // RegisterEvent fires once for each registry, and each firing goes first to
        // ModRegistration.flush and then to the alias setup, for every registry in turn.
        modBus.addListener((RegisterEvent event) -> {
            ModRegistration.flush(event);
            SeedlingIdMigration.registerAliases(event);
        });
        modBus.addListener((RegisterPayloadHandlersEvent event) -> {
            MonarchFlightPayload.register(event);
            MapColorsPayload.register(event);
            RiftLoadingPayload.register(event);
        });
        modBus.addListener(ModEntities::registerAttributes);
        modBus.addListener(ModEntities::registerSpawnPlacements);
        // Common setup may run in parallel with other mods, so enqueueWork defers dispenser
        // registration to the main thread after setup.
        modBus.addListener((FMLCommonSetupEvent event) -> event.enqueueWork(ModDispensers::register));
        SiftSleepRules.register();
        ModFuels.register();
        NeoForge.EVENT_BUS.addListener(AncientCitySoulshaleLoot::onLoad);
        // Both tick handlers run at the end of every server tick, light cleanup first.
        NeoEvents.ServerTickEvents.END_SERVER_TICK.register(RiftLightCleanup::tick);
        NeoEvents.ServerTickEvents.END_SERVER_TICK.register(BedrockAdvancement::tick);
        // Clearing on stop keeps what RiftLightCleanup holds from carrying into the next server
        // started in the same game.
        NeoEvents.ServerLifecycleEvents.SERVER_STOPPED.register(server -> RiftLightCleanup.clear());
        NeoEvents.ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            // getLevel gives null when no level with this key exists, and then indexing is
            // skipped.
            var sift = server.getLevel(TheSiftDimension.LEVEL_KEY);
            if (sift != null) SiftPortalVariants.indexLegacyAbandoned(sift);
        });
        // These run last, so an event another listener cancelled reaches no callback.
        NeoForge.EVENT_BUS.addListener(EventPriority.LOWEST, (BlockEvent.BreakEvent event) -> {
            // The event's level is a LevelAccessor, so only real Level instances go on. The break
            // event fires before the block is removed, which lets the block entity at the position
            // still be read and passed along.
            if (!event.isCanceled() && event.getLevel() instanceof Level level) NeoEvents.afterBlockBreak(level, event.getPlayer(), event.getPos(), event.getState(), level.getBlockEntity(event.getPos()));
        });
        NeoForge.EVENT_BUS.addListener(EventPriority.LOWEST, (BlockEvent.EntityPlaceEvent event) -> {
            if (!event.isCanceled() && event.getLevel() instanceof Level level) EchoGolemSummoning.trySpawn(level, event.getPos());
        });
        NeoForge.EVENT_BUS.addListener(EventPriority.LOWEST, (LivingDeathEvent event) -> {
            // A death another listener already cancelled is left alone.
            if (event.isCanceled()) return;
            // If allowDeath refuses, the death is cancelled and the entity lives on; afterDeath
            // runs only for deaths that go through.
            if (!NeoEvents.allowDeath(event.getEntity(), event.getSource())) event.setCanceled(true);
            else NeoEvents.afterDeath(event.getEntity(), event.getSource());
        });
    }
}

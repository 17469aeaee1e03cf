// Stand-in for Minecraft's MinecraftServer: the integrated server with its levels, players, commands, advancements and saved data.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.CommandStorage;
import net.minecraft.world.level.storage.DerivedLevelData;
import net.minecraft.world.level.storage.WorldData;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final RegistryAccess.Frozen registries;
    private final WorldData worldData;
    private final Commands commands;
    private final PlayerList playerList = new PlayerList(this);
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private final RecipeManager recipes = new RecipeManager();
    private final StructureTemplateManager structures = new StructureTemplateManager();
    private final Thread thread = Thread.currentThread();
    private CommandStorage commandStorage;
    private int tickCount;

    /** Creates a level per entry of the dimension registry, the overworld first; saves holds each dimension's saved data across restarts. */
    public MinecraftServer(RegistryAccess.Frozen registries, WorldData worldData, Map<ResourceKey<Level>, Map<String, CompoundTag>> saves) {
        ServerLifecycleHooks.setCurrentServer(this);
        this.registries = registries;
        this.worldData = worldData;
        this.commands = new Commands(Commands.CommandSelection.INTEGRATED, CommandBuildContext.simple(registries));
        var stems = registries.registryOrThrow(Registries.LEVEL_STEM);
        createLevel(Level.OVERWORLD, stems.get(Level.OVERWORLD.location()), saves);
        for (var entry : stems.entrySet()) if (!entry.getKey().location().equals(Level.OVERWORLD.location())) createLevel(ResourceKey.create(Registries.DIMENSION, entry.getKey().location()), entry.getValue(), saves);
    }

    private void createLevel(ResourceKey<Level> key, LevelStem stem, Map<ResourceKey<Level>, Map<String, CompoundTag>> saves) {
        var data = key.equals(Level.OVERWORLD) ? worldData.overworldData() : new DerivedLevelData(worldData, worldData.overworldData());
        levels.put(key, new ServerLevel(this, data, key, stem, saves.computeIfAbsent(key, k -> new HashMap<>())));
    }

    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
    public Iterable<ServerLevel> getAllLevels() { return levels.values(); }
    public RegistryAccess.Frozen registryAccess() { return registries; }
    public WorldData getWorldData() { return worldData; }
    public GameRules getGameRules() { return worldData.getGameRules(); }
    public Commands getCommands() { return commands; }
    public PlayerList getPlayerList() { return playerList; }
    public ServerAdvancementManager getAdvancements() { return advancements; }
    public RecipeManager getRecipeManager() { return recipes; }
    public StructureTemplateManager getStructureManager() { return structures; }
    public boolean isSameThread() { return Thread.currentThread() == thread; }
    public int getTickCount() { return tickCount; }
    /** The single-player host runs with cheats on: every profile is an owner. */
    public int getProfilePermissions(GameProfile profile) { return Commands.LEVEL_OWNERS; }

    public CommandStorage getCommandStorage() {
        if (commandStorage == null) commandStorage = new CommandStorage(overworld().getDataStorage());
        return commandStorage;
    }

    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, overworld(), Vec3.ZERO, null, Commands.LEVEL_OWNERS); }

    /** One tick: ServerTickEvent.Pre, every level's tick, ServerTickEvent.Post. */
    public void tickServer(BooleanSupplier hasTime) {
        tickCount++;
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(hasTime, this));
        for (ServerLevel level : levels.values()) level.tick(hasTime);
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(hasTime, this));
    }

    /** Posts ServerStoppingEvent, saves every level's data into the saves map, posts ServerStoppedEvent. */
    public void stopServer() {
        NeoForge.EVENT_BUS.post(new ServerStoppingEvent(this));
        for (ServerLevel level : levels.values()) level.getDataStorage().save();
        ServerLifecycleHooks.setCurrentServer(null);
        NeoForge.EVENT_BUS.post(new ServerStoppedEvent(this));
    }
}

// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/**
 * Keeps its levels in creation order with the overworld first, and has no networking, player
 * saving or autosave, unlike Minecraft's server.
 */
public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final RegistryAccess.Frozen registries;
    private final WorldData worldData;
    private final Commands commands = new Commands();
    private final PlayerList playerList = new PlayerList();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private final RecipeManager recipes = new RecipeManager();
    private final StructureTemplateManager structures = new StructureTemplateManager();
    private final Thread thread = Thread.currentThread();
    private final CommandStorage commandStorage;
    private int tickCount;
    public MinecraftServer(RegistryAccess.Frozen registries, WorldData worldData, Map<ResourceKey<Level>, Map<String, CompoundTag>> saves) {
        ServerLifecycleHooks.setCurrentServer(this); this.registries = registries; this.worldData = worldData; levels.put(Level.OVERWORLD, null);
        for (var stem : registries.registryOrThrow(Registries.LEVEL_STEM).entrySet()) {
            ResourceKey<Level> key = ResourceKey.create(Registries.DIMENSION, stem.getKey().location()); ServerLevelData data = key == Level.OVERWORLD ? worldData.overworldData() : new DerivedLevelData(worldData, worldData.overworldData());
            levels.put(key, new ServerLevel(this, data, key, stem.getValue(), saves.computeIfAbsent(key, k -> new HashMap<>())));
        }
        commandStorage = new CommandStorage(overworld().getDataStorage());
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
    public CommandStorage getCommandStorage() { return commandStorage; }
    public boolean isSameThread() { return Thread.currentThread() == thread; }
    public int getTickCount() { return tickCount; }
    /**
     * Ticks only the levels between the two events; Minecraft also ticks connections and players
     * and autosaves here.
     */
    public void tickServer(BooleanSupplier hasTime) { tickCount++; NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this)); for (ServerLevel level : levels.values()) level.tick(hasTime); NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this)); }
    /**
     * Writes only each level's saved data; Minecraft also saves chunks and players and closes
     * every level.
     */
    public void stopServer() { NeoForge.EVENT_BUS.post(new ServerStoppingEvent(this)); for (ServerLevel level : levels.values()) level.getDataStorage().save(); ServerLifecycleHooks.setCurrentServer(null); NeoForge.EVENT_BUS.post(new ServerStoppedEvent(this)); }
}

// Stand-in for the NeoForge loader and the single-player host: starts the mod, its registries, the integrated server, a player and the client in this JVM.
package standin;

import com.google.gson.*;
import com.mojang.authlib.GameProfile;
import java.lang.reflect.Constructor;
import java.net.URI;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.function.BiFunction;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.commands.TimeCommand;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ResourceProvider;
import net.minecraft.sounds.*;
import net.minecraft.tags.TagKey;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.level.levelgen.WorldOptions;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.storage.PrimaryLevelData;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforgespi.language.IModInfo;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.*;
import org.slf4j.*;

public final class Loader {
    private static final Logger LOGGER = LoggerFactory.getLogger("standin.Loader");
    private static final GameProfile PROFILE = new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes()), "Player");
    private static final List<Map.Entry<String, Path>> DATA = new ArrayList<>();
    private static final Map<ResourceKey<Level>, Map<String, CompoundTag>> SAVES = new HashMap<>();
    private static boolean booted;
    private static RuntimeException failure;
    private static String modId;
    private static IEventBus modBus;
    private static MinecraftServer server;
    private static ServerPlayer player;
    private static PrimaryLevelData worldData;

    private Loader() {}

    public static MinecraftServer server() { return server; }
    public static ServerPlayer player() { return player; }
    public static IEventBus modBus() { return modBus; }
    public static boolean isClient() { return FMLEnvironment.dist.isClient(); }

    /** Starts everything once per JVM: the mod and its registration and setup events, then the server with a player joined (and the client on Dist.CLIENT). */
    public static synchronized void boot() {
        if (failure != null) throw failure;
        if (booted) return;
        booted = true;
        try {
            loadMod();
            startServer();
        } catch (Throwable e) { throw failure = new IllegalStateException("The stand-in loader could not start the mod", e); }
        Set<String> unmixed = MixinAgent.audit();
        if (!unmixed.isEmpty()) throw failure = new IllegalStateException("Mixins not applied: " + unmixed);
    }

    /** n ticks of the server, each followed by a client tick on Dist.CLIENT. */
    public static void tick(int n) { for (int i = 0; i < n; i++) { server.tickServer(() -> true); if (isClient()) Minecraft.getInstance().tick(); } }
    public static void tickServer(int n) { for (int i = 0; i < n; i++) server.tickServer(() -> true); }
    public static void tickClient(int n) { for (int i = 0; i < n; i++) Minecraft.getInstance().tick(); }

    /** Stops the server and starts a new one over the same world data and saved data (chunks are not kept), with the player joined again. */
    public static void restart() {
        if (isClient()) NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut(Minecraft.getInstance().player));
        server.stopServer();
        startServer();
    }

    private static void loadMod() throws Exception {
        URL toml = Objects.requireNonNull(Loader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml"), "no META-INF/neoforge.mods.toml on the class path");
        Map<String, String> mod = new HashMap<>();
        String section = "";
        for (String line : new String(toml.openStream().readAllBytes()).split("\n")) {
            Matcher m = Pattern.compile("\\s*(\\w+)\\s*=\\s*\"(.*)\"\\s*").matcher(line);
            if (line.strip().startsWith("[")) section = line.strip();
            else if (section.equals("[[mods]]") && m.matches()) mod.putIfAbsent(m.group(1), m.group(2));
        }
        modId = mod.get("modId");
        for (Enumeration<URL> e = Loader.class.getClassLoader().getResources("data"); e.hasMoreElements(); ) {
            Path dir = path(e.nextElement());
            try (Stream<Path> files = Files.walk(dir)) { files.filter(Files::isRegularFile).sorted().forEach(f -> DATA.add(Map.entry("data/" + dir.relativize(f).toString().replace('\\', '/'), f))); }
        }

        // The mod's classes: its @Mod class and its @EventBusSubscriber classes, read with ASM so that nothing is loaded early.
        String modClass = null;
        Map<String, AnnotationNode> subscribers = new LinkedHashMap<>();
        Path root = path(toml).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class")).sorted()::iterator) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
                for (AnnotationNode a : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                    if (a.desc.equals("Lnet/neoforged/fml/common/Mod;") && modId.equals(value(a, "value"))) modClass = node.name;
                    if (a.desc.equals("Lnet/neoforged/fml/common/EventBusSubscriber;")) subscribers.put(node.name.replace('/', '.'), a);
                }
            }
        }
        Dist dist = FMLEnvironment.dist;
        modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(new IModInfo(modId, new IModInfo.Version(mod.get("version"))));
        ModList.get().add(container);
        Constructor<?> constructor = Class.forName(Objects.requireNonNull(modClass, "no @Mod(\"" + modId + "\") class").replace('/', '.')).getDeclaredConstructors()[0];
        constructor.setAccessible(true);
        constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(t -> t == IEventBus.class ? modBus : t == ModContainer.class ? container : t == Dist.class ? dist : null).toArray());
        subscribers.forEach((name, a) -> {
            Object modid = value(a, "modid"), bus = value(a, "bus"), dists = value(a, "value");
            boolean side = dists == null || ((List<?>) dists).stream().anyMatch(d -> ((String[]) d)[1].equals(dist.name()));
            if (side && (modid == null || modid.equals(modId)) && !name.contains(".mixin.")) {
                try { (bus != null && ((String[]) bus)[1].equals("MOD") ? modBus : NeoForge.EVENT_BUS).register(Class.forName(name)); }
                catch (ClassNotFoundException ex) { throw new IllegalStateException(ex); }
            }
        });

        // Vanilla's entries register in their holders' static initialisers, which must run before the registries freeze.
        for (Class<?> holder : new Class<?>[]{Blocks.class, net.minecraft.world.item.Items.class, net.minecraft.world.entity.EntityType.class, net.minecraft.world.level.material.Fluids.class,
                net.minecraft.sounds.SoundEvents.class, net.minecraft.core.particles.ParticleTypes.class, net.minecraft.world.effect.MobEffects.class,
                net.minecraft.world.entity.ai.attributes.Attributes.class, net.minecraft.world.level.block.entity.BlockEntityType.class, net.minecraft.core.component.DataComponents.class,
                net.minecraft.world.level.gameevent.GameEvent.class, net.neoforged.neoforge.registries.NeoForgeRegistries.class})
            Class.forName(holder.getName(), true, holder.getClassLoader());
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) modBus.post(new net.neoforged.neoforge.registries.RegisterEvent(registry.key(), registry));
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) registry.freeze();
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterSpawnPlacementsEvent());
        modBus.post(new FMLCommonSetupEvent()).runWork();
        if (dist.isClient()) {
            Minecraft.start();
            for (Event event : List.of(new RegisterColorHandlersEvent.Block(), new RegisterColorHandlersEvent.Item(), new EntityRenderersEvent.RegisterRenderers(),
                    new RegisterParticleProvidersEvent(), new RegisterShadersEvent(ResourceProvider.fromClassPath("assets")), new RegisterClientExtensionsEvent(),
                    new RegisterDimensionSpecialEffectsEvent())) modBus.post(event);
            modBus.post(new FMLClientSetupEvent()).runWork();
        }
        modBus.post(new RegisterPayloadHandlersEvent());
    }

    private static Object value(AnnotationNode a, String name) {
        for (int i = 0; a.values != null && i < a.values.size(); i += 2) if (a.values.get(i).equals(name)) return a.values.get(i + 1);
        return null;
    }

    private static Path path(URL url) throws Exception {
        URI uri = url.toURI();
        if (uri.getScheme().equals("jar")) try { FileSystems.newFileSystem(uri, Map.of()); } catch (FileSystemAlreadyExistsException ignored) {}
        return Path.of(uri);
    }

    /** The server: data registries and tags from data/ on the class path, the levels, advancements, loot tables, commands, then a player joins the overworld. */
    private static void startServer() {
        Map<ResourceKey<? extends Registry<?>>, Registry<?>> data = new LinkedHashMap<>();
        RegistryAccess.Frozen access = new RegistryAccess.ImmutableRegistryAccess(data);
        load(data, Registries.DIMENSION_TYPE, (id, j) -> new DimensionType(j.has("fixed_time") ? OptionalLong.of(j.get("fixed_time").getAsLong()) : OptionalLong.empty(),
                bool(j, "has_skylight"), bool(j, "has_ceiling"), bool(j, "ultrawarm"), bool(j, "natural"), j.get("coordinate_scale").getAsDouble(), bool(j, "bed_works"),
                bool(j, "respawn_anchor_works"), j.get("min_y").getAsInt(), j.get("height").getAsInt(), j.get("logical_height").getAsInt(),
                ResourceLocation.parse(j.get("effects").getAsString()), j.get("ambient_light").getAsFloat()));
        load(data, Registries.BIOME, (id, j) -> biome(j));
        load(data, Registries.STRUCTURE, (id, j) -> new Structure());
        load(data, Registries.ENCHANTMENT, (id, j) -> new Enchantment(component(j.get("description")), j.get("max_level").getAsInt()));
        load(data, Registries.PAINTING_VARIANT, (id, j) -> new PaintingVariant(j.get("width").getAsInt(), j.get("height").getAsInt(), ResourceLocation.parse(j.get("asset_id").getAsString())));
        load(data, Registries.LEVEL_STEM, (id, j) -> {
            JsonObject source = j.getAsJsonObject("generator").getAsJsonObject("biome_source");
            JsonElement biome = source.has("biome") ? source.get("biome") : source.getAsJsonArray("biomes").get(0).getAsJsonObject().get("biome");
            return new LevelStem(holder(data, Registries.DIMENSION_TYPE, j.get("type")), new ChunkGenerator(new FixedBiomeSource(holder(data, Registries.BIOME, biome))));
        });
        load(data, Registries.LOOT_TABLE, (id, j) -> {
            LootTable table = lootTable(j);
            LootTableLoadEvent event = NeoForge.EVENT_BUS.post(new LootTableLoadEvent(id, table));
            return event.isCanceled() ? LootTable.EMPTY : event.getTable();
        });
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) bindTags(registry);
        for (Registry<?> registry : data.values()) bindTags(registry);

        if (worldData == null) {
            worldData = new PrimaryLevelData(new LevelSettings("world", GameType.SURVIVAL, false, Difficulty.NORMAL, true, new GameRules()), new WorldOptions(0L, true, false));
            worldData.setSpawn(new BlockPos(0, 64, 0), 0);
        }
        server = new MinecraftServer(access, worldData, SAVES);
        Map<ResourceLocation, JsonElement> advancements = new LinkedHashMap<>();
        json("advancement").forEach((id, files) -> advancements.put(id, files.get(files.size() - 1)));
        server.getAdvancements().apply(advancements, ResourceProvider.fromClassPath("data"), ProfilerFiller.INACTIVE);
        var dispatcher = server.getCommands().getDispatcher();
        TimeCommand.register(dispatcher);
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher, Commands.CommandSelection.INTEGRATED, CommandBuildContext.simple(access)));
        NeoForge.EVENT_BUS.post(new ServerStartedEvent(server));

        // The overworld has no terrain: the player joins standing on one stone block at the world spawn.
        server.overworld().setBlockAndUpdate(new BlockPos(0, 63, 0), Blocks.STONE.defaultBlockState());
        player = new ServerPlayer(server, server.overworld(), PROFILE);
        player.moveTo(0.5, 64, 0.5, 0, 0);
        PacketDistributor.serverPlayer = () -> player;
        PacketDistributor.clientPlayer = p -> p == player && isClient() ? Minecraft.getInstance().player : null;
        ServerPlayer.levelChangeListener = p -> { if (p == player && isClient()) Minecraft.getInstance().joinWorld(p); };
        server.getPlayerList().placeNewPlayer(player);
        if (isClient()) {
            Minecraft.getInstance().joinWorld(player);
            NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(Minecraft.getInstance().player));
        }
    }

    /** Every data/<namespace>/<dir>/<path>.json on the class path as namespace:path, with the files of each id in class-path order. */
    private static Map<ResourceLocation, List<JsonObject>> json(String dir) {
        Map<ResourceLocation, List<JsonObject>> out = new LinkedHashMap<>();
        Pattern pattern = Pattern.compile("data/([^/]+)/" + Pattern.quote(dir) + "/(.+)\\.json");
        for (Map.Entry<String, Path> file : DATA) {
            Matcher m = pattern.matcher(file.getKey());
            if (!m.matches()) continue;
            try { out.computeIfAbsent(ResourceLocation.fromNamespaceAndPath(m.group(1), m.group(2)), k -> new ArrayList<>()).add(JsonParser.parseString(Files.readString(file.getValue())).getAsJsonObject()); }
            catch (Exception e) { throw new IllegalStateException("Bad data file " + file.getKey(), e); }
        }
        return out;
    }

    private static <T> void load(Map<ResourceKey<? extends Registry<?>>, Registry<?>> data, ResourceKey<Registry<T>> key, BiFunction<ResourceLocation, JsonObject, T> reader) {
        MappedRegistry<T> registry = new MappedRegistry<>(key);
        json(key.location().getPath()).forEach((id, files) -> registry.register(ResourceKey.create(key, id), reader.apply(id, files.get(files.size() - 1))));
        data.put(key, registry.freeze());
    }

    @SuppressWarnings("unchecked")
    private static <T> Holder<T> holder(Map<ResourceKey<? extends Registry<?>>, Registry<?>> data, ResourceKey<Registry<T>> key, JsonElement id) {
        return ((Registry<T>) data.get(key)).getHolder(ResourceLocation.parse(id.getAsString())).orElseThrow(() -> new IllegalStateException("Unknown " + key.location() + " " + id));
    }

    private static boolean bool(JsonObject json, String name) { return json.has(name) && json.get(name).getAsBoolean(); }

    private static Component component(JsonElement json) {
        return json.isJsonObject() && json.getAsJsonObject().has("translate") ? Component.translatable(json.getAsJsonObject().get("translate").getAsString()) : Component.literal(json.getAsString());
    }

    private static Biome biome(JsonObject json) {
        JsonObject e = json.getAsJsonObject("effects");
        BiomeSpecialEffects.Builder effects = new BiomeSpecialEffects.Builder().fogColor(e.get("fog_color").getAsInt()).skyColor(e.get("sky_color").getAsInt())
                .waterColor(e.get("water_color").getAsInt()).waterFogColor(e.get("water_fog_color").getAsInt());
        if (e.has("music")) {
            JsonObject m = e.getAsJsonObject("music");
            ResourceLocation sound = ResourceLocation.parse(m.get("sound").getAsString());
            Holder<SoundEvent> event = BuiltInRegistries.SOUND_EVENT.getHolder(sound).<Holder<SoundEvent>>map(h -> h).orElseGet(() -> Holder.direct(SoundEvent.createVariableRangeEvent(sound)));
            effects.backgroundMusic(new Music(event, m.get("min_delay").getAsInt(), m.get("max_delay").getAsInt(), bool(m, "replace_current_music")));
        }
        return new Biome.BiomeBuilder().hasPrecipitation(bool(json, "has_precipitation")).temperature(json.get("temperature").getAsFloat())
                .downfall(json.get("downfall").getAsFloat()).specialEffects(effects.build()).build();
    }

    /** Pools of item entries with their weights and a constant roll count; other entry kinds are left out. */
    private static LootTable lootTable(JsonObject json) {
        List<LootPool> pools = new ArrayList<>();
        for (JsonElement p : json.has("pools") ? json.getAsJsonArray("pools") : new JsonArray()) {
            JsonObject pool = p.getAsJsonObject();
            LootPool.Builder builder = LootPool.lootPool().setRolls(ConstantValue.exactly(pool.get("rolls").isJsonPrimitive() ? pool.get("rolls").getAsFloat() : 1));
            for (JsonElement en : pool.getAsJsonArray("entries")) {
                JsonObject entry = en.getAsJsonObject();
                if (entry.get("type").getAsString().equals("minecraft:item"))
                    builder.add(LootItem.lootTableItem(BuiltInRegistries.ITEM.get(ResourceLocation.parse(entry.get("name").getAsString()))).setWeight(entry.has("weight") ? entry.get("weight").getAsInt() : 1).build());
            }
            pools.add(builder.build());
        }
        return new LootTable(pools);
    }

    private static <T> void bindTags(Registry<T> registry) {
        Map<ResourceLocation, List<JsonObject>> files = json("tags/" + registry.key().location().getPath());
        Map<TagKey<T>, List<Holder<T>>> tags = new LinkedHashMap<>();
        files.keySet().forEach(id -> tag(registry, files, id, tags));
        ((MappedRegistry<T>) registry).bindTags(tags);
    }

    /** A tag's entries: ids and #tags of every file of that tag, a file with "replace" dropping the earlier ones; unknown ids are skipped. */
    private static <T> List<Holder<T>> tag(Registry<T> registry, Map<ResourceLocation, List<JsonObject>> files, ResourceLocation id, Map<TagKey<T>, List<Holder<T>>> tags) {
        TagKey<T> key = TagKey.create(registry.key(), id);
        if (tags.containsKey(key)) return tags.get(key);
        List<Holder<T>> list = new ArrayList<>();
        tags.put(key, list);
        for (JsonObject file : files.getOrDefault(id, List.of())) {
            if (bool(file, "replace")) list.clear();
            for (JsonElement v : file.getAsJsonArray("values")) {
                String entry = v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString();
                if (entry.startsWith("#")) tag(registry, files, ResourceLocation.parse(entry.substring(1)), tags).stream().filter(h -> !list.contains(h)).forEach(list::add);
                else registry.getHolder(ResourceLocation.parse(entry)).ifPresent(list::add);
            }
        }
        return list;
    }

    /** The README's start command: the mod on the client side with its integrated server, a player in the overworld, five seconds of ticks, then a summary and a stop. */
    public static void main(String[] args) {
        boot();
        tick(100);
        for (var registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE))
            LOGGER.info("{} registry: {} entries of {}", registry.key().location().getPath(), registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).count(), modId);
        LOGGER.info("{} mixins applied; unmixed after audit: {}", MixinAgent.appliedCount(), MixinAgent.audit());
        LOGGER.info("Player {} in {} at {} after {} ticks", player.getGameProfile().getName(), player.level().dimension().location(), player.blockPosition(), server.getTickCount());
        server.stopServer();
    }
}

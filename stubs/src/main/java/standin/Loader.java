// Stand-in for the NeoForge loader and the single-player host: starts the mod, the integrated server, a player and the client.
package standin;

import com.google.gson.*;
import com.mojang.authlib.GameProfile;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;
import java.util.regex.*;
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
import net.minecraft.sounds.*;
import net.minecraft.tags.TagKey;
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
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.neoforged.neoforgespi.language.IModInfo;

public final class Loader {
    private static final Map<String, Path> DATA = new TreeMap<>();
    private static final Map<ResourceKey<Level>, Map<String, CompoundTag>> SAVES = new HashMap<>();
    private static final PrimaryLevelData WORLD = new PrimaryLevelData(new LevelSettings("world", GameType.SURVIVAL, false, Difficulty.NORMAL, true, new GameRules()), new WorldOptions(0L));
    private static MinecraftServer server;
    private static ServerPlayer player;
    public static MinecraftServer server() { return server; }
    public static ServerPlayer player() { return player; }
    private static boolean isClient() { return FMLEnvironment.dist.isClient(); }
    public static void tick(int n) { for (int i = 0; i < n; i++) { server.tickServer(() -> true); if (isClient()) Minecraft.getInstance().tick(); } }
    public static void boot() {
        try { loadMod(); } catch (Exception e) { throw new IllegalStateException(e); }
        WORLD.setSpawn(new BlockPos(0, 64, 0), 0); startServer(); if (!MixinAgent.audit().isEmpty()) throw new IllegalStateException("Mixins not applied: " + MixinAgent.audit());
    }
    public static void restart() { if (isClient()) NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut(Minecraft.getInstance().player)); server.stopServer(); startServer(); }
    private static void loadMod() throws Exception {
        ClassLoader loader = Loader.class.getClassLoader(); URL toml = loader.getResource("META-INF/neoforge.mods.toml");
        String text = new String(toml.openStream().readAllBytes()), modId = tomlValue(text, "modId");
        for (URL url : Collections.list(loader.getResources("data"))) { Path dir = path(url); walk(dir).forEach(f -> DATA.put("data/" + f, dir.resolve(f))); }
        Dist dist = FMLEnvironment.dist; IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(new IModInfo(modId, new IModInfo.Version(tomlValue(text, "version")))); ModList.get().add(container);
        List<Class<?>> classes = new ArrayList<>();
        for (String n : walk(path(toml).getParent().getParent())) if (n.endsWith(".class") && !n.contains("/mixin/")) classes.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, loader));
        // Uses the first declared constructor and passes null for any parameter that is not
        // IEventBus, ModContainer or Dist. FML rejects unsupported constructor parameters.
        for (Class<?> c : classes) if (c.isAnnotationPresent(Mod.class)) { Constructor<?> k = c.getDeclaredConstructors()[0]; k.setAccessible(true); k.newInstance(Arrays.stream(k.getParameterTypes()).map(t -> t == IEventBus.class ? modBus : t == ModContainer.class ? container : t == Dist.class ? dist : null).toArray()); }
        for (Class<?> c : classes) { EventBusSubscriber s = c.getAnnotation(EventBusSubscriber.class); if (s != null && List.of(s.value()).contains(dist)) (s.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c); }
        for (String holder : "world.level.block.Blocks world.item.Items world.entity.EntityType world.level.material.Fluids sounds.SoundEvents core.particles.ParticleTypes world.effect.MobEffects world.entity.ai.attributes.Attributes world.level.block.entity.BlockEntityType core.component.DataComponents world.level.gameevent.GameEvent".split(" ")) Class.forName("net.minecraft." + holder);
        Class.forName(net.neoforged.neoforge.registries.NeoForgeRegistries.class.getName());
        for (Registry<?> r : BuiltInRegistries.REGISTRY) modBus.post(new RegisterEvent(r.key(), r));
        for (Registry<?> r : BuiltInRegistries.REGISTRY) r.freeze();
        // Enqueued setup work runs right away on this thread. FML dispatches these events to mods
        // in parallel.
        modBus.post(new EntityAttributeCreationEvent()); modBus.post(new RegisterSpawnPlacementsEvent()); modBus.post(new FMLCommonSetupEvent()).runWork();
        if (dist.isClient()) {
            Minecraft.start(); for (Event e : List.of(new RegisterColorHandlersEvent.Block(), new RegisterColorHandlersEvent.Item(), new EntityRenderersEvent.RegisterRenderers(), new RegisterParticleProvidersEvent(),
                    new RegisterShadersEvent(null), new RegisterClientExtensionsEvent(), new RegisterDimensionSpecialEffectsEvent())) modBus.post(e);
            modBus.post(new FMLClientSetupEvent()).runWork();
        }
        modBus.post(new RegisterPayloadHandlersEvent());
    }
    /**
     * Takes the first line of the form key = "..." anywhere in the text instead of parsing TOML,
     * so tables and unquoted values are not understood.
     */
    private static String tomlValue(String toml, String key) { Matcher m = Pattern.compile("(?m)^" + key + "\\s*=\\s*\"(.*)\"").matcher(toml); m.find(); return m.group(1); }
    private static Path path(URL url) throws Exception { if (url.getProtocol().equals("jar")) try { FileSystems.newFileSystem(url.toURI(), Map.of()); } catch (FileSystemAlreadyExistsException ignored) {} return Path.of(url.toURI()); }
    private static List<String> walk(Path root) throws Exception { try (var files = Files.walk(root)) { return files.filter(Files::isRegularFile).map(f -> root.relativize(f).toString().replace('\\', '/')).toList(); } }
    private static void startServer() {
        Map<ResourceKey<? extends Registry<?>>, Registry<?>> data = new LinkedHashMap<>();
        // Only these six data-driven registries are read, and each entry keeps just the fields
        // read here. The real server decodes every dynamic registry in full.
        load(data, Registries.DIMENSION_TYPE, j -> new DimensionType(bool(j, "has_skylight"), bool(j, "has_ceiling"), i(j, "min_y"), i(j, "height"), ResourceLocation.parse(j.get("effects").getAsString())));
        load(data, Registries.BIOME, Loader::biome);
        // Every structure becomes an empty Structure, whatever its JSON holds.
        load(data, Registries.STRUCTURE, j -> new Structure());
        load(data, Registries.ENCHANTMENT, j -> new Enchantment(Component.translatable(j.getAsJsonObject("description").get("translate").getAsString()), i(j, "max_level")));
        load(data, Registries.PAINTING_VARIANT, j -> new PaintingVariant(i(j, "width"), i(j, "height")));
        load(data, Registries.LEVEL_STEM, j -> new LevelStem(holder(data, Registries.DIMENSION_TYPE, j.get("type")),
                new ChunkGenerator(new FixedBiomeSource(holder(data, Registries.BIOME, j.getAsJsonObject("generator").getAsJsonObject("biome_source").get("biome"))))));
        BuiltInRegistries.REGISTRY.forEach(Loader::bindTags); data.values().forEach(Loader::bindTags);
        RegistryAccess.Frozen access = new RegistryAccess.ImmutableRegistryAccess(data); server = new MinecraftServer(access, WORLD, SAVES);
        server.getAdvancements().apply(new LinkedHashMap<>(json("advancement")), null, null);
        TimeCommand.register(server.getCommands().getDispatcher()); NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher(), Commands.CommandSelection.INTEGRATED, CommandBuildContext.simple(access)));
        NeoForge.EVENT_BUS.post(new ServerStartedEvent(server)); server.overworld().setBlockAndUpdate(new BlockPos(0, 63, 0), Blocks.STONE.defaultBlockState());
        player = new ServerPlayer(server, server.overworld(), new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes()), "Player")); player.moveTo(0.5, 64, 0.5, 0, 0);
        PacketDistributor.serverPlayer = () -> player; PacketDistributor.clientPlayer = p -> p == player && isClient() ? Minecraft.getInstance().player : null;
        ServerPlayer.levelChangeListener = p -> { if (p == player && isClient()) Minecraft.getInstance().joinWorld(p); };
        server.getPlayerList().placeNewPlayer(player); if (isClient()) { Minecraft.getInstance().joinWorld(player); NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(Minecraft.getInstance().player)); }
    }
    private static Map<ResourceLocation, JsonObject> json(String dir) {
        Map<ResourceLocation, JsonObject> out = new LinkedHashMap<>(); Pattern pattern = Pattern.compile("data/([^/]+)/" + dir + "/(.+)\\.json");
        DATA.forEach((name, file) -> { Matcher m = pattern.matcher(name); try { if (m.matches()) out.put(ResourceLocation.fromNamespaceAndPath(m.group(1), m.group(2)), JsonParser.parseString(Files.readString(file)).getAsJsonObject()); } catch (Exception e) { throw new IllegalStateException(name, e); } }); return out;
    }
    private static <T> void load(Map<ResourceKey<? extends Registry<?>>, Registry<?>> data, ResourceKey<Registry<T>> key, Function<JsonObject, T> reader) {
        MappedRegistry<T> registry = new MappedRegistry<>(key); json(key.location().getPath()).forEach((id, j) -> registry.register(ResourceKey.create(key, id), reader.apply(j))); data.put(key, registry.freeze());
    }
    @SuppressWarnings("unchecked")
    private static <T> Holder<T> holder(Map<ResourceKey<? extends Registry<?>>, Registry<?>> data, ResourceKey<Registry<T>> key, JsonElement id) { return ((Registry<T>) data.get(key)).getHolder(ResourceLocation.parse(id.getAsString())).orElseThrow(); }
    private static boolean bool(JsonObject json, String name) { return json.has(name) && json.get(name).getAsBoolean(); }
    private static int i(JsonObject json, String name) { return json.get(name).getAsInt(); }
    private static Biome biome(JsonObject json) {
        JsonObject e = json.getAsJsonObject("effects"), m = e.getAsJsonObject("music");
        BiomeSpecialEffects.Builder effects = new BiomeSpecialEffects.Builder();
        if (m != null) effects.backgroundMusic(new Music(Holder.direct(SoundEvent.createVariableRangeEvent(ResourceLocation.parse(m.get("sound").getAsString()))), i(m, "min_delay"), i(m, "max_delay"), bool(m, "replace_current_music")));
        return new Biome.BiomeBuilder().hasPrecipitation(bool(json, "has_precipitation")).temperature(json.get("temperature").getAsFloat()).specialEffects(effects.build()).build();
    }
    private static <T> void bindTags(Registry<T> registry) {
        // Entries are looked up as plain ids and unknown ones are silently dropped. Vanilla tag
        // loading also expands # references and fails on missing required entries.
        Map<TagKey<T>, List<Holder<T>>> tags = new HashMap<>(); json("tags/" + registry.key().location().getPath()).forEach((id, j) -> tags.put(TagKey.create(registry.key(), id), j.getAsJsonArray("values").asList().stream().<Holder<T>>flatMap(v -> registry.getHolder(ResourceLocation.parse(v.getAsString())).stream()).toList())); registry.bindTags(tags);
    }
    public static void main(String[] args) throws Exception {
        try (ModrinthApiStandIn modrinth = new ModrinthApiStandIn("the_sift", Files.writeString(Files.createTempFile("versions", ".json"), "[]"))) {
            if (System.getProperty("the_sift.modrinthApi") == null) System.setProperty("the_sift.modrinthApi", modrinth.base());
            boot(); tick(100);
            for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE))
                System.out.println(registry.key().location().getPath() + ": " + registry.keySet().stream().filter(id -> id.getNamespace().equals("the_sift")).count() + " of the_sift registered");
            System.out.println(MixinAgent.appliedCount() + " mixins applied; unmixed after audit: " + MixinAgent.audit());
            System.out.println("Player in " + player.level().dimension().location() + " at " + player.blockPosition() + " after " + server.getTickCount() + " ticks");
            server.stopServer();
        }
    }
}

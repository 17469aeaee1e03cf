// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.saveddata.maps.MapDecorationType;
import net.minecraft.world.level.storage.loot.functions.LootItemFunctionType;

public final class BuiltInRegistries {
    /**
     * Nothing freezes these registries here; Minecraft freezes its built-in ones at bootstrap,
     * after which register throws.
     */
    public static final MappedRegistry<Registry<?>> REGISTRY = new MappedRegistry<>(Registries.key("root"));
    public static final MappedRegistry<GameEvent> GAME_EVENT = add("game_event", "step");
    public static final MappedRegistry<SoundEvent> SOUND_EVENT = add("sound_event", null);
    public static final MappedRegistry<Fluid> FLUID = add("fluid", "empty");
    public static final MappedRegistry<MobEffect> MOB_EFFECT = add("mob_effect", null);
    public static final MappedRegistry<Block> BLOCK = add("block", "air");
    public static final MappedRegistry<EntityType<?>> ENTITY_TYPE = add("entity_type", "pig");
    public static final MappedRegistry<Item> ITEM = add("item", "air");
    public static final MappedRegistry<ParticleType<?>> PARTICLE_TYPE = add("particle_type", null);
    public static final MappedRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = add("block_entity_type", null);
    public static final MappedRegistry<Attribute> ATTRIBUTE = add("attribute", null);
    public static final MappedRegistry<LootItemFunctionType<?>> LOOT_FUNCTION_TYPE = add("loot_function_type", null);
    public static final MappedRegistry<Feature<?>> FEATURE = add("worldgen/feature", null);
    public static final MappedRegistry<StructureProcessorType<?>> STRUCTURE_PROCESSOR = add("worldgen/structure_processor", null);
    public static final MappedRegistry<DataComponentType<?>> DATA_COMPONENT_TYPE = add("data_component_type", null);
    public static final MappedRegistry<MapDecorationType> MAP_DECORATION_TYPE = add("map_decoration_type", null);

    private static <T> MappedRegistry<T> add(String name, String defaultId) { return Registry.register(REGISTRY, name, new MappedRegistry<T>(Registries.key(name), defaultId == null ? null : ResourceLocation.withDefaultNamespace(defaultId))); }
}

/*
 * Builds a painting item whose entity data presets the mod's "the_sift:monarch" variant, resolved
 * through the given registry lookup.
 */
package evvomex.thesift.painting;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;

public final class ModPaintings {
   public static final ResourceKey<PaintingVariant> MONARCH = ResourceKey.create(
           Registries.PAINTING_VARIANT,
           ResourceLocation.fromNamespaceAndPath("the_sift", "monarch")
   );

   private ModPaintings() {
   }

   public static ItemStack monarch(HolderLookup.Provider registries) {
      ItemStack stack = new ItemStack(Items.PAINTING);
      CompoundTag entityData = new CompoundTag();
      // The "id" entry names the entity type that the stored data belongs to.
      entityData.putString("id", "minecraft:painting");
      // getOrThrow throws if the monarch variant is not registered, instead of writing an id with
      // no variant behind it; on success the string is "the_sift:monarch".
      entityData.putString("variant", registries.lookupOrThrow(Registries.PAINTING_VARIANT).getOrThrow(MONARCH).key().location().toString());
      stack.set(DataComponents.ENTITY_DATA, CustomData.of(entityData));
      return stack;
   }
}

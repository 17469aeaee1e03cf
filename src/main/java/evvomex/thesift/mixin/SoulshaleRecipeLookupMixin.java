package evvomex.thesift.mixin;

import evvomex.thesift.compat.SoulshaleIds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Passes every recipe id looked up through {@link SoulshaleIds#upgrade} before the lookup,
 * so legacy ids resolve to their replacement.
 */
@Mixin(RecipeManager.class)
public abstract class SoulshaleRecipeLookupMixin {
   /**
    * Same upgrade as the advancement lookup, done at entry so all of byKey sees the upgraded id.
    * require = 1 enforces the match.
    */
   @ModifyVariable(method = "byKey", at = @At("HEAD"), argsOnly = true, require = 1)
   private ResourceLocation theSift$upgrade(ResourceLocation id) {
      return SoulshaleIds.upgrade(id);
   }
}

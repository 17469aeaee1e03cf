package evvomex.thesift.mixin;

import evvomex.thesift.compat.SoulshaleIds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ServerAdvancementManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Passes every advancement id looked up through {@link SoulshaleIds#upgrade} before the lookup,
 * so legacy ids resolve to their replacement.
 */
@Mixin(ServerAdvancementManager.class)
public abstract class SoulshaleAdvancementLookupMixin {
   /**
    * Rewrites the id parameter at method entry, so all of get sees the upgraded id. require = 1
    * stops loading if get cannot be matched.
    */
   @ModifyVariable(method = "get", at = @At("HEAD"), argsOnly = true, require = 1)
   private ResourceLocation theSift$upgrade(ResourceLocation id) {
      return SoulshaleIds.upgrade(id);
   }
}

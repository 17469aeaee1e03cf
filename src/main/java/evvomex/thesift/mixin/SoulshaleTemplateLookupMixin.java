/*
 * Rewrites the id passed to StructureTemplateManager.get through SoulshaleIds.upgrade before the
 * method body runs.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.compat.SoulshaleIds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(StructureTemplateManager.class)
public abstract class SoulshaleTemplateLookupMixin {
   /**
    * argsOnly at HEAD replaces the ResourceLocation parameter itself, so the rest of get only sees
    * the upgraded id.
    */
   @ModifyVariable(method = "get", at = @At("HEAD"), argsOnly = true, require = 1)
   private ResourceLocation theSift$upgrade(ResourceLocation id) {
      return SoulshaleIds.upgrade(id);
   }
}

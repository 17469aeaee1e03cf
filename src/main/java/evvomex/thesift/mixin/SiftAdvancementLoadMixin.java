/*
 * Swaps the map of advancement JSON at the head of ServerAdvancementManager.apply, so the
 * extensions see every loaded entry before it is parsed.
 */
package evvomex.thesift.mixin;

import com.google.gson.JsonElement;

import evvomex.thesift.advancement.SiftBalancedDiet;
import evvomex.thesift.advancement.SiftMonsterAdvancements;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ServerAdvancementManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/** Passes loaded advancement JSON through the balanced diet and monster extensions. */
@Mixin(ServerAdvancementManager.class)
public abstract class SiftAdvancementLoadMixin {
    @ModifyVariable(method = "apply", at = @At("HEAD"), argsOnly = true, require = 1)
    private Map<ResourceLocation, JsonElement> theSift$extend(Map<ResourceLocation, JsonElement> advancements) {
        // The balanced diet extension runs first, and its result feeds the monster extension.
        // require = 1 makes mixin application fail if this injection finds no target.
        return SiftMonsterAdvancements.extend(SiftBalancedDiet.extend(advancements));
    }
}

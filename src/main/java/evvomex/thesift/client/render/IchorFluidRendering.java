/*
 * Registers the ichor fluid type's client rendering during RegisterClientExtensionsEvent. It
 * supplies only the still and flowing texture locations in the the_sift namespace; every other
 * setting keeps the interface defaults.
 */
package evvomex.thesift.client.render;

import evvomex.thesift.fluid.ModFluids;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

/** The ichor fluid type's sprites; IchorFluidUvMixin knows ichor quads by these names. */
public final class IchorFluidRendering {
    private IchorFluidRendering() {}

    /**
     * The anonymous extension is bound to ModFluids.ICHOR_TYPE, so only that fluid type gets these
     * sprites.
     */
    public static void register(RegisterClientExtensionsEvent event) {
        event.registerFluidType(new IClientFluidTypeExtensions() {
            @Override
            public ResourceLocation getStillTexture() { return ResourceLocation.fromNamespaceAndPath("the_sift", "block/ichor_still"); }

            @Override
            public ResourceLocation getFlowingTexture() { return ResourceLocation.fromNamespaceAndPath("the_sift", "block/ichor_flow"); }
        }, ModFluids.ICHOR_TYPE);
    }
}

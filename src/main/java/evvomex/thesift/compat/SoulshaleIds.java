package evvomex.thesift.compat;

import net.minecraft.resources.ResourceLocation;

/** Maps the_sift ids containing "grimstone" to their "soulshale" form. */
public final class SoulshaleIds {
    private SoulshaleIds() {}

    /** Returns the id with "grimstone" replaced by "soulshale"; other ids and null are returned unchanged. */
    public static ResourceLocation upgrade(ResourceLocation id) {
        if (id == null || !id.getNamespace().equals("the_sift") || !id.getPath().contains("grimstone")) {
            return id;
        }
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift", id.getPath().replace("grimstone", "soulshale"));
    }
}

// Stand-in for Minecraft.
package net.minecraft.commands;

import net.minecraft.core.HolderLookup;

public interface CommandBuildContext extends HolderLookup.Provider {
    /**
     * Takes no feature flags, unlike Minecraft's simple().
     */
    static CommandBuildContext simple(HolderLookup.Provider registries) { return registries::lookup; }
}

// Stand-in for Minecraft.
package net.minecraft.network;

import net.minecraft.core.RegistryAccess;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    /**
     * The registry access is dropped; Minecraft's buffer keeps it.
     */
    public RegistryFriendlyByteBuf(RegistryAccess registryAccess) {}
}

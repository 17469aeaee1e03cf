// Stand-in for Minecraft's Packet: a message for the other side, handed over in process.
package net.minecraft.network.protocol;

public interface Packet<T> {
}

// Stand-in for Minecraft's EntityDataSerializer: the type of a synched entity value (shared in process).
package net.minecraft.network.syncher;

public class EntityDataSerializer<T> {
}

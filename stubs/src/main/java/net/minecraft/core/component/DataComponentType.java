// Stand-in for Minecraft's DataComponentType: the key of one kind of item data component.
package net.minecraft.core.component;

public class DataComponentType<T> {
}

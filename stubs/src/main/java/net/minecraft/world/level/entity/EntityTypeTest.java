// Stand-in for Minecraft.
package net.minecraft.world.level.entity;

public interface EntityTypeTest<B, T extends B> {
    T tryCast(B entity);
    static <B, T extends B> EntityTypeTest<B, T> forClass(Class<T> type) {
        return new EntityTypeTest<>() {
            public T tryCast(B o) { return type.isInstance(o) ? type.cast(o) : null; }
        };
    }
}

// Stand-in for Minecraft.
package net.minecraft.world.level.entity;

public interface EntityTypeTest<B, T extends B> {
    T tryCast(B entity);
    Class<? extends B> getBaseClass();
    static <B, T extends B> EntityTypeTest<B, T> forClass(Class<T> type) {
        return new EntityTypeTest<>() {
            public T tryCast(B o) { return type.isInstance(o) ? type.cast(o) : null; }
            public Class<? extends B> getBaseClass() { return type; }
        };
    }
}

// Stand-in for Minecraft.
package net.minecraft.network.syncher;

public interface SyncedDataHolder {
    /**
     * An empty default here, where Minecraft declares this method abstract.
     */
    default void onSyncedDataUpdated(EntityDataAccessor<?> accessor) {}
}

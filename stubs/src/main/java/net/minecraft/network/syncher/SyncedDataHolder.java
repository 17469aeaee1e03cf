// Stand-in for Minecraft's SyncedDataHolder: what owns a SynchedEntityData (an entity) and hears its changes.
package net.minecraft.network.syncher;

public interface SyncedDataHolder {
    default void onSyncedDataUpdated(EntityDataAccessor<?> accessor) {}
}

// Stand-in for Minecraft.
package net.minecraft.network.syncher;

import java.util.*;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> IDS = new HashMap<>();
    private final SyncedDataHolder entity;
    private final Object[] values;

    SynchedEntityData(SyncedDataHolder entity, Object[] values) { this.entity = entity; this.values = values; }

    public static synchronized <T> EntityDataAccessor<T> defineId(Class<? extends SyncedDataHolder> type, EntityDataSerializer<T> serializer) {
        int id = 0;
        for (Class<?> c = type; c != null && id == 0; c = c.getSuperclass()) id = IDS.getOrDefault(c, -1) + 1;
        IDS.put(type, id);
        return new EntityDataAccessor<>(id, serializer);
    }

    public <T> T get(EntityDataAccessor<T> accessor) { return (T) values[accessor.id()]; }
    public <T> void set(EntityDataAccessor<T> accessor, T value) { if (!Objects.equals(values[accessor.id()], value)) { values[accessor.id()] = value; entity.onSyncedDataUpdated(accessor); } }

    public static class Builder {
        private final SyncedDataHolder entity;
        private final List<Object> values = new ArrayList<>();

        public Builder(SyncedDataHolder entity) { this.entity = entity; }
        /**
         * Gaps stay null and a repeated id overwrites; Minecraft's builder throws on a duplicate
         * id and, in build, on any undefined one.
         */
        public <T> Builder define(EntityDataAccessor<T> accessor, T value) { while (values.size() <= accessor.id()) values.add(null); values.set(accessor.id(), value); return this; }
        public SynchedEntityData build() { return new SynchedEntityData(entity, values.toArray()); }
    }
}

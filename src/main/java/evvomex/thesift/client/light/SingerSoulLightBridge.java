package evvomex.thesift.client.light;

import java.util.function.BiConsumer;

import evvomex.thesift.entity.SingerEntity;

import net.minecraft.world.phys.Vec3;

/** Hands a singer's held soul position from its renderer to the dynamic light handler. */
public final class SingerSoulLightBridge {
    private static volatile BiConsumer<SingerEntity, Vec3> handler = (singer, position) -> {};

    private SingerSoulLightBridge() {}

    public static void install(BiConsumer<SingerEntity, Vec3> handler) { SingerSoulLightBridge.handler = handler; }

    public static void update(SingerEntity singer, Vec3 position) { handler.accept(singer, position); }
}

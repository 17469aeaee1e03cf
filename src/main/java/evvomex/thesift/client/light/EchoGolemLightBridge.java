package evvomex.thesift.client.light;

import java.util.function.BiConsumer;

import evvomex.thesift.entity.EchoGolemEntity;

import net.minecraft.world.phys.Vec3;

/** Hands an echo golem's soul block position from its renderer to the dynamic light handler. */
public final class EchoGolemLightBridge {
    private static volatile BiConsumer<EchoGolemEntity, Vec3> handler = (golem, position) -> {};

    private EchoGolemLightBridge() {}

    public static void install(BiConsumer<EchoGolemEntity, Vec3> handler) { EchoGolemLightBridge.handler = handler; }

    public static void update(EchoGolemEntity golem, Vec3 position) { handler.accept(golem, position); }
}

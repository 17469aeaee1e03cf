// Stand-in for NeoForge's PacketDistributor: sends payloads in process, through their codecs, to the handler of the other side.
package net.neoforged.neoforge.network;

import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
    /** Set by the loader: the client-side player of a server player (null when no client plays it), and the server player of the client. */
    public static Function<ServerPlayer, Player> clientPlayer = player -> null;
    public static Supplier<ServerPlayer> serverPlayer = () -> null;

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... more) { deliver(PayloadRegistrar.TO_CLIENT, clientPlayer.apply(player), payload, more); }
    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... more) { deliver(PayloadRegistrar.TO_SERVER, serverPlayer.get(), payload, more); }

    @SuppressWarnings("unchecked")
    private static void deliver(Map<?, PayloadRegistrar.Entry<?>> handlers, Player receiver, CustomPacketPayload first, CustomPacketPayload... more) {
        if (receiver != null) Stream.concat(Stream.of(first), Stream.of(more)).forEach(payload -> {
            var entry = (PayloadRegistrar.Entry<Object>) handlers.get(payload.type().id());
            if (entry == null) throw new IllegalStateException("No handler registered for payload " + payload.type().id());
            RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(receiver.level().registryAccess());
            entry.codec().encode(buffer, payload);
            entry.handler().handle(entry.codec().decode(buffer), () -> receiver);
        });
    }
}

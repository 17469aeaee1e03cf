// Stand-in for NeoForge.
package net.neoforged.neoforge.network;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
    public static Function<ServerPlayer, Player> clientPlayer = player -> null;
    public static Supplier<ServerPlayer> serverPlayer = () -> null;
    public static final List<CustomPacketPayload> sentToServer = new ArrayList<>();
    /**
     * Runs the client handler at once in this process through clientPlayer, not over the network
     * as NeoForge does; a null receiver means nothing is handled.
     */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... more) { deliver(PayloadRegistrar.TO_CLIENT, clientPlayer.apply(player), payload, more); }
    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... more) { sentToServer.addAll(deliver(PayloadRegistrar.TO_SERVER, serverPlayer.get(), payload, more)); }
    @SuppressWarnings("unchecked")
    private static List<CustomPacketPayload> deliver(Map<?, PayloadRegistrar.Entry<?>> handlers, Player receiver, CustomPacketPayload first, CustomPacketPayload... more) {
        List<CustomPacketPayload> all = new ArrayList<>(List.of(first)); all.addAll(List.of(more));
        if (receiver != null) for (CustomPacketPayload payload : all) {
            var entry = (PayloadRegistrar.Entry<Object>) handlers.get(payload.type().id()); RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(receiver.level().registryAccess());
            entry.codec().encode(buffer, payload); entry.handler().handle(entry.codec().decode(buffer), () -> receiver);
        }
        return all;
    }
}

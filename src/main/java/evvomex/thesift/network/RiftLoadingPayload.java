/*
 * A server-to-client packet of two booleans, start and rift, which CODEC writes in that order. The
 * server calls send. On the client, the registered handler queues the payload onto the main thread
 * and passes it to clientHandler, which does nothing until something assigns it.
 * SiftTeleportManager sends one with start true before a teleport and one with start false after
 * it.
 */
package evvomex.thesift.network;

import java.util.function.Consumer;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/** Tells the client that a crossing, through a rift or not, starts or has ended. */
public record RiftLoadingPayload(boolean start, boolean rift) implements CustomPacketPayload {
   public static final Type<RiftLoadingPayload> TYPE =
         new Type<>(ResourceLocation.fromNamespaceAndPath("the_sift", "rift_loading"));
   /**
    * The field order in the composite is the wire order, so both ends must agree on it.
    */
   public static final StreamCodec<RegistryFriendlyByteBuf, RiftLoadingPayload> CODEC = StreamCodec.composite(
         ByteBufCodecs.BOOL, RiftLoadingPayload::start,
         ByteBufCodecs.BOOL, RiftLoadingPayload::rift,
         RiftLoadingPayload::new
   );

   // Replaced by RiftClientInitializer.
   public static Consumer<RiftLoadingPayload> clientHandler = payload -> {};

   @Override
   public Type<RiftLoadingPayload> type() { return TYPE; }

   public static void register(RegisterPayloadHandlersEvent event) {
      // Registered under protocol version "1" for clientbound play only. enqueueWork moves
      // handling off the network thread.
      event.registrar("1").playToClient(TYPE, CODEC, (payload, ctx) -> ctx.enqueueWork(() -> clientHandler.accept(payload)));
   }

   public static void send(ServerPlayer player, boolean start, boolean rift) {
      PacketDistributor.sendToPlayer(player, new RiftLoadingPayload(start, rift));
   }
}

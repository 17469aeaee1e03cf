/*
 * Carries a map id and its raw colour bytes from server to client. send wraps the pair and sends
 * it to one player. The play-to-client handler queues each received payload onto the client's main
 * thread and hands it to clientHandler, which ignores it until client code assigns another
 * consumer.
 */
package evvomex.thesift.network;

import java.util.function.Consumer;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public record MapColorsPayload(int mapId, byte[] colors) implements CustomPacketPayload {
   public static final Type<MapColorsPayload> TYPE =
         new Type<>(ResourceLocation.fromNamespaceAndPath("the_sift", "map_colors"));

   public static final StreamCodec<RegistryFriendlyByteBuf, MapColorsPayload> CODEC =
         new StreamCodec<>() {
            @Override
            public MapColorsPayload decode(RegistryFriendlyByteBuf buffer) {
               int mapId = buffer.readVarInt();
               // The 131072-byte cap makes decode reject any longer array, while encode writes
               // whatever array it is given, so senders must keep colors within that size for the
               // client to read it.
               byte[] colours = buffer.readByteArray(131072);
               return new MapColorsPayload(mapId, colours);
            }

            @Override
            public void encode(RegistryFriendlyByteBuf buffer, MapColorsPayload payload) {
               // Write order must match decode: varint map id first, then the length-prefixed byte
               // array.
               buffer.writeVarInt(payload.mapId);
               buffer.writeByteArray(payload.colors);
            }
         };

   // Client-side handler; does nothing until it is replaced.
   public static Consumer<MapColorsPayload> clientHandler = payload -> {};

   @Override
   public Type<MapColorsPayload> type() {
      return TYPE;
   }

   public static void register(RegisterPayloadHandlersEvent event) {
      PayloadRegistrar registrar = event.registrar("1");
      // clientHandler is read when the queued work runs, not at registration, so a handler
      // assigned later still receives payloads.
      registrar.playToClient(TYPE, CODEC, (payload, ctx) -> ctx.enqueueWork(() -> clientHandler.accept(payload)));
   }

   public static void send(ServerPlayer player, int mapId, byte[] colors) {
      PacketDistributor.sendToPlayer(player, new MapColorsPayload(mapId, colors));
   }
}

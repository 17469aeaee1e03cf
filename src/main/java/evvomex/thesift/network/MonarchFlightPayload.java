/*
 * Sends a single held flag for the monarch flight input from client to server. On the server the
 * handler runs on the main thread, treats the sending player as MonarchFlightAccess and forwards
 * the flag with that player to updateInput.
 */
package evvomex.thesift.network;

import evvomex.thesift.item.MonarchFlightAccess;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public record MonarchFlightPayload(boolean held) implements CustomPacketPayload {
   public static final Type<MonarchFlightPayload> TYPE =
         new Type<>(ResourceLocation.fromNamespaceAndPath("the_sift", "monarch_flight"));
   /**
    * composite encodes held with the boolean codec and rebuilds the record through its constructor
    * on decode.
    */
   public static final StreamCodec<RegistryFriendlyByteBuf, MonarchFlightPayload> CODEC = StreamCodec.composite(
         ByteBufCodecs.BOOL,
         MonarchFlightPayload::held,
         MonarchFlightPayload::new
   );

   @Override
   public Type<MonarchFlightPayload> type() {
      return TYPE;
   }

   public static void register(RegisterPayloadHandlersEvent event) {
      PayloadRegistrar registrar = event.registrar("1");
      registrar.playToServer(TYPE, CODEC, (payload, ctx) -> ctx.enqueueWork(() -> {
         // The cast throws ClassCastException if the sending player's class does not implement
         // MonarchFlightAccess.
         MonarchFlightAccess access = (MonarchFlightAccess) ctx.player();
         access.theSift$monarchFlight().updateInput(ctx.player(), payload.held);
      }));
   }

   public static void send(boolean held) {
      PacketDistributor.sendToServer(new MonarchFlightPayload(held));
   }
}

/*
 * Wraps the movement-packet handler. On the server thread it records the player's position, lets
 * vanilla apply the move, and then passes the player and the old position to
 * SiftTeleportManager.onPlayerMovement.
 */
package evvomex.thesift.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import evvomex.thesift.world.SiftTeleportManager;

import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/** Runs portal logic only after the player's authoritative movement update has finished. */
@Mixin(ServerGamePacketListenerImpl.class)
public abstract class SiftPortalMovementMixin {
    /**
     * The connection's player, read both before and after vanilla handles the packet.
     */
    @Shadow public ServerPlayer player;

    @WrapMethod(method = "handleMovePlayer")
    private void theSift$recordPortalCrossing(ServerboundMovePlayerPacket packet,
                                              Operation<Void> original) {
        Level level = player.level();
        // Off the server thread the call goes straight to vanilla without recording, so the
        // manager is only ever notified from the server thread.
        if (!level.getServer().isSameThread()) {
            original.call(packet);
            return;
        }

        Vec3 from = player.position();
        original.call(packet);
        // If the player changed level during the move, from belongs to the old level, so the
        // manager is not called.
        if (player.level() == level) SiftTeleportManager.onPlayerMovement(player, from);
    }
}

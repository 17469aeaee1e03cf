// Stand-in for Minecraft.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(MinecraftServer getServer, ServerLevel getLevel, Vec3 getPosition, Entity getEntity, int permission) {
    public boolean hasPermission(int level) { return permission >= level; }
    /**
     * Sends nothing in this stub; Minecraft delivers the message to the source.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcastToOps) {}
    public void sendFailure(Component message) {}
}

// Stand-in for Minecraft's CommandSourceStack: who runs a command, where, with what permission.
package net.minecraft.commands;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** {@code messages} holds every success and failure message sent to this source, in order. */
public record CommandSourceStack(MinecraftServer getServer, ServerLevel getLevel, Vec3 getPosition, Entity getEntity, int permission, List<Component> messages) {
    public CommandSourceStack(MinecraftServer server, ServerLevel level, Vec3 position, Entity entity, int permission) { this(server, level, position, entity, permission, new ArrayList<>()); }

    public ServerPlayer getPlayer() { return getEntity instanceof ServerPlayer p ? p : null; }
    public boolean hasPermission(int level) { return permission >= level; }
    public void sendSuccess(Supplier<Component> message, boolean broadcastToOps) { messages.add(message.get()); }
    public void sendFailure(Component message) { messages.add(message); }
}

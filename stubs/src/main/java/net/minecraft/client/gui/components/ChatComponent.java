// Stand-in for Minecraft's ChatComponent: the chat lines shown to the player.
package net.minecraft.client.gui.components;

import java.util.*;
import net.minecraft.network.chat.Component;

public class ChatComponent {
    public final List<Component> messages = new ArrayList<>();
    public void addMessage(Component message) { messages.add(message); }
}

// Stand-in for Minecraft.
package net.minecraft.client.gui.components;
import java.util.*;
import net.minecraft.network.chat.*;
public class ChatComponent {
    public final List<Component> messages = new ArrayList<>();
    /**
     * Keeps every message; Minecraft trims old chat lines.
     */
    public void addMessage(Component message) { messages.add(message); }
}

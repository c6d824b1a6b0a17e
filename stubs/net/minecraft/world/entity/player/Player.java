// Stand-in for Minecraft's Player, keeping the messages it is sent.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;

public class Player {
    public final List<Component> messages = new ArrayList<>();

    public void sendMessage(Component component, UUID senderId) {
        messages.add(component);
    }
}

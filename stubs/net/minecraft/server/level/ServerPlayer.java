// Stand-in for the game's server-side player.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level, String name) { super(level, name); }

    /**
     * Only records the text; the game sends it to the client.
     */
    public void m_213846_(Component message) { messages.add(message.getString()); }
}

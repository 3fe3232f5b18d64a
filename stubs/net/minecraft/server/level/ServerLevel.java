// Stand-in for the game's server level: ticks its entities.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level {
    /**
     * Adds without Forge's join event, which the game's posts first.
     */
    public void m_7967_(Entity entity) { entities.add(entity); }

    public ServerPlayer m_8890_() {
        List<ServerPlayer> living = m_6907_().stream().filter(Player::m_6084_).map(ServerPlayer.class::cast).toList();
        return living.isEmpty() ? null : living.get(f_46441_.nextInt(living.size()));
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
        gameTime++;
        for (Entity entity : new ArrayList<>(entities))
            if (entities.contains(entity)) entity.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
    }
}

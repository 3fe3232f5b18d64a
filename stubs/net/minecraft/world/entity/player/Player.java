// Stand-in for the game's player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
    /** What the player is told, in order; action bar lines start with "[action bar] ". */
    public final List<String> messages = new ArrayList<>();
    private final UUID uuid = UUID.randomUUID();
    private final String name;

    public Player(Level level, String name) {
        // A null type gives only the base max health of 20, while the game's player also has
        // speed, attack and luck attributes.
        super(null, level);
        this.name = name;
    }

    public Component m_7755_() { return Component.m_237113_(name); }
    public UUID m_20148_() { return uuid; }

    public void m_5661_(Component message, boolean actionBar) {
        messages.add((actionBar ? "[action bar] " : "") + message.getString());
    }

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}

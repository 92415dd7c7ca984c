// Stand-in for Forge 47: net.minecraftforge.event.entity.player.PlayerEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerEvent extends net.minecraftforge.event.entity.living.LivingEvent {
    private final Player player;
    public PlayerEvent(Player player) { super(player); this.player = player; }
    @Override public Player getEntity() { return player; }
}

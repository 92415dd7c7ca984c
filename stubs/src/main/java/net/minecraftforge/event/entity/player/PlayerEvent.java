// Stand-in for Forge 47: net.minecraftforge.event.entity.player.PlayerEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.event.entity.player;

public class PlayerEvent extends net.minecraftforge.event.entity.living.LivingEvent {
}

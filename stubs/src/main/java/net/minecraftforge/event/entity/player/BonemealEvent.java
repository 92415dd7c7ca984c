// Stand-in for Forge 47: net.minecraftforge.event.entity.player.BonemealEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.event.entity.player;

public class BonemealEvent extends PlayerEvent {
}

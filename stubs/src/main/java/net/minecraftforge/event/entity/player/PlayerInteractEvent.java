// Stand-in for Forge 47: net.minecraftforge.event.entity.player.PlayerInteractEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.event.entity.player;

public class PlayerInteractEvent extends PlayerEvent {
    public static class RightClickBlock extends PlayerInteractEvent {
    }
}

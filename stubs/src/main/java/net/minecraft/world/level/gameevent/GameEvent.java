// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.gameevent.GameEvent. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.gameevent;

public class GameEvent {
    public record Context(net.minecraft.world.entity.Entity sourceEntity, net.minecraft.world.level.block.state.BlockState affectedState) {
    }
}

// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.gameevent.GameEvent. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
    /** BLOCK_CHANGE */
    public static final GameEvent f_157792_ = new GameEvent("block_change");

    private final String name;
    public GameEvent(String name) { this.name = name; }
    @Override public String toString() { return "Game event " + name; }

    public record Context(Entity sourceEntity, BlockState affectedState) {
        public static Context m_223719_(Entity entity, BlockState state) { return new Context(entity, state); }
    }
}

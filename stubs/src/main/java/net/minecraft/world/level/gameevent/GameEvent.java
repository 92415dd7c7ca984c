// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.gameevent.GameEvent. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
    /** BLOCK_CHANGE */
    public static final GameEvent f_157792_ = new GameEvent("block_change", 16);
    /** BLOCK_DESTROY */
    public static final GameEvent f_157794_ = new GameEvent("block_destroy", 16);
    /** BLOCK_PLACE */
    public static final GameEvent f_157797_ = new GameEvent("block_place", 16);
    /** ENTITY_PLACE */
    public static final GameEvent f_157810_ = new GameEvent("entity_place", 16);
    /** EXPLODE */
    public static final GameEvent f_157812_ = new GameEvent("explode", 16);

    private final String name;
    private final int radius;
    public GameEvent(String name, int radius) { this.name = name; this.radius = radius; }
    public String m_157821_() { return name; }
    public int m_157827_() { return radius; }
    @Override public String toString() { return "Game event " + name; }

    public record Context(Entity sourceEntity, BlockState affectedState) {
        public static Context m_223722_(Entity entity) { return new Context(entity, null); }
        public static Context m_223717_(BlockState state) { return new Context(null, state); }
        public static Context m_223719_(Entity entity, BlockState state) { return new Context(entity, state); }
    }
}

// Stand-in for Minecraft 1.20.1: net.minecraft.world.phys.shapes.CollisionContext. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.phys.shapes;

/**
 * Each call to the empty context here makes a new object; Minecraft returns one shared instance.
 */
public interface CollisionContext {
    /** empty: no entity asking */
    static CollisionContext m_82749_() { return new CollisionContext() {}; }
}

// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.state.StateDefinition. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.block.state;

public class StateDefinition<O, S> {
    public static class Builder<O, S> {
    }
}

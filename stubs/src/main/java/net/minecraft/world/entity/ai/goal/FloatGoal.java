// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.goal.FloatGoal. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.ai.goal;

public class FloatGoal extends Goal {
}

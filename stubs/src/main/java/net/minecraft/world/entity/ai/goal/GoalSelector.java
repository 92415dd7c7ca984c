// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.goal.GoalSelector. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

/** Goals by priority; each tick stops goals that can no longer continue, starts those that can, and ticks the running ones. */
public class GoalSelector {
    private static final class WrappedGoal {
        final int priority; final Goal goal; boolean running;
        WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
    }

    private final List<WrappedGoal> availableGoals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        availableGoals.add(new WrappedGoal(priority, goal));
        availableGoals.sort(Comparator.comparingInt(w -> w.priority));
    }

    /**
     * Unlike Minecraft, no goal flags are checked, so every goal that can run does, together;
     * priority only sets the order.
     */
    public void m_25373_() {
        for (WrappedGoal w : availableGoals) {
            if (w.running && !w.goal.m_8045_()) { w.running = false; w.goal.m_8041_(); }
            else if (!w.running && w.goal.m_8036_()) { w.running = true; w.goal.m_8056_(); }
        }
        for (WrappedGoal w : availableGoals) if (w.running) w.goal.m_8037_();
    }
}

// Stand-in for Forge 47: net.minecraftforge.eventbus.api.EventPriority. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST;
}

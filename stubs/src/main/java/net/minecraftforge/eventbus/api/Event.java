// Stand-in for Forge 47: net.minecraftforge.eventbus.api.Event. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.eventbus.api;

public class Event {
    public enum Result {
        DENY, DEFAULT, ALLOW;
    }
}

// Stand-in for Forge 47: net.minecraftforge.network.NetworkEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.network;

public class NetworkEvent extends net.minecraftforge.eventbus.api.Event {
    public static class Context {
    }
}

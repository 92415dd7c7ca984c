// Stand-in for Forge 47: net.minecraftforge.event.server.ServerLifecycleEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.event.server;

public class ServerLifecycleEvent extends net.minecraftforge.eventbus.api.Event {
    protected final net.minecraft.server.MinecraftServer server;
    public ServerLifecycleEvent(net.minecraft.server.MinecraftServer server) { this.server = server; }
    public net.minecraft.server.MinecraftServer getServer() { return server; }
}

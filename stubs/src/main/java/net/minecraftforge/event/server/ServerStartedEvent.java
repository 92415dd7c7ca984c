// Stand-in for Forge 47: net.minecraftforge.event.server.ServerStartedEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.event.server;

public class ServerStartedEvent extends ServerLifecycleEvent {
    public ServerStartedEvent(net.minecraft.server.MinecraftServer server) { super(server); }
}

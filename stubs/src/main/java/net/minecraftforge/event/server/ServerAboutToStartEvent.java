// Stand-in for Forge 47: net.minecraftforge.event.server.ServerAboutToStartEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.event.server;

public class ServerAboutToStartEvent extends ServerLifecycleEvent {
    public ServerAboutToStartEvent(net.minecraft.server.MinecraftServer server) { super(server); }
}

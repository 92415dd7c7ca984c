// Stand-in for Forge 47: net.minecraftforge.network.NetworkEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;
import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent extends net.minecraftforge.eventbus.api.Event {
    public static class Context {
        private final ServerPlayer sender;
        public Context(ServerPlayer sender) { this.sender = sender; }
        public ServerPlayer getSender() { return sender; }
        /** In-process delivery is already on the main thread: runs the work at once. */
        public CompletableFuture<Void> enqueueWork(Runnable work) { work.run(); return CompletableFuture.completedFuture(null); }
        /**
         * Ignores the flag, where Forge's Context stores it and returns it from getPacketHandled.
         */
        public void setPacketHandled(boolean handled) { }
    }
}

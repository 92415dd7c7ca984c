// Stand-in for Forge 47: net.minecraftforge.network.simple.SimpleChannel. In-process: messages are encoded, decoded and handled at once.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    /** The server player standing for the local client: sendToServer delivers as this player (set by a test). */
    public static ServerPlayer localPlayer;
    private record Msg<M>(NetworkDirection direction, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}
    private final Map<Class<?>, Msg<?>> messages = new HashMap<>();
    private final Set<Integer> ids = new HashSet<>();
    private final boolean compatible;

    public SimpleChannel(String version, Predicate<String> clientAccepted, Predicate<String> serverAccepted) { compatible = clientAccepted.test(version) && serverAccepted.test(version); }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) { return new MessageBuilder<>(type, id, direction); }

    public <M> void sendToServer(M message) { deliver(message, NetworkDirection.PLAY_TO_SERVER, localPlayer); }
    /** Runs the client-side handler in-process (the stand-in client). */
    public <M> void send(PacketDistributor.PacketTarget target, M message) { deliver(message, NetworkDirection.PLAY_TO_CLIENT, null); }

    /** Encodes, decodes and handles the message as the receiving side would; one registered for the other direction is dropped. */
    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
        Msg<M> m = (Msg<M>) messages.get(message.getClass());
        if (m == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
        if (!compatible || m.direction != direction) return;
        // No index is written; the id only serves the duplicate check in add, where Forge prefixes
        // each packet with it.
        FriendlyByteBuf buf = new FriendlyByteBuf();
        m.encoder.accept(message, buf);
        // A client-bound message gets a null sender, and send ignores its target, so the message
        // reaches this one in-process handler rather than the players the target names, as Forge
        // would send it.
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        m.handler.accept(m.decoder.apply(buf), () -> context);
    }

    public class MessageBuilder<M> {
        private final Class<M> type;
        private final int id;
        private final NetworkDirection direction;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> handler;
        MessageBuilder(Class<M> type, int id, NetworkDirection direction) { this.type = type; this.id = id; this.direction = direction; }
        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }
        /** Runs the handler as main-thread work. */
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
            this.handler = (msg, ctx) -> ctx.get().enqueueWork(() -> handler.accept(msg, ctx));
            return this;
        }
        public void add() {
            if (!ids.add(id)) throw new IllegalArgumentException("Duplicate message index " + id);
            messages.put(type, new Msg<>(Objects.requireNonNull(direction), Objects.requireNonNull(encoder), Objects.requireNonNull(decoder), Objects.requireNonNull(handler)));
        }
    }
}

/*
 * Sets up one network channel with a single empty message that a client sends to the server, which
 * may then mark the sender's chest-slot stack for unequipping; register() must run before the
 * message can be sent or handled.
 */
package velravia.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class QuantumChestNetwork {
    /**
     * The client and server checks accept only the protocol string "1", so a peer reporting
     * anything else fails the channel's version match.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("emt", "quantum_chest"),
            () -> "1",
            "1"::equals,
            "1"::equals
    );

    public record Detach() {
    }

    public static void register() {
        // Detach has no fields, so nothing is written and decoding just builds a new Detach.
        CHANNEL.messageBuilder(Detach.class, 0, NetworkDirection.PLAY_TO_SERVER)
                .encoder((message, buffer) -> {
                })
                .decoder(buffer -> new Detach())
                .consumerMainThread((message, context) -> {
                    ServerPlayer player = context.get().getSender();
                    if (player != null) {
                        ItemStack stack = player.m_6844_(EquipmentSlot.CHEST);
                        // The unequip flag is written into the stack's own tag only for an
                        // InfusedQuantumChestplate, and only when m_6144_() and
                        // m_21205_().m_41619_() both hold.
                        if (stack.m_41720_() instanceof InfusedQuantumChestplate && player.m_6144_() && player.m_21205_().m_41619_()) {
                            stack.m_41784_().m_128379_("unequip", true);
                        }
                    }
                    // The packet is marked handled even when the sender is null or no flag was
                    // set.
                    context.get().setPacketHandled(true);
                })
                .add();
    }
}

// Stand-in for the Thaumcraft 4 revival: tc4revival.network.TCNetwork. A small working replacement written from its callers here.
package tc4revival.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

import tc4revival.client.ClientFocusEffects;

/** The revival's channel (thaumcraft:main). Focus effects arriving on the client go to ClientFocusEffects. */
public final class TCNetwork {
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("thaumcraft", "main"), () -> "1", "1"::equals, "1"::equals);

    static {
        CHANNEL.messageBuilder(FocusEffectPacket.class, 0, NetworkDirection.PLAY_TO_CLIENT).encoder(FocusEffectPacket::write).decoder(FocusEffectPacket::read)
                .consumerMainThread((msg, ctx) -> { Connection link = connection(); if (link != null) ClientFocusEffects.receive(msg, link); ctx.get().setPacketHandled(true); }).add();
        CHANNEL.messageBuilder(EssentiaSourcePacket.class, 1, NetworkDirection.PLAY_TO_CLIENT).encoder(EssentiaSourcePacket::write).decoder(EssentiaSourcePacket::read)
                .consumerMainThread((msg, ctx) -> ctx.get().setPacketHandled(true)).add();
        CHANNEL.messageBuilder(ElementalProspectingPacket.class, 2, NetworkDirection.PLAY_TO_CLIENT).encoder(ElementalProspectingPacket::write).decoder(ElementalProspectingPacket::read)
                .consumerMainThread((msg, ctx) -> ctx.get().setPacketHandled(true)).add();
    }

    private static Connection connection() {
        ClientPacketListener listener = Minecraft.m_91087_() == null ? null : Minecraft.m_91087_().m_91403_();
        return listener == null ? null : listener.m_104910_();
    }

    /** Sends to every player in the level within 32 blocks of pos. */
    static void sendNear(ServerLevel level, BlockPos pos, Object packet) {
        for (ServerPlayer player : level.m_6907_())
            if (player.m_20238_(pos.m_252807_()) <= 32 * 32) CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), packet);
    }
}

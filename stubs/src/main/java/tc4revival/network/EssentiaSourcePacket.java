// Stand-in for the Thaumcraft 4 revival: tc4revival.network.EssentiaSourcePacket. A small working replacement written from its callers here.
package tc4revival.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;

/** Essentia drawn from source to target, drawn as a trail in the aspect's colour. */
public record EssentiaSourcePacket(ResourceLocation dimension, BlockPos target, BlockPos source, int color) {
    public static void send(ServerLevel level, BlockPos target, BlockPos source, int color) {
        TCNetwork.sendNear(level, target, new EssentiaSourcePacket(level.m_46472_().m_135782_(), target, source, color));
    }

    void write(FriendlyByteBuf buf) { buf.m_130070_(dimension.toString()); buf.m_130064_(target); buf.m_130064_(source); buf.writeInt(color); }
    static EssentiaSourcePacket read(FriendlyByteBuf buf) { return new EssentiaSourcePacket(new ResourceLocation(buf.m_130277_()), buf.m_130135_(), buf.m_130135_(), buf.readInt()); }
}

// Stand-in for the Thaumcraft 4 revival: tc4revival.network.ElementalProspectingPacket. A small working replacement written from its callers here.
package tc4revival.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

/** The ore positions a prospecting scan found around origin, for the client to highlight. */
public record ElementalProspectingPacket(ResourceLocation dimension, BlockPos origin, List<BlockPos> ores) {
    void write(FriendlyByteBuf buf) {
        buf.m_130070_(dimension.toString()); buf.m_130064_(origin); buf.writeInt(ores.size());
        for (BlockPos pos : ores) buf.m_130064_(pos);
    }

    static ElementalProspectingPacket read(FriendlyByteBuf buf) {
        ResourceLocation dimension = new ResourceLocation(buf.m_130277_());
        BlockPos origin = buf.m_130135_();
        List<BlockPos> ores = new ArrayList<>();
        for (int i = buf.readInt(); i > 0; i--) ores.add(buf.m_130135_());
        return new ElementalProspectingPacket(dimension, origin, ores);
    }
}

// Stand-in for the Thaumcraft 4 revival: tc4revival.network.FocusEffectPacket. A small working replacement written from its callers here.
package tc4revival.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** A focus/wand visual: a lightning arc between two points, sparkles on a block (colour, count) or elemental bubbles. */
public record FocusEffectPacket(ResourceLocation dimension, Kind kind, Vec3 from, Vec3 to, float size, long seed, int color, int count) {
    public enum Kind { LIGHTNING, SPARKLE, BUBBLE }

    public FocusEffectPacket(ResourceLocation dimension, Kind kind, Vec3 from, Vec3 to, float size, long seed) { this(dimension, kind, from, to, size, seed, 0xFFFFFF, 1); }

    public static void blockSparkle(Level level, BlockPos pos, int color, int count) {
        if (level instanceof ServerLevel server)
            TCNetwork.sendNear(server, pos, new FocusEffectPacket(level.m_46472_().m_135782_(), Kind.SPARKLE, Vec3.m_82512_(pos), Vec3.m_82512_(pos), 1.0F, level.f_46441_.m_188505_(), color, count));
    }

    public static void elementalBlockBubble(Level level, BlockPos pos) {
        if (level instanceof ServerLevel server)
            TCNetwork.sendNear(server, pos, new FocusEffectPacket(level.m_46472_().m_135782_(), Kind.BUBBLE, Vec3.m_82512_(pos), Vec3.m_82512_(pos), 1.0F, level.f_46441_.m_188505_(), 0x40FF40, 8));
    }

    void write(FriendlyByteBuf buf) {
        buf.m_130070_(dimension.toString()); buf.m_130130_(kind.ordinal());
        for (Vec3 v : new Vec3[]{from, to}) { buf.writeDouble(v.f_82479_); buf.writeDouble(v.f_82480_); buf.writeDouble(v.f_82481_); }
        buf.writeFloat(size); buf.writeLong(seed); buf.writeInt(color); buf.writeInt(count);
    }

    static FocusEffectPacket read(FriendlyByteBuf buf) {
        return new FocusEffectPacket(new ResourceLocation(buf.m_130277_()), Kind.values()[buf.m_130242_()], new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble()),
                new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble()), buf.readFloat(), buf.readLong(), buf.readInt(), buf.readInt());
    }
}

// Stand-in for Minecraft 1.20.1: net.minecraft.network.protocol.Packet. Only what the mod calls, done in the plainest working way.
package net.minecraft.network.protocol;

import net.minecraft.network.FriendlyByteBuf;

public interface Packet<T> {
    /** write (the packet's data into the buffer) / handle (on the listener) */
    void m_5779_(FriendlyByteBuf buf);
    void m_5797_(T listener);
}

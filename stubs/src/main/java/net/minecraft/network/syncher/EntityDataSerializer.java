// Stand-in for Minecraft 1.20.1: net.minecraft.network.syncher.EntityDataSerializer. Only what the mod calls, done in the plainest working way.
package net.minecraft.network.syncher;

import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.network.FriendlyByteBuf;

/** write / read of one value kind */
public record EntityDataSerializer<T>(BiConsumer<FriendlyByteBuf, T> m_6856_, Function<FriendlyByteBuf, T> m_6709_) {}

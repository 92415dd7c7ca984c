// Stand-in for Forge 47: net.minecraftforge.network.PacketDistributor. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.network;

import java.util.function.Supplier;

public class PacketDistributor<T> {
    public static final PacketDistributor<net.minecraft.server.level.ServerPlayer> PLAYER = new PacketDistributor<>();
    public PacketTarget with(Supplier<T> input) { return new PacketTarget(this, input.get()); }
    /** Where a packet goes: the distributor and its argument (here a player). */
    public record PacketTarget(PacketDistributor<?> distributor, Object argument) {}
}

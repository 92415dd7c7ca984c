// Stand-in for Minecraft 1.20.1: net.minecraft.client.multiplayer.ClientLevel. Only what the mod calls, done in the plainest working way.
package net.minecraft.client.multiplayer;

/** The client's copy of a dimension: a Level with f_46443_ (isClientSide) set. */
public class ClientLevel extends net.minecraft.world.level.Level {
    public ClientLevel(net.minecraft.resources.ResourceKey<net.minecraft.world.level.Level> dimension) { super(true, dimension); }
}

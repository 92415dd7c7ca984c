// Stand-in for Forge 47: net.minecraftforge.network.NetworkRegistry. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.network;

public class NetworkRegistry {
}

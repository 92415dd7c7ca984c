// Stand-in for Forge 47: net.minecraftforge.network.NetworkDirection. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.network;

public enum NetworkDirection { PLAY_TO_SERVER, PLAY_TO_CLIENT }

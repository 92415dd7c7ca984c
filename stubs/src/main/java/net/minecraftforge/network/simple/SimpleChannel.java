// Stand-in for Forge 47: net.minecraftforge.network.simple.SimpleChannel. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.network.simple;

public class SimpleChannel {
}

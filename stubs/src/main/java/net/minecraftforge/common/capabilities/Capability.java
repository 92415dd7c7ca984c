// Stand-in for Forge 47: net.minecraftforge.common.capabilities.Capability. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.common.capabilities;

public class Capability<T> { }

// Stand-in for Forge 47: net.minecraftforge.common.IForgeShearable. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.common;

public interface IForgeShearable {
}

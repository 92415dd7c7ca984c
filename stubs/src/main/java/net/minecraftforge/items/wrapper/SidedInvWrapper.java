// Stand-in for Forge 47: net.minecraftforge.items.wrapper.SidedInvWrapper. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.items.wrapper;

public class SidedInvWrapper implements net.minecraftforge.items.IItemHandler {
}

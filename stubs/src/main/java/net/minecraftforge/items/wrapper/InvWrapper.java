// Stand-in for Forge 47: net.minecraftforge.items.wrapper.InvWrapper. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.items.wrapper;

public class InvWrapper implements net.minecraftforge.items.IItemHandler {
}

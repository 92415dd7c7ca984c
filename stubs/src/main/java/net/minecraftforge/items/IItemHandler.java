// Stand-in for Forge 47: net.minecraftforge.items.IItemHandler. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.items;

public interface IItemHandler {
}

// Stand-in for Forge 47: net.minecraftforge.common.capabilities.ForgeCapabilities. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.common.capabilities;

public class ForgeCapabilities {
    public static final Capability<net.minecraftforge.items.IItemHandler> ITEM_HANDLER = new Capability<>();
}

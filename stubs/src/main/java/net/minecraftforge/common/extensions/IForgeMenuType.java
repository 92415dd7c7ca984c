// Stand-in for Forge 47: net.minecraftforge.common.extensions.IForgeMenuType. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.common.extensions;

public interface IForgeMenuType<T extends net.minecraft.world.inventory.AbstractContainerMenu> {
}

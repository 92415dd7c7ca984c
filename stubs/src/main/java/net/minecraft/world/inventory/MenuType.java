// Stand-in for Minecraft 1.20.1: net.minecraft.world.inventory.MenuType. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> {
}

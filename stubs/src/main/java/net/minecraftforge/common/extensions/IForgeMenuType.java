// Stand-in for Forge 47: net.minecraftforge.common.extensions.IForgeMenuType. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.common.extensions;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public interface IForgeMenuType<T extends AbstractContainerMenu> {
    /** A menu type whose client side is built from the extra data the server writes (NetworkHooks.openScreen). */
    static <T extends AbstractContainerMenu> MenuType<T> create(net.minecraftforge.network.IContainerFactory<T> factory) { return new MenuType<>(factory); }
}

// Stand-in for Minecraft 1.20.1: net.minecraft.world.inventory.MenuType. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class MenuType<T extends AbstractContainerMenu> {
    private final MenuSupplier<T> constructor;

    public MenuType(MenuSupplier<T> constructor) { this.constructor = constructor; }

    /** Forge's create with extra data; Forge's IContainerFactory makes the 3-argument form the real one. */
    public T create(int id, Inventory inventory, FriendlyByteBuf data) { return constructor.create(id, inventory, data); }

    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T m_39994_(int id, Inventory inventory);
        default T create(int id, Inventory inventory, FriendlyByteBuf data) { return m_39994_(id, inventory); }
    }
}

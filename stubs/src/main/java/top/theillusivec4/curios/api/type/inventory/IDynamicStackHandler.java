// Stand-in for Curios: top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler. A small working replacement written from its callers here.
package top.theillusivec4.curios.api.type.inventory;

import net.minecraft.world.item.ItemStack;

public interface IDynamicStackHandler {
    int getSlots();
    ItemStack getStackInSlot(int slot);
    /** Puts a stack in a slot; the curio items leaving and entering get onUnequip/onEquip. */
    void setStackInSlot(int slot, ItemStack stack);
}

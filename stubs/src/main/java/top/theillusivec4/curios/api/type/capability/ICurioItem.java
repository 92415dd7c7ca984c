// Stand-in for Curios: top.theillusivec4.curios.api.type.capability.ICurioItem. A small working replacement written from its callers here.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;

/** An item that does something while worn in a curio slot. */
public interface ICurioItem {
    default void curioTick(SlotContext context, ItemStack stack) {}
    default void onEquip(SlotContext context, ItemStack previous, ItemStack stack) {}
    default void onUnequip(SlotContext context, ItemStack replacement, ItemStack stack) {}
    default boolean canEquip(SlotContext context, ItemStack stack) { return true; }
    default boolean canUnequip(SlotContext context, ItemStack stack) { return true; }
    default boolean canEquipFromUse(SlotContext context, ItemStack stack) { return false; }
}

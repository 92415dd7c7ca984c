// Stand-in for Curios: top.theillusivec4.curios.api.SlotResult. A small working replacement written from its callers here.
package top.theillusivec4.curios.api;

import net.minecraft.world.item.ItemStack;

public record SlotResult(SlotContext slotContext, ItemStack stack) {
}

// Stand-in for the Thaumcraft 4 revival: thaumcraft.api.IVisDiscountGear. A small working replacement written from its callers here.
package thaumcraft.api;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import thaumcraft.api.aspects.Aspect;

/** Worn gear that lowers wand vis costs by a percentage per aspect. */
public interface IVisDiscountGear {
    int getVisDiscount(ItemStack stack, Player player, Aspect aspect);
}

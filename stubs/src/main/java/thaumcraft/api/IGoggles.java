// Stand-in for the Thaumcraft 4 revival: thaumcraft.api.IGoggles. A small working replacement written from its callers here.
package thaumcraft.api;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/** Head gear that reveals aura nodes and/or aspect popups to its wearer. */
public interface IGoggles {
    boolean showNodes(ItemStack stack, LivingEntity entity);
    boolean showIngamePopups(ItemStack stack, LivingEntity entity);
}

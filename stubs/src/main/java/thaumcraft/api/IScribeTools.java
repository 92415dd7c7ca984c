// Stand-in for the Thaumcraft 4 revival: thaumcraft.api.IScribeTools. A small working replacement written from its callers here.
package thaumcraft.api;

import net.minecraft.world.item.ItemStack;

/** Writing tools used at the research table; ink is spent per use. */
public interface IScribeTools {
    int getInk(ItemStack stack);
    void setInk(ItemStack stack, int amount);
}

// Stand-in for IndustrialCraft 2: ic2.api.recipe.IBasicMachineRecipeManager. A small working replacement written from its callers here.
package ic2.api.recipe;

import java.util.Collection;

import net.minecraft.world.item.ItemStack;

public interface IBasicMachineRecipeManager extends IMachineRecipeManager<IRecipeInput, Collection<ItemStack>, ItemStack> {
}

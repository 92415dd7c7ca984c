// Stand-in for IndustrialCraft 2: ic2.api.recipe.IRecipeInput. A small working replacement written from its callers here.
package ic2.api.recipe;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** A machine recipe input: an item and how many of it one operation takes. */
public interface IRecipeInput {
    boolean matches(ItemStack stack);
    int getAmount();

    static IRecipeInput of(Item item, int amount) {
        return new IRecipeInput() {
            public boolean matches(ItemStack stack) { return stack.m_150930_(item); }
            public int getAmount() { return amount; }
        };
    }
}

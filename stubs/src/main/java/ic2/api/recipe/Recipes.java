// Stand-in for IndustrialCraft 2: ic2.api.recipe.Recipes. A small working replacement written from its callers here.
package ic2.api.recipe;

import ic2.core.recipe.v2.RecipeHolder;
import ic2.core.ref.Ic2RecipeTypes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

/** The basic machines; each one's recipes are the level's recipes of its recipe type (loaded from data). */
public class Recipes {
    public static final Machine macerator = new Machine(Ic2RecipeTypes.MACERATOR);
    public static final Machine oreWashing = new Machine(Ic2RecipeTypes.ORE_WASHING);
    public static final Machine centrifuge = new Machine(Ic2RecipeTypes.CENTRIFUGE);

    public record Machine(RecipeType<?> type) {
        public IBasicMachineRecipeManager get(Level level) {
            return new IBasicMachineRecipeManager() {
                @SuppressWarnings("unchecked")
                public List<MachineRecipe<IRecipeInput, Collection<ItemStack>>> getRecipes() {
                    List<MachineRecipe<IRecipeInput, Collection<ItemStack>>> list = new ArrayList<>();
                    for (Recipe<?> r : level.m_7465_().m_44051_())
                        if (r.m_6671_() == type && r instanceof RecipeHolder<?, ?> h) list.add((MachineRecipe<IRecipeInput, Collection<ItemStack>>) h.recipe());
                    return list;
                }

                public MachineRecipeResult<IRecipeInput, Collection<ItemStack>, ItemStack> apply(ItemStack input, boolean acceptTest) {
                    if (input == null || input.m_41619_()) return null;
                    for (MachineRecipe<IRecipeInput, Collection<ItemStack>> r : getRecipes()) {
                        IRecipeInput in = r.getInput();
                        if (!in.matches(input) || !acceptTest && input.m_41613_() < in.getAmount()) continue;
                        List<ItemStack> out = new ArrayList<>();
                        for (ItemStack s : r.getOutput()) out.add(s.m_41777_());
                        // The result holds no adjusted input, unlike IC2's MachineRecipeResult,
                        // which also gives what is left of the input after one operation.
                        return new MachineRecipeResult<>(r, out);
                    }
                    return null;
                }
            };
        }
    }
}

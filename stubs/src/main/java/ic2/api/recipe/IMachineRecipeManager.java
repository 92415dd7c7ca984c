// Stand-in for IndustrialCraft 2: ic2.api.recipe.IMachineRecipeManager. A small working replacement written from its callers here.
package ic2.api.recipe;

public interface IMachineRecipeManager<I, O, A> {
    /** The recipe for this input and what it yields, or null; acceptTest only asks if the input could fit any recipe. */
    MachineRecipeResult<I, O, A> apply(A input, boolean acceptTest);
    Iterable<? extends MachineRecipe<I, O>> getRecipes();
}

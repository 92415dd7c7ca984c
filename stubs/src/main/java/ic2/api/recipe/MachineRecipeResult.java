// Stand-in for IndustrialCraft 2: ic2.api.recipe.MachineRecipeResult. A small working replacement written from its callers here.
package ic2.api.recipe;

/** A recipe applied to an input: the recipe and its output. */
public record MachineRecipeResult<I, O, A>(MachineRecipe<I, O> recipe, O getOutput) {
}

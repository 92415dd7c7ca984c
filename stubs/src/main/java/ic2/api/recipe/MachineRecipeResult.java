// Stand-in for IndustrialCraft 2: ic2.api.recipe.MachineRecipeResult. A small working replacement written from its callers here.
package ic2.api.recipe;

/** A recipe applied to an input: the recipe, its output and the input left after one operation. */
public record MachineRecipeResult<I, O, A>(MachineRecipe<I, O> recipe, O getOutput, A getAdjustedInput) {
}

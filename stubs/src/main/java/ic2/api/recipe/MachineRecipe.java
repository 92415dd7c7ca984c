// Stand-in for IndustrialCraft 2: ic2.api.recipe.MachineRecipe. A small working replacement written from its callers here.
package ic2.api.recipe;

import net.minecraft.nbt.CompoundTag;

/** One machine recipe: input, output and metadata (e.g. "amount" of water, "minHeat"). */
public class MachineRecipe<I, O> {
    final I input;
    final O output;
    final CompoundTag meta;

    public MachineRecipe(I input, O output, CompoundTag meta) { this.input = input; this.output = output; this.meta = meta; }
    public I getInput() { return input; }
    public O getOutput() { return output; }
    public CompoundTag getMetaData() { return meta; }
}

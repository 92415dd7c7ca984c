// Stand-in for IndustrialCraft 2: ic2.core.ref.Ic2RecipeTypes. A small working replacement written from its callers here.
package ic2.core.ref;

import ic2.core.recipe.v2.RecipeHolder;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.ForgeRegistries;

/** The machine recipe types, each registered with its data serializer under ic2:<name>. */
public class Ic2RecipeTypes {
    public static final RecipeType<RecipeHolder<?, ?>> MACERATOR = type("macerator");
    public static final RecipeType<RecipeHolder<?, ?>> ORE_WASHING = type("ore_washing");
    public static final RecipeType<RecipeHolder<?, ?>> CENTRIFUGE = type("centrifuge");

    static RecipeType<RecipeHolder<?, ?>> type(String name) {
        ResourceLocation id = new ResourceLocation("ic2", name);
        RecipeType<RecipeHolder<?, ?>> type = new RecipeType<>() { public String toString() { return id.toString(); } };
        ForgeRegistries.RECIPE_TYPES.register(id, type);
        ForgeRegistries.RECIPE_SERIALIZERS.register(id, new RecipeHolder.Serializer(type));
        return type;
    }
}

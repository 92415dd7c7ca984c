// Stand-in for the Thaumcraft 4 revival: tc4revival.content.CrucibleRecipe. A small working replacement written from its callers here.
package tc4revival.content;

import com.google.gson.JsonObject;

import java.util.function.Supplier;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

import tc4revival.aspect.AspectAmounts;
import thaumcraft.api.research.ResearchCategories;

/**
 * A crucible recipe: a catalyst dropped into a crucible holding the aspect costs. Data:
 * {"type":"thaumcraft:crucible","research":"emt:x","catalyst":{"item":"..."},"aspects":{"aer":32},"result":{"item":"..."}}.
 */
public class CrucibleRecipe implements Recipe<Container> {
    public static final Supplier<RecipeType<CrucibleRecipe>> TYPE = RecipeData.type("crucible");
    public static final Supplier<RecipeSerializer<CrucibleRecipe>> SERIALIZER = RecipeData.serializer("crucible", CrucibleRecipe::fromJson, CrucibleRecipe::read, CrucibleRecipe::write);

    private final ResourceLocation id;
    private final String research;
    private final Ingredient catalyst;
    private final AspectAmounts costs;
    private final ItemStack result;

    public CrucibleRecipe(ResourceLocation id, String research, Ingredient catalyst, AspectAmounts costs, ItemStack result) {
        this.id = id; this.research = research; this.catalyst = catalyst; this.costs = costs; this.result = result;
    }

    public boolean catalystMatches(ItemStack stack) { return catalyst.test(stack); }
    public AspectAmounts costs() { return costs; }

    /** Slot 0 holds the catalyst; the research must be enabled. */
    @Override public boolean m_5818_(Container container, Level level) { return ResearchCategories.enabled(research) && catalystMatches(container.m_8020_(0)); }
    @Override public ItemStack m_5874_(Container container, RegistryAccess access) { return result.m_41777_(); }
    @Override public boolean m_8004_(int w, int h) { return true; }
    @Override public ItemStack m_8043_(RegistryAccess access) { return result; }
    @Override public ResourceLocation m_6423_() { return id; }
    @Override public RecipeSerializer<?> m_7707_() { return SERIALIZER.get(); }
    @Override public RecipeType<?> m_6671_() { return TYPE.get(); }

    static CrucibleRecipe fromJson(ResourceLocation id, JsonObject json) {
        AspectAmounts costs = new AspectAmounts();
        RecipeData.aspects(json).forEach(costs::add);
        return new CrucibleRecipe(id, RecipeData.research(json), Ingredient.m_43917_(json.get("catalyst")), costs, ShapedRecipe.m_151274_(json.getAsJsonObject("result")));
    }

    static CrucibleRecipe read(ResourceLocation id, FriendlyByteBuf buf) {
        String research = buf.m_130277_();
        Ingredient catalyst = Ingredient.m_43940_(buf);
        AspectAmounts costs = new AspectAmounts();
        RecipeData.readAspects(buf).forEach(costs::add);
        return new CrucibleRecipe(id, research, catalyst, costs, buf.m_130267_());
    }

    static void write(FriendlyByteBuf buf, CrucibleRecipe recipe) {
        buf.m_130070_(recipe.research);
        recipe.catalyst.m_43923_(buf);
        RecipeData.writeAspects(buf, recipe.costs.view());
        buf.m_130055_(recipe.result);
    }
}

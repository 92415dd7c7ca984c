// Stand-in for the Thaumcraft 4 revival: tc4revival.content.ArcaneRecipe. A small working replacement written from its callers here.
package tc4revival.content;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

import tc4revival.aspect.Aspect;
import thaumcraft.api.research.ResearchCategories;

/**
 * A shaped arcane recipe gated by a research key and paid in vis. Data: {"type":"thaumcraft:arcane",
 * "research":"emt:x","pattern":["AB"],"key":{"A":{"item":"..."}},"result":{"item":"...","count":n},
 * "aspects":{"ordo":1}}; the pattern may sit anywhere in the grid.
 */
public class ArcaneRecipe implements Recipe<CraftingContainer> {
    public static final Supplier<RecipeType<ArcaneRecipe>> TYPE = RecipeData.type("arcane");
    public static final Supplier<RecipeSerializer<ArcaneRecipe>> SERIALIZER = RecipeData.serializer("arcane", ArcaneRecipe::fromJson, ArcaneRecipe::read, ArcaneRecipe::write);

    private final ResourceLocation id;
    private final String research;
    private final int width, height;
    private final List<Ingredient> cells;
    private final ItemStack result;
    private final Map<Aspect, Integer> aspects;

    public ArcaneRecipe(ResourceLocation id, String research, int width, int height, List<Ingredient> cells, ItemStack result, Map<Aspect, Integer> aspects) {
        this.id = id; this.research = research; this.width = width; this.height = height;
        this.cells = cells; this.result = result; this.aspects = Collections.unmodifiableMap(new LinkedHashMap<>(aspects));
    }

    /** Research must be enabled now, and the grid must hold the pattern at some offset with every other cell empty. */
    public boolean matches(CraftingContainer grid, Level level) {
        if (!ResearchCategories.enabled(research)) return false;
        for (int dx = 0; dx <= grid.m_39347_() - width; dx++)
            for (int dy = 0; dy <= grid.m_39346_() - height; dy++)
                if (matchesAt(grid, dx, dy)) return true;
        return false;
    }

    private boolean matchesAt(CraftingContainer grid, int dx, int dy) {
        for (int x = 0; x < grid.m_39347_(); x++)
            for (int y = 0; y < grid.m_39346_(); y++) {
                int px = x - dx, py = y - dy;
                ItemStack stack = grid.m_8020_(x + y * grid.m_39347_());
                Ingredient want = px >= 0 && py >= 0 && px < width && py < height ? cells.get(px + py * width) : Ingredient.f_43901_;
                if (!want.test(stack)) return false;
            }
        return true;
    }

    public ItemStack assemble(CraftingContainer grid, RegistryAccess access) { return result.m_41777_(); }

    /** Vis per primal, in whole vis. */
    public Map<Aspect, Integer> visCost(CraftingContainer grid) { return aspects; }

    @Override public boolean m_5818_(CraftingContainer grid, Level level) { return matches(grid, level); }
    @Override public ItemStack m_5874_(CraftingContainer grid, RegistryAccess access) { return assemble(grid, access); }
    @Override public boolean m_8004_(int w, int h) { return w >= width && h >= height; }
    @Override public ItemStack m_8043_(RegistryAccess access) { return result; }
    @Override public ResourceLocation m_6423_() { return id; }
    @Override public RecipeSerializer<?> m_7707_() { return SERIALIZER.get(); }
    @Override public RecipeType<?> m_6671_() { return TYPE.get(); }

    static ArcaneRecipe fromJson(ResourceLocation id, JsonObject json) {
        var rows = json.getAsJsonArray("pattern");
        int height = rows.size(), width = rows.get(0).getAsString().length();
        JsonObject key = json.getAsJsonObject("key");
        List<Ingredient> cells = new java.util.ArrayList<>();
        for (var row : rows)
            for (char c : row.getAsString().toCharArray())
                cells.add(c == ' ' ? Ingredient.f_43901_ : Ingredient.m_43917_(key.get(String.valueOf(c))));
        return new ArcaneRecipe(id, RecipeData.research(json), width, height, cells, ShapedRecipe.m_151274_(json.getAsJsonObject("result")), RecipeData.aspects(json));
    }

    static ArcaneRecipe read(ResourceLocation id, FriendlyByteBuf buf) {
        String research = buf.m_130277_();
        int width = buf.m_130242_(), height = buf.m_130242_();
        List<Ingredient> cells = new java.util.ArrayList<>();
        for (int i = 0; i < width * height; i++) cells.add(Ingredient.m_43940_(buf));
        return new ArcaneRecipe(id, research, width, height, cells, buf.m_130267_(), RecipeData.readAspects(buf));
    }

    static void write(FriendlyByteBuf buf, ArcaneRecipe recipe) {
        buf.m_130070_(recipe.research); buf.m_130130_(recipe.width); buf.m_130130_(recipe.height);
        for (Ingredient cell : recipe.cells) cell.m_43923_(buf);
        buf.m_130055_(recipe.result);
        RecipeData.writeAspects(buf, recipe.aspects);
    }
}

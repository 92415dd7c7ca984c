// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.crafting.ShapedRecipe. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ShapedRecipe implements CraftingRecipe {
    final int width, height;
    final NonNullList<Ingredient> recipeItems;
    final ItemStack result;
    private final ResourceLocation id;
    final String group;
    final CraftingBookCategory category;

    public ShapedRecipe(ResourceLocation id, String group, CraftingBookCategory category, int width, int height, NonNullList<Ingredient> items, ItemStack result) {
        this.id = id; this.group = group; this.category = category; this.width = width; this.height = height; recipeItems = items; this.result = result;
    }

    public ResourceLocation m_6423_() { return id; }
    public RecipeSerializer<?> m_7707_() { return RecipeSerializer.f_44076_; }
    public String m_6076_() { return group; }
    public CraftingBookCategory m_245232_() { return category; }
    public ItemStack m_8043_(RegistryAccess access) { return result; }
    public NonNullList<Ingredient> m_7527_() { return recipeItems; }
    public boolean m_8004_(int w, int h) { return w >= width && h >= height; }
    public int m_44220_() { return width; }
    public int m_44221_() { return height; }
    public ItemStack m_5874_(CraftingContainer container, RegistryAccess access) { return result.m_41777_(); }

    // The pattern may sit anywhere in the grid, mirrored or not; every other cell must be empty.
    public boolean m_5818_(CraftingContainer c, Level level) {
        for (int x = 0; x <= c.m_39347_() - width; x++)
            for (int y = 0; y <= c.m_39346_() - height; y++)
                if (matches(c, x, y, true) || matches(c, x, y, false)) return true;
        return false;
    }
    private boolean matches(CraftingContainer c, int ox, int oy, boolean mirror) {
        for (int x = 0; x < c.m_39347_(); x++)
            for (int y = 0; y < c.m_39346_(); y++) {
                int rx = x - ox, ry = y - oy;
                Ingredient want = Ingredient.f_43901_;
                if (rx >= 0 && ry >= 0 && rx < width && ry < height) want = recipeItems.get(mirror ? width - rx - 1 + ry * width : rx + ry * width);
                if (!want.test(c.m_8020_(x + y * c.m_39347_()))) return false;
            }
        return true;
    }

    public static ItemStack m_151274_(JsonObject json) {
        int count = json.has("count") ? json.get("count").getAsInt() : 1;
        if (count < 1) throw new JsonParseException("Invalid output count: " + count);
        return new ItemStack(Ingredient.item(json.get("item").getAsString()), count);
    }

    public static class Serializer implements RecipeSerializer<ShapedRecipe> {
        public ShapedRecipe m_6729_(ResourceLocation id, JsonObject json) {
            Map<Character, Ingredient> key = new HashMap<>();
            key.put(' ', Ingredient.f_43901_);
            // Keys longer than one character are cut to their first character and a space key
            // overrides the blank, where the game rejects both; keys the pattern never uses also
            // pass here, though the game throws.
            json.getAsJsonObject("key").entrySet().forEach(e -> key.put(e.getKey().charAt(0), Ingredient.m_43917_(e.getValue())));
            JsonArray rows = json.getAsJsonArray("pattern");
            // Shrink away empty outer rows and columns, as vanilla does.
            int top = rows.size(), bottom = -1, left = Integer.MAX_VALUE, right = -1;
            // Rows of unequal length are padded with blanks, and no size limit or empty-pattern
            // check applies, whereas the game throws for uneven rows, patterns over three rows or
            // columns, and empty patterns.
            for (int r = 0; r < rows.size(); r++) {
                String row = rows.get(r).getAsString();
                int first = row.length() - row.stripLeading().length(), last = row.stripTrailing().length() - 1;
                if (last < first) continue;
                top = Math.min(top, r); bottom = r; left = Math.min(left, first); right = Math.max(right, last);
            }
            int w = Math.max(0, right - left + 1), h = Math.max(0, bottom - top + 1);
            NonNullList<Ingredient> items = NonNullList.m_122780_(w * h, Ingredient.f_43901_);
            for (int y = 0; y < h; y++)
                for (int x = 0; x < w; x++) {
                    String row = rows.get(top + y).getAsString();
                    char c = left + x < row.length() ? row.charAt(left + x) : ' ';
                    Ingredient ing = key.get(c);
                    if (ing == null) throw new JsonParseException("Pattern references symbol '" + c + "' but it's not defined in the key");
                    items.set(x + y * w, ing);
                }
            return new ShapedRecipe(id, json.has("group") ? json.get("group").getAsString() : "",
                json.has("category") ? CraftingBookCategory.valueOf(json.get("category").getAsString().toUpperCase()) : CraftingBookCategory.MISC,
                w, h, items, m_151274_(json.getAsJsonObject("result")));
        }
        public ShapedRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            int w = buffer.m_130242_(), h = buffer.m_130242_();
            String group = buffer.m_130277_();
            CraftingBookCategory category = CraftingBookCategory.values()[buffer.m_130242_()];
            NonNullList<Ingredient> items = NonNullList.m_122780_(w * h, Ingredient.f_43901_);
            items.replaceAll(i -> Ingredient.m_43940_(buffer));
            return new ShapedRecipe(id, group, category, w, h, items, buffer.m_130267_());
        }
        public void m_6178_(FriendlyByteBuf buffer, ShapedRecipe recipe) {
            buffer.m_130130_(recipe.width);
            buffer.m_130130_(recipe.height);
            buffer.m_130070_(recipe.group);
            buffer.m_130130_(recipe.category.ordinal());
            for (Ingredient i : recipe.recipeItems) i.m_43923_(buffer);
            // No notification flag is written after the result, unlike the game's format.
            buffer.m_130055_(recipe.result);
        }
    }
}

// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.crafting.SmeltingRecipe. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class SmeltingRecipe extends AbstractCookingRecipe {
    public SmeltingRecipe(ResourceLocation id, String group, CookingBookCategory category, Ingredient ingredient, ItemStack result, float experience, int time) {
        super(RecipeType.f_44108_, id, group, category, ingredient, result, experience, time);
    }

    public RecipeSerializer<?> m_7707_() { return RecipeSerializer.f_44091_; }

    /** Vanilla's cooking serializer; the result may be an id or (Forge) an object with item and count. */
    public static class Serializer implements RecipeSerializer<SmeltingRecipe> {
        public SmeltingRecipe m_6729_(ResourceLocation id, JsonObject json) {
            var r = json.get("result");
            ItemStack result = r.isJsonObject() ? ShapedRecipe.m_151274_(r.getAsJsonObject()) : new ItemStack(Ingredient.item(r.getAsString()));
            // An unknown category name throws here through valueOf, where the game falls back to
            // MISC.
            return new SmeltingRecipe(id, json.has("group") ? json.get("group").getAsString() : "",
                json.has("category") ? CookingBookCategory.valueOf(json.get("category").getAsString().toUpperCase()) : CookingBookCategory.MISC,
                Ingredient.m_43917_(json.get("ingredient")), result,
                json.has("experience") ? json.get("experience").getAsFloat() : 0, json.has("cookingtime") ? json.get("cookingtime").getAsInt() : 200);
        }
        public SmeltingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            String group = buffer.m_130277_();
            CookingBookCategory category = CookingBookCategory.values()[buffer.m_130242_()];
            Ingredient ingredient = Ingredient.m_43940_(buffer);
            ItemStack result = buffer.m_130267_();
            return new SmeltingRecipe(id, group, category, ingredient, result, buffer.readFloat(), buffer.m_130242_());
        }
        public void m_6178_(FriendlyByteBuf buffer, SmeltingRecipe recipe) {
            buffer.m_130070_(recipe.f_43729_);
            buffer.m_130130_(recipe.category.ordinal());
            recipe.f_43730_.m_43923_(buffer);
            buffer.m_130055_(recipe.f_43731_);
            buffer.writeFloat(recipe.f_43732_);
            buffer.m_130130_(recipe.f_43733_);
        }
    }
}

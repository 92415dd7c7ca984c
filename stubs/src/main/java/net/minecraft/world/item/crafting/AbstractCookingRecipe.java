// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.crafting.AbstractCookingRecipe. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * Unlike the game's class, this one has no getters for experience, cooking time or category.
 */
public abstract class AbstractCookingRecipe implements Recipe<Container> {
    protected final RecipeType<?> f_43727_;
    protected final ResourceLocation f_43728_;
    protected final String f_43729_;
    protected final CookingBookCategory category;
    protected final Ingredient f_43730_;
    protected final ItemStack f_43731_;
    protected final float f_43732_;
    protected final int f_43733_;

    public AbstractCookingRecipe(RecipeType<?> type, ResourceLocation id, String group, CookingBookCategory category, Ingredient ingredient, ItemStack result, float experience, int time) {
        f_43727_ = type; f_43728_ = id; f_43729_ = group; this.category = category; f_43730_ = ingredient; f_43731_ = result; f_43732_ = experience; f_43733_ = time;
    }

    public boolean m_5818_(Container container, Level level) { return f_43730_.test(container.m_8020_(0)); }
    public ItemStack m_5874_(Container container, RegistryAccess access) { return f_43731_.m_41777_(); }
    public boolean m_8004_(int width, int height) { return true; }
    public ItemStack m_8043_(RegistryAccess access) { return f_43731_; }
    public ResourceLocation m_6423_() { return f_43728_; }
    public RecipeType<?> m_6671_() { return f_43727_; }
    public String m_6076_() { return f_43729_; }
    public NonNullList<Ingredient> m_7527_() { NonNullList<Ingredient> list = NonNullList.m_122779_(); list.add(f_43730_); return list; }
}

// Stand-in for IndustrialCraft 2: ic2.core.recipe.v2.RecipeHolder. A small working replacement written from its callers here.
package ic2.core.recipe.v2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ic2.api.recipe.IRecipeInput;
import ic2.api.recipe.MachineRecipe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

/**
 * A machine recipe living in the vanilla recipe manager. Data format (type ic2:macerator, ic2:ore_washing, ic2:centrifuge):
 * {"type":"ic2:macerator","ingredient":{"item":"ns:id","count":1},"result":[{"item":"ns:id","count":2}],"metadata":{"minHeat":1000}}
 */
public class RecipeHolder<I, O> implements Recipe<Container> {
    final ResourceLocation id;
    final RecipeType<?> type;
    final RecipeSerializer<?> serializer;
    final MachineRecipe<I, O> recipe;
    final JsonObject json;

    public RecipeHolder(ResourceLocation id, RecipeType<?> type, RecipeSerializer<?> serializer, MachineRecipe<I, O> recipe, JsonObject json) {
        this.id = id; this.type = type; this.serializer = serializer; this.recipe = recipe; this.json = json;
    }

    public MachineRecipe<I, O> recipe() { return recipe; }

    ItemStack first() { return recipe.getOutput() instanceof Collection<?> c && !c.isEmpty() ? ((ItemStack) c.iterator().next()).m_41777_() : ItemStack.f_41583_; }

    public boolean m_5818_(Container container, Level level) { return recipe.getInput() instanceof IRecipeInput in && in.matches(container.m_8020_(0)); }
    public ItemStack m_5874_(Container container, RegistryAccess access) { return first(); }
    public boolean m_8004_(int width, int height) { return true; }
    public ItemStack m_8043_(RegistryAccess access) { return first(); }
    public ResourceLocation m_6423_() { return id; }
    public RecipeSerializer<?> m_7707_() { return serializer; }
    public RecipeType<?> m_6671_() { return type; }

    /** Reads the data format above into a basic machine recipe of one type. */
    public static class Serializer implements RecipeSerializer<RecipeHolder<IRecipeInput, Collection<ItemStack>>> {
        final RecipeType<?> type;

        public Serializer(RecipeType<?> type) { this.type = type; }

        public RecipeHolder<IRecipeInput, Collection<ItemStack>> m_6729_(ResourceLocation id, JsonObject json) {
            ItemStack in = ShapedRecipe.m_151274_(json.getAsJsonObject("ingredient"));
            List<ItemStack> out = new ArrayList<>();
            for (JsonElement e : json.getAsJsonArray("result")) out.add(ShapedRecipe.m_151274_(e.getAsJsonObject()));
            CompoundTag meta = new CompoundTag();
            if (json.has("metadata"))
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("metadata").entrySet()) meta.m_128405_(e.getKey(), e.getValue().getAsInt());
            return new RecipeHolder<>(id, type, this, new MachineRecipe<>(IRecipeInput.of(in.m_41720_(), in.m_41613_()), out, meta), json);
        }

        public RecipeHolder<IRecipeInput, Collection<ItemStack>> m_8005_(ResourceLocation id, FriendlyByteBuf buf) { return m_6729_(id, JsonParser.parseString(buf.m_130277_()).getAsJsonObject()); }
        public void m_6178_(FriendlyByteBuf buf, RecipeHolder<IRecipeInput, Collection<ItemStack>> recipe) { buf.m_130070_(recipe.json.toString()); }
    }
}

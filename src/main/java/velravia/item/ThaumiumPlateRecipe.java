/*
 * A shaped recipe whose crafting keeps the forge hammer in the grid with one more point of damage.
 * JSON and network data are read by the standard shaped serializer and wrapped, so only leftover
 * handling differs. The serializer is registered through a deferred register under the "emt"
 * namespace.
 */
package velravia.item;

import com.google.gson.JsonObject;

import ic2.core.ref.Ic2Items;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ThaumiumPlateRecipe extends ShapedRecipe
{

    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "emt");

    public static final RegistryObject<RecipeSerializer<ThaumiumPlateRecipe>> SERIALIZER = SERIALIZERS.register("thaumium_plate", Serializer::new);

    /**
     * Must be called with the mod event bus, since m_7707_ calls SERIALIZER.get(), which needs the
     * entry to be registered.
     */
    public static void register(IEventBus bus)
    {
        SERIALIZERS.register(bus);
    }

    public ThaumiumPlateRecipe(ShapedRecipe recipe)
    {
        // Copies every part of the parsed shaped recipe; the result stack is read with the static
        // RegistryAccess constant, not a world's.
        super(recipe.m_6423_(), recipe.m_6076_(), recipe.m_245232_(), recipe.m_44220_(), recipe.m_44221_(), recipe.m_7527_(), recipe.m_8043_(RegistryAccess.f_243945_));
    }

    /**
     * Starts from the parent's leftovers and replaces only the forge hammer slots.
     */
    public NonNullList<ItemStack> getRemainingItems(CraftingContainer inventory)
    {
        NonNullList<ItemStack> result = super.m_7457_(inventory);
        for (int i = 0; i < inventory.m_6643_(); ++i)
        {
            ItemStack stack = inventory.m_8020_(i);
            if (stack.m_150930_(Ic2Items.FORGE_HAMMER))
            {
                // the forge hammer stays in the grid and loses one point of durability
                ItemStack damaged = stack.m_255036_(1);
                damaged.m_41721_(damaged.m_41773_() + 1);
                // When the new damage reaches max damage the slot gets an empty stack: with a max
                // of 80, damage 79 becomes 80, which is not below 80, so the hammer is used up.
                result.set(i, damaged.m_41773_() < damaged.m_41776_() ? damaged : ItemStack.f_41583_);
            }
        }
        return result;
    }

    public RecipeSerializer<?> m_7707_()
    {
        return SERIALIZER.get();
    }

    /**
     * Routes the standard leftovers call to getRemainingItems.
     */
    @Override
    public NonNullList<ItemStack> m_7457_(final CraftingContainer container) { return getRemainingItems(container); }

    /**
     * Each method hands off to the shaped serializer; writing needs no wrapping because this
     * recipe is itself a ShapedRecipe.
     */
    public static class Serializer implements RecipeSerializer<ThaumiumPlateRecipe>
    {

        @Override
        public ThaumiumPlateRecipe m_6729_(ResourceLocation id, JsonObject json)
        {
            return new ThaumiumPlateRecipe(RecipeSerializer.f_44076_.m_6729_(id, json));
        }

        @Override
        public ThaumiumPlateRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer)
        {
            return new ThaumiumPlateRecipe(RecipeSerializer.f_44076_.m_8005_(id, buffer));
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, ThaumiumPlateRecipe recipe)
        {
            RecipeSerializer.f_44076_.m_6178_(buffer, recipe);
        }

    }

}

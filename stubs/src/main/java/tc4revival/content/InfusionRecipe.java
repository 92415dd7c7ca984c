// Stand-in for the Thaumcraft 4 revival: tc4revival.content.InfusionRecipe. A small working replacement written from its callers here.
package tc4revival.content;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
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

import tc4revival.aspect.Aspect;
import thaumcraft.api.research.ResearchCategories;

/**
 * An infusion: a central item on the matrix, components on the pedestals, essentia drawn in, instability risked. Data:
 * {"type":"thaumcraft:infusion","research":"emt:x","central":{"item":"..."},"components":[{"item":"..."}],"aspects":{"potentia":8},"instability":2,"result":{"item":"..."}}.
 */
public class InfusionRecipe implements Recipe<Container> {
    public static final Supplier<RecipeType<InfusionRecipe>> TYPE = RecipeData.type("infusion");
    public static final Supplier<RecipeSerializer<InfusionRecipe>> SERIALIZER = RecipeData.serializer("infusion", InfusionRecipe::fromJson, InfusionRecipe::read, InfusionRecipe::write);

    private final ResourceLocation id;
    private final String research;
    private final Ingredient central;
    private final List<Ingredient> components;
    private final Map<Aspect, Integer> aspects;
    private final int instability;
    private final ItemStack result;

    public InfusionRecipe(ResourceLocation id, String research, Ingredient central, List<Ingredient> components, Map<Aspect, Integer> aspects, int instability, ItemStack result) {
        this.id = id; this.research = research; this.central = central; this.components = components; this.aspects = aspects; this.instability = instability; this.result = result;
    }

    /** Slot 0 is the matrix; the other non-empty slots are the pedestals, each filling one component, in any order. */
    @Override public boolean m_5818_(Container c, Level level) {
        if (!ResearchCategories.enabled(research) || !central.test(c.m_8020_(0))) return false;
        List<Ingredient> left = new ArrayList<>(components);
        for (int i = 1; i < c.m_6643_(); i++) {
            ItemStack s = c.m_8020_(i);
            if (!s.m_41619_() && !left.stream().filter(in -> in.test(s)).findFirst().map(left::remove).orElse(false)) return false;
        }
        return left.isEmpty();
    }
    @Override public ItemStack m_5874_(Container c, RegistryAccess access) { return result.m_41777_(); }
    @Override public boolean m_8004_(int w, int h) { return true; }
    @Override public ItemStack m_8043_(RegistryAccess access) { return result; }
    @Override public ResourceLocation m_6423_() { return id; }
    @Override public RecipeSerializer<?> m_7707_() { return SERIALIZER.get(); }
    @Override public RecipeType<?> m_6671_() { return TYPE.get(); }

    static InfusionRecipe fromJson(ResourceLocation id, JsonObject json) {
        List<Ingredient> parts = new ArrayList<>();
        for (var e : json.getAsJsonArray("components")) parts.add(Ingredient.m_43917_(e));
        return new InfusionRecipe(id, RecipeData.research(json), Ingredient.m_43917_(json.get("central")), parts, RecipeData.aspects(json),
            json.has("instability") ? json.get("instability").getAsInt() : 0, ShapedRecipe.m_151274_(json.getAsJsonObject("result")));
    }

    static InfusionRecipe read(ResourceLocation id, FriendlyByteBuf buf) {
        String research = buf.m_130277_();
        Ingredient central = Ingredient.m_43940_(buf);
        List<Ingredient> parts = new ArrayList<>();
        for (int i = buf.m_130242_(); i > 0; i--) parts.add(Ingredient.m_43940_(buf));
        return new InfusionRecipe(id, research, central, parts, RecipeData.readAspects(buf), buf.m_130242_(), buf.m_130267_());
    }

    static void write(FriendlyByteBuf buf, InfusionRecipe r) {
        buf.m_130070_(r.research); r.central.m_43923_(buf);
        buf.m_130130_(r.components.size()); r.components.forEach(p -> p.m_43923_(buf));
        RecipeData.writeAspects(buf, r.aspects); buf.m_130130_(r.instability); buf.m_130055_(r.result);
    }
}

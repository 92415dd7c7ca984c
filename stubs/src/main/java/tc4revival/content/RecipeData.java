// Stand-in for the Thaumcraft 4 revival: tc4revival.content.RecipeData. A small working replacement written from its callers here.
package tc4revival.content;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;

/** JSON pieces shared by the revival's recipe serializers, and their type/serializer registration. */
final class RecipeData {
    static <T extends Recipe<?>> Supplier<RecipeType<T>> type(String id) {
        return TCRegistry.add(ForgeRegistries.RECIPE_TYPES, id, new RecipeType<T>() { @Override public String toString() { return "thaumcraft:" + id; } });
    }

    static <T extends Recipe<?>> Supplier<RecipeSerializer<T>> serializer(String id, BiFunction<ResourceLocation, JsonObject, T> json,
            BiFunction<ResourceLocation, FriendlyByteBuf, T> read, BiConsumer<FriendlyByteBuf, T> write) {
        return TCRegistry.add(ForgeRegistries.RECIPE_SERIALIZERS, id, new RecipeSerializer<T>() {
            @Override public T m_6729_(ResourceLocation rl, JsonObject object) { return json.apply(rl, object); }
            @Override public T m_8005_(ResourceLocation rl, FriendlyByteBuf buf) { return read.apply(rl, buf); }
            @Override public void m_6178_(FriendlyByteBuf buf, T recipe) { write.accept(buf, recipe); }
        });
    }

    static void writeAspects(FriendlyByteBuf buf, Map<Aspect, Integer> aspects) {
        buf.m_130130_(aspects.size());
        aspects.forEach((a, n) -> { buf.m_130070_(a.tag()); buf.m_130130_(n); });
    }

    static Map<Aspect, Integer> readAspects(FriendlyByteBuf buf) {
        Map<Aspect, Integer> out = new LinkedHashMap<>();
        for (int i = buf.m_130242_(); i > 0; i--) out.put(TCAspects.catalog().require(buf.m_130277_()), buf.m_130242_());
        return out;
    }

    static String research(JsonObject json) { return json.has("research") ? json.get("research").getAsString() : ""; }

    static Map<Aspect, Integer> aspects(JsonObject json) {
        Map<Aspect, Integer> out = new LinkedHashMap<>();
        if (json.has("aspects"))
            for (var e : json.getAsJsonObject("aspects").entrySet()) out.put(TCAspects.catalog().require(e.getKey()), e.getValue().getAsInt());
        return out;
    }
}

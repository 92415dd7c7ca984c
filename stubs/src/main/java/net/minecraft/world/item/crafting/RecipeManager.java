// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.crafting.RecipeManager. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

/** Recipes by id, in load order; looked up per type. */
public class RecipeManager {
    private final Map<ResourceLocation, Recipe<?>> byName = new LinkedHashMap<>();

    /** Parses each recipe JSON through the serializer its "type" names; a recipe that fails is logged and skipped. */
    public void load(Map<ResourceLocation, JsonObject> jsons) {
        if (RecipeSerializer.f_44076_ == null || Items.f_41852_ == null) return;
        List<Recipe<?>> loaded = new ArrayList<>();
        jsons.forEach((id, json) -> {
            if (id.m_135815_().startsWith("_")) return;
            try {
                // Forge conditions entries are not evaluated here, so a recipe whose conditions
                // the game would reject still loads.
                RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
                if (serializer == null) throw new IllegalArgumentException("Invalid or unsupported recipe type '" + json.get("type") + "'");
                loaded.add(serializer.m_6729_(id, json));
            } catch (RuntimeException e) {
                org.slf4j.LoggerFactory.getLogger(RecipeManager.class).error("Parsing error loading recipe {}", id, e);
            }
        });
        m_44024_(loaded);
    }

    public void m_44024_(Iterable<Recipe<?>> recipes) { byName.clear(); recipes.forEach(r -> byName.put(r.m_6423_(), r)); }
    public Collection<Recipe<?>> m_44051_() { return List.copyOf(byName.values()); }
    public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) { return Optional.ofNullable(byName.get(id)); }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        return byName.values().stream().filter(r -> r.m_6671_() == type).map(r -> (T) r).toList();
    }
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return m_44013_(type).stream().filter(r -> r.m_5818_(container, level)).findFirst();
    }

    public static <C extends Container, T extends Recipe<C>> CachedCheck<C, T> m_220267_(RecipeType<T> type) {
        // Nothing is remembered between calls: each call searches every recipe of the type, while
        // the game's check tries the recipe it matched last before the rest.
        return (container, level) -> level.m_7465_().m_44015_(type, container, level);
    }

    public interface CachedCheck<C extends Container, T extends Recipe<C>> {
        Optional<T> m_213657_(C container, Level level);
    }
}

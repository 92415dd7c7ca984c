// Stand-in for the Thaumcraft 4 revival: thaumcraft.api.ThaumcraftApiHelper. A small working replacement written from its callers here.
package thaumcraft.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;

/**
 * Object aspects come from data/&lt;item namespace&gt;/thaumcraft/object_aspects.json on the classpath
 * (every copy is merged): { "ic2:mfsu": { "potentia": 7, "metallum": 2 }, ... }.
 */
public final class ThaumcraftApiHelper {
    private static final Map<String, Map<String, AspectList>> LOADED = new HashMap<>();

    public static AspectList getObjectAspects(ItemStack stack) {
        AspectList out = new AspectList();
        if (stack.m_41619_()) return out;
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        if (id == null) return out;
        AspectList found = namespace(id.m_135827_()).get(id.toString());
        if (found != null) found.aspects.forEach(out::add);
        return out;
    }

    private static synchronized Map<String, AspectList> namespace(String ns) {
        return LOADED.computeIfAbsent(ns, n -> {
            Map<String, AspectList> map = new HashMap<>();
            try {
                Enumeration<URL> files = ThaumcraftApiHelper.class.getClassLoader().getResources("data/" + n + "/thaumcraft/object_aspects.json");
                while (files.hasMoreElements()) {
                    try (var reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                        JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
                        for (var item : root.entrySet()) {
                            AspectList list = map.computeIfAbsent(item.getKey(), k -> new AspectList());
                            for (var e : item.getValue().getAsJsonObject().entrySet()) {
                                Aspect a = Aspect.getAspect(e.getKey());
                                if (a == null) throw new IllegalStateException("Unknown aspect " + e.getKey() + " for " + item.getKey());
                                list.add(a, e.getValue().getAsInt());
                            }
                        }
                    }
                }
            } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
            return map;
        });
    }
}

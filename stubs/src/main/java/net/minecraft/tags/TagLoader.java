// Stand-in for Minecraft 1.20.1: net.minecraft.tags.TagLoader: tags read from data/<ns>/tags/<folder>/<path>.json on the classpath, every file of a name merged.
package net.minecraft.tags;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class TagLoader {
    private static final Map<String, Set<ResourceLocation>> CACHE = new HashMap<>();
    /** tag folder of a registry: block -> blocks, item -> items, entity_type -> entity_types, fluid -> fluids, others by name */
    private static String folder(ResourceKey<?> reg) { String p = reg.m_135782_().m_135815_(); return p.matches("block|item|entity_type|fluid") ? p + "s" : p; }

    /** every element id in the tag, '#' references resolved; an absent tag is empty */
    public static synchronized Set<ResourceLocation> members(TagKey<?> key) { return resolve(folder(key.f_203867_()), key.f_203868_(), new HashSet<>()); }

    private static Set<ResourceLocation> resolve(String folder, ResourceLocation tag, Set<String> seen) {
        String name = "data/" + tag.m_135827_() + "/tags/" + folder + "/" + tag.m_135815_() + ".json";
        if (CACHE.containsKey(name)) return CACHE.get(name);
        // A tag reached again while resolving yields nothing here, where the game does not load
        // tags that reference each other in a cycle.
        if (!seen.add(name)) return Set.of();
        Set<ResourceLocation> out = new LinkedHashSet<>();
        try {
            for (URL url : Collections.list(TagLoader.class.getClassLoader().getResources(name))) {
                JsonObject json;
                try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) { json = JsonParser.parseReader(r).getAsJsonObject(); }
                if (json.has("replace") && json.get("replace").getAsBoolean()) out.clear();
                for (JsonElement e : json.getAsJsonArray("values")) {
                    // The required flag is never read and ids are not checked against any
                    // registry; the game fails a tag whose required entries are absent.
                    String v = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                    if (v.startsWith("#")) out.addAll(resolve(folder, new ResourceLocation(v.substring(1)), seen)); else out.add(new ResourceLocation(v));
                }
            }
        } catch (IOException e) { throw new UncheckedIOException(name, e); }
        // Kept for the life of the process; the game rebuilds its tags on every data reload.
        CACHE.put(name, out);
        return out;
    }

    /** every tag of the registry holding the id */
    public static synchronized <T> Stream<TagKey<T>> tagsOf(ResourceKey<? extends Registry<T>> registry, ResourceLocation id) {
        String folder = folder(registry);
        List<TagKey<T>> out = new ArrayList<>();
        for (String file : list("data/", "/tags/" + folder + "/")) {
            String[] p = file.split("/", 5);
            TagKey<T> key = TagKey.m_203882_(registry, new ResourceLocation(p[1], p[4].substring(0, p[4].length() - 5)));
            if (!out.contains(key) && members(key).contains(id)) out.add(key);
        }
        return out.stream();
    }

    /** classpath .json resources named prefix + <one segment> + middle + ... (directories and jars) */
    public static List<String> list(String prefix, String middle) {
        Set<String> names = new TreeSet<>();
        try {
            for (URL root : Collections.list(TagLoader.class.getClassLoader().getResources(prefix))) {
                if (root.getProtocol().equals("file")) {
                    Path base = Paths.get(root.toURI());
                    try (Stream<Path> s = Files.walk(base)) { s.forEach(f -> names.add(prefix + base.relativize(f).toString().replace(File.separatorChar, '/'))); }
                } else if (root.getProtocol().equals("jar")) {
                    JarURLConnection c = (JarURLConnection) root.openConnection();
                    c.setUseCaches(false);
                    try (var jar = c.getJarFile()) { jar.stream().forEach(e -> names.add(e.getName())); }
                }
            }
        } catch (IOException | URISyntaxException e) { throw new IllegalStateException(prefix, e); }
        names.removeIf(n -> !n.startsWith(prefix) || !n.endsWith(".json") || !n.substring(prefix.length()).replaceFirst("^[^/]*", "").startsWith(middle));
        return new ArrayList<>(names);
    }
}

// Stand-in for Minecraft 1.20.1: net.minecraft.locale.Language: en_us from every assets/<ns>/lang/en_us.json on the classpath.
package net.minecraft.locale;

import com.google.gson.JsonParser;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class Language {
    private static Language instance;
    private final Map<String, String> table = new HashMap<>();
    /** getInstance */
    public static synchronized Language m_128107_() {
        if (instance == null) {
            instance = new Language();
            for (String name : net.minecraft.tags.TagLoader.list("assets/", "/lang/en_us.json"))
                try (Reader r = new InputStreamReader(Language.class.getClassLoader().getResourceAsStream(name), StandardCharsets.UTF_8)) {
                    // Values are stored as written, whereas the game rewrites numeric format codes
                    // such as %d into %s.
                    JsonParser.parseReader(r).getAsJsonObject().entrySet().forEach(e -> instance.table.put(e.getKey(), e.getValue().getAsString()));
                } catch (IOException e) { throw new UncheckedIOException(e); }
        }
        return instance;
    }
    /** getOrDefault: the translation, or the key */
    public String m_6834_(String key) { return table.getOrDefault(key, key); }
}

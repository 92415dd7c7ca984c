// Stand-in for Minecraft 1.20.1: net.minecraft.network.chat.Component. Only what the mod calls, done in the plainest working way.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.util.List;
import net.minecraft.ChatFormatting;

public interface Component {
    /** literal / translatable / translatable with args */
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); }
    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key); }
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(null, key, args); }
    /** the plain text of this and its siblings, translations resolved */
    String getString();
    /** copy */
    MutableComponent m_6881_();

    /** JSON as vanilla writes it: text / translate + with, color, bold..., extra */
    class Serializer {
        /** fromJson: null for JSON null; malformed text throws JsonParseException */
        public static MutableComponent m_130701_(String json) { return json == null ? null : read(JsonParser.parseString(json)); }
        /** toJson */
        public static String m_130703_(Component c) { return write((MutableComponent) c).toString(); }

        static MutableComponent read(JsonElement e) {
            if (e.isJsonNull()) return null;
            if (e.isJsonPrimitive()) return m_237113_(e.getAsString());
            if (e.isJsonArray()) {
                MutableComponent first = null;
                for (JsonElement x : e.getAsJsonArray()) if (first == null) first = read(x); else first.m_7220_(read(x));
                if (first == null) throw new JsonParseException("Unexpected empty array of components");
                return first;
            }
            JsonObject o = e.getAsJsonObject();
            MutableComponent c;
            // Only text and translate contents are read; score, selector, keybind and nbt objects,
            // which vanilla accepts, throw below.
            if (o.has("text")) c = m_237113_(o.get("text").getAsString());
            else if (o.has("translate")) {
                List<Object> args = new java.util.ArrayList<>();
                if (o.has("with")) for (JsonElement w : o.getAsJsonArray("with")) args.add(read(w));
                c = m_237110_(o.get("translate").getAsString(), args.toArray());
            } else throw new JsonParseException("Don't know how to turn " + e + " into a Component");
            // Only named colours match, so a "#RRGGBB" colour that vanilla reads is dropped, as
            // are font, insertion and click or hover events.
            for (ChatFormatting f : ChatFormatting.values())
                if (f.m_126664_() ? o.has("color") && o.get("color").getAsString().equals(MutableComponent.name(f)) : o.has(MutableComponent.name(f)) && o.get(MutableComponent.name(f)).getAsBoolean()) c.m_130940_(f);
            if (o.has("extra")) for (JsonElement x : o.getAsJsonArray("extra")) c.m_7220_(read(x));
            return c;
        }

        static JsonObject write(MutableComponent c) {
            JsonObject o = new JsonObject();
            for (ChatFormatting f : c.style) if (f.m_126664_()) o.addProperty("color", MutableComponent.name(f)); else o.addProperty(MutableComponent.name(f), true);
            if (c.key == null) o.addProperty("text", c.text);
            else {
                o.addProperty("translate", c.key);
                JsonArray w = new JsonArray();
                // Numeric args are written as JSON numbers here; vanilla writes every
                // non-component arg as a string.
                for (Object a : c.args) if (a instanceof Component x) w.add(write((MutableComponent) x)); else if (a instanceof Number n) w.add(n); else w.add(String.valueOf(a));
                if (!w.isEmpty()) o.add("with", w);
            }
            JsonArray x = new JsonArray();
            for (Component s : c.siblings) x.add(write((MutableComponent) s));
            if (!x.isEmpty()) o.add("extra", x);
            return o;
        }
    }
}

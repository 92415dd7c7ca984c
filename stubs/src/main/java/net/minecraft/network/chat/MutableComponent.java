// Stand-in for Minecraft 1.20.1: net.minecraft.network.chat.MutableComponent. Only what the mod calls, done in the plainest working way.
package net.minecraft.network.chat;

import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

/** Literal text (key null) or a translation key with args; a style (one colour plus flags); siblings. */
public class MutableComponent implements Component {
    private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%])");
    final String text, key;
    final Object[] args;
    final EnumSet<ChatFormatting> style = EnumSet.noneOf(ChatFormatting.class);
    final List<Component> siblings = new ArrayList<>();
    MutableComponent(String text, String key, Object... args) { this.text = text; this.key = key; this.args = args; }
    static String name(ChatFormatting f) { return f == ChatFormatting.UNDERLINE ? "underlined" : f.name().toLowerCase(Locale.ROOT); }

    /** append */
    public MutableComponent m_7220_(Component c) { siblings.add(c); return this; }
    public MutableComponent m_130946_(String s) { return m_7220_(Component.m_237113_(s)); }
    /** withStyle: a colour replaces the colour, RESET clears, others are flags */
    public MutableComponent m_130940_(ChatFormatting f) {
        if (f == ChatFormatting.RESET || f.m_126664_()) style.removeIf(s -> f == ChatFormatting.RESET || s.m_126664_());
        if (f != ChatFormatting.RESET) style.add(f);
        return this;
    }
    public MutableComponent m_130944_(ChatFormatting... fs) { for (ChatFormatting f : fs) m_130940_(f); return this; }

    /** this component's own text, without siblings */
    public String contents() {
        if (key == null) return text;
        String f = Language.m_128107_().m_6834_(key);
        StringBuilder sb = new StringBuilder();
        Matcher m = ARG.matcher(f);
        int next = 0, last = 0;
        while (m.find()) {
            sb.append(f, last, m.start());
            last = m.end();
            if (m.group(2).equals("%")) { sb.append('%'); continue; }
            // Any letter is treated like %s, and an index past the args keeps the placeholder
            // text; vanilla rejects both and shows the whole translated text unformatted.
            int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
            Object a = i >= 0 && i < args.length ? args[i] : m.group();
            sb.append(a instanceof Component c ? c.getString() : String.valueOf(a));
        }
        return sb.append(f.substring(last)).toString();
    }
    @Override public String getString() { StringBuilder sb = new StringBuilder(contents()); for (Component c : siblings) sb.append(c.getString()); return sb.toString(); }
    @Override public MutableComponent m_6881_() { MutableComponent c = new MutableComponent(text, key, args); c.style.addAll(style); c.siblings.addAll(siblings); return c; }
    /**
     * This gives the JSON form; vanilla's toString gives a debug text of contents, style and
     * siblings.
     */
    @Override public String toString() { return Serializer.m_130703_(this); }
}

// Stand-in for Minecraft 1.20.1: net.minecraft.nbt.StringTag.
package net.minecraft.nbt;

public record StringTag(String m_7916_) implements Tag {
    public static StringTag m_129297_(String s) { return new StringTag(java.util.Objects.requireNonNull(s)); }
    @Override public byte m_7060_() { return 8; }
    @Override public Tag m_6426_() { return this; }
    /**
     * This always uses double quotes; vanilla uses single quotes when the first quote inside the
     * text is a double one.
     */
    @Override public String toString() { return '"' + m_7916_.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }
}

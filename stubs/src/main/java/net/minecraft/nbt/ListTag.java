// Stand-in for Minecraft 1.20.1: net.minecraft.nbt.ListTag. Only what the mod calls, done in the plainest working way.
package net.minecraft.nbt;

import java.util.*;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();
    private byte type;
    /**
     * A mismatched element type throws IllegalArgumentException here; vanilla ListTag throws
     * UnsupportedOperationException with the same message.
     */
    private void check(Tag t) {
        if (type == 0) type = t.m_7060_();
        else if (t.m_7060_() != type) throw new IllegalArgumentException("Trying to add tag of type " + t.m_7060_() + " to list of " + type);
    }
    @Override public Tag get(int i) { return list.get(i); }
    @Override public Tag set(int i, Tag t) { if (size() == 1) type = 0; check(t); return list.set(i, t); }
    @Override public void add(int i, Tag t) { check(t); list.add(i, t); }
    @Override public Tag remove(int i) { Tag t = list.remove(i); if (list.isEmpty()) type = 0; return t; }
    @Override public int size() { return list.size(); }
    /** getElementType */
    public int m_7264_() { return type; }
    private Tag at(int i, int id) { return i >= 0 && i < size() && type == id ? list.get(i) : null; }
    /** getString(i) / getDouble(i) / getFloat(i): a default when out of range or of another type */
    public String m_128778_(int i) { return i < 0 || i >= size() ? "" : type == 8 ? list.get(i).m_7916_() : list.get(i).toString(); }
    public double m_128772_(int i) { return at(i, 6) instanceof NumericTag n ? n.m_7061_() : 0; }
    public float m_128775_(int i) { return at(i, 5) instanceof NumericTag n ? n.m_7057_() : 0; }
    @Override public byte m_7060_() { return 9; }
    @Override public ListTag m_6426_() { ListTag l = new ListTag(); for (Tag t : list) l.add(t.m_6426_()); return l; }
    @Override public String m_7916_() { return list.toString().replace(", ", ","); }
    @Override public String toString() { return m_7916_(); }
    @Override public boolean equals(Object o) { return o instanceof ListTag l && l.list.equals(list); }
    @Override public int hashCode() { return list.hashCode(); }
}

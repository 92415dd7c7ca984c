// Stand-in for Minecraft 1.20.1: net.minecraft.nbt.CompoundTag. Only what the mod calls, done in the plainest working way.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new HashMap<>();
    /**
     * A null value throws NullPointerException here; vanilla put throws IllegalArgumentException
     * naming the key.
     */
    public Tag m_128365_(String k, Tag v) { return tags.put(k, Objects.requireNonNull(v)); }
    public void m_128344_(String k, byte v) { m_128365_(k, new NumericTag(1, v)); }
    public void m_128405_(String k, int v) { m_128365_(k, new NumericTag(3, v)); }
    public void m_128350_(String k, float v) { m_128365_(k, FloatTag.m_128566_(v)); }
    public void m_128347_(String k, double v) { m_128365_(k, DoubleTag.m_128500_(v)); }
    public void m_128359_(String k, String v) { m_128365_(k, StringTag.m_129297_(v)); }
    public void m_128379_(String k, boolean v) { m_128344_(k, (byte) (v ? 1 : 0)); }
    /** putUUID / hasUUID / getUUID: four ints, most significant first */
    public void m_128362_(String k, UUID u) { long m = u.getMostSignificantBits(), l = u.getLeastSignificantBits(); m_128365_(k, new IntArrayTag(new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l})); }
    public boolean m_128403_(String k) { return tags.get(k) instanceof IntArrayTag a && a.data.length == 4; }
    public UUID m_128342_(String k) {
        if (!m_128403_(k)) throw new IllegalArgumentException("Expected UUID-Tag to be of length 4");
        int[] a = ((IntArrayTag) tags.get(k)).data;
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }
    public Tag m_128423_(String k) { return tags.get(k); }
    public boolean m_128441_(String k) { return tags.containsKey(k); }
    /** contains(key, type); 99 matches any number */
    public boolean m_128425_(String k, int type) { Tag t = tags.get(k); return t != null && (t.m_7060_() == type || type == 99 && t instanceof NumericTag); }
    private NumericTag num(String k) { return tags.get(k) instanceof NumericTag n ? n : new NumericTag(3, 0); }
    public byte m_128445_(String k) { return num(k).m_7063_(); }
    public int m_128451_(String k) { return num(k).m_7048_(); }
    public float m_128457_(String k) { return num(k).m_7057_(); }
    public double m_128459_(String k) { return num(k).m_7061_(); }
    public boolean m_128471_(String k) { return m_128445_(k) != 0; }
    public String m_128461_(String k) { return m_128425_(k, 8) ? tags.get(k).m_7916_() : ""; }
    /** getCompound: a fresh one when absent */
    public CompoundTag m_128469_(String k) { return tags.get(k) instanceof CompoundTag c ? c : new CompoundTag(); }
    /** getList(key, elementType): the stored list if empty or of that type, else a fresh one */
    public ListTag m_128437_(String k, int type) { return tags.get(k) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type) ? l : new ListTag(); }
    public void m_128473_(String k) { tags.remove(k); }
    public Set<String> m_128431_() { return tags.keySet(); }
    public boolean m_128456_() { return tags.isEmpty(); }
    @Override public byte m_7060_() { return 10; }
    @Override public CompoundTag m_6426_() { CompoundTag c = new CompoundTag(); tags.forEach((k, v) -> c.tags.put(k, v.m_6426_())); return c; }
    /**
     * Keys are never quoted here; vanilla SNBT quotes keys holding characters other than letters,
     * digits and _-.+.
     */
    @Override public String m_7916_() { return new TreeMap<>(tags).toString().replace("=", ":").replace(", ", ","); }
    @Override public String toString() { return m_7916_(); }
    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
}

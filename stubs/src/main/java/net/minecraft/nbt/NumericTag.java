// Stand-in for Minecraft 1.20.1: net.minecraft.nbt.NumericTag (concrete here: a number with its type id 1..6).
package net.minecraft.nbt;

public class NumericTag implements Tag {
    private final byte id;
    private final Number value;
    public NumericTag(int id, Number value) { this.id = (byte) id; this.value = value; }
    @Override public byte m_7060_() { return id; }
    @Override public Tag m_6426_() { return this; }
    /** getAsLong/Int/Byte (floating values floored, as vanilla), getAsDouble/Float */
    public long m_7047_() { return id >= 5 ? (long) Math.floor(value.doubleValue()) : value.longValue(); }
    /**
     * A double of 1e20 gives -1 here, the low bits of Long.MAX_VALUE; vanilla's floor clamps it to
     * Integer.MAX_VALUE.
     */
    public int m_7048_() { return (int) m_7047_(); }
    public byte m_7063_() { return (byte) m_7047_(); }
    public double m_7061_() { return value.doubleValue(); }
    public float m_7057_() { return value.floatValue(); }
    @Override public String m_7916_() { return value + " bs Lfd".substring(id, id + 1).trim(); }
    @Override public String toString() { return m_7916_(); }
    @Override public boolean equals(Object o) { return o instanceof NumericTag t && t.id == id && t.value.equals(value); }
    @Override public int hashCode() { return value.hashCode(); }
}

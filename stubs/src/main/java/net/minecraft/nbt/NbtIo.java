// Stand-in for Minecraft 1.20.1: net.minecraft.nbt.NbtIo (binary NBT with a named root compound, as vanilla writes it).
package net.minecraft.nbt;

import java.io.*;

public class NbtIo {
    /** write / read */
    public static void m_128941_(CompoundTag tag, DataOutput out) throws IOException { out.writeByte(10); out.writeUTF(""); payload(tag, out); }
    public static CompoundTag m_128928_(DataInput in) throws IOException {
        if (in.readByte() != 10) throw new IOException("Root tag must be a named compound tag");
        in.readUTF();
        return (CompoundTag) read(10, in);
    }
    private static void payload(Tag t, DataOutput out) throws IOException {
        if (t instanceof NumericTag n) switch (n.m_7060_()) {
            case 1 -> out.writeByte(n.m_7063_()); case 3 -> out.writeInt(n.m_7048_()); case 5 -> out.writeFloat(n.m_7057_()); default -> out.writeDouble(n.m_7061_());
        }
        else if (t instanceof StringTag) out.writeUTF(t.m_7916_());
        else if (t instanceof IntArrayTag a) { out.writeInt(a.data.length); for (int i : a.data) out.writeInt(i); }
        else if (t instanceof ListTag l) { out.writeByte(l.m_7264_()); out.writeInt(l.size()); for (Tag e : l) payload(e, out); }
        else if (t instanceof CompoundTag c) {
            for (String k : c.m_128431_()) { Tag v = c.m_128423_(k); out.writeByte(v.m_7060_()); out.writeUTF(k); payload(v, out); }
            out.writeByte(0);
        }
    }
    /**
     * No nesting depth limit is kept here; vanilla reading throws once tags nest deeper than 512.
     */
    private static Tag read(int id, DataInput in) throws IOException {
        switch (id) {
            case 1: return new NumericTag(1, in.readByte());
            case 3: return new NumericTag(3, in.readInt());
            case 5: return FloatTag.m_128566_(in.readFloat());
            case 6: return DoubleTag.m_128500_(in.readDouble());
            case 8: return StringTag.m_129297_(in.readUTF());
            case 11: { int[] a = new int[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readInt(); return new IntArrayTag(a); }
            case 9: { int type = in.readByte(), n = in.readInt(); ListTag l = new ListTag(); for (int i = 0; i < n; i++) l.add(read(type, in)); return l; }
            case 10: { CompoundTag c = new CompoundTag(); for (int t; (t = in.readByte()) != 0; ) { String k = in.readUTF(); c.m_128365_(k, read(t, in)); } return c; }
            // Ids 2, 4, 7 and 12 (short, long, byte array, long array) end up here and throw;
            // vanilla reads them.
            default: throw new IOException("Unknown NBT tag type " + id);
        }
    }
}

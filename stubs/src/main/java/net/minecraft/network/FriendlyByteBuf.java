// Stand-in for Minecraft 1.20.1: net.minecraft.network.FriendlyByteBuf (a growable byte buffer with read and write indices). Only what the mod calls, done in the plainest working way.
package net.minecraft.network;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
    private byte[] data = new byte[64];
    private int readerIndex, writerIndex;
    public FriendlyByteBuf() {}
    /** a buffer holding these bytes, ready to read */
    public FriendlyByteBuf(byte[] bytes) { writeBytes(bytes); }
    public int readableBytes() { return writerIndex - readerIndex; }
    /** the unread bytes */
    public byte[] toByteArray() { return Arrays.copyOfRange(data, readerIndex, writerIndex); }
    public FriendlyByteBuf writeBytes(byte[] b) { for (byte x : b) writeByte(x); return this; }
    private FriendlyByteBuf put(long v, int n) {
        if (writerIndex + n > data.length) data = Arrays.copyOf(data, Math.max(data.length * 2, writerIndex + n));
        for (int i = n - 1; i >= 0; i--) data[writerIndex++] = (byte) (v >>> 8 * i);
        return this;
    }
    private long get(int n) {
        if (readableBytes() < n) throw new IndexOutOfBoundsException("read of " + n + " bytes past the end");
        long v = 0; for (int i = 0; i < n; i++) v = v << 8 | data[readerIndex++] & 0xFF;
        return v;
    }
    public FriendlyByteBuf writeByte(int v) { return put(v, 1); }
    public FriendlyByteBuf writeInt(int v) { return put(v, 4); }
    public FriendlyByteBuf writeLong(long v) { return put(v, 8); }
    public FriendlyByteBuf writeFloat(float v) { return put(Float.floatToIntBits(v), 4); }
    public FriendlyByteBuf writeDouble(double v) { return put(Double.doubleToLongBits(v), 8); }
    public byte readByte() { return (byte) get(1); }
    public int readInt() { return (int) get(4); }
    public long readLong() { return get(8); }
    public float readFloat() { return Float.intBitsToFloat((int) get(4)); }
    public double readDouble() { return Double.longBitsToDouble(get(8)); }
    /** writeVarInt / readVarInt: 7 bits a byte, low first */
    public FriendlyByteBuf m_130130_(int v) { for (; (v & ~0x7F) != 0; v >>>= 7) writeByte(v & 0x7F | 0x80); return writeByte(v); }
    public int m_130242_() { int v = 0; for (int shift = 0; ; shift += 7) { byte b = readByte(); v |= (b & 0x7F) << shift; if (b >= 0) return v; if (shift >= 28) throw new RuntimeException("VarInt too big"); } }
    /** writeUtf / readUtf: varint byte length, then UTF-8 */
    public FriendlyByteBuf m_130070_(String s) { byte[] b = s.getBytes(StandardCharsets.UTF_8); m_130130_(b.length); return writeBytes(b); }
    public String m_130277_() { int n = m_130242_(); if (readableBytes() < n) get(n); readerIndex += n; return new String(data, readerIndex - n, n, StandardCharsets.UTF_8); }
    /** writeBlockPos / readBlockPos */
    public FriendlyByteBuf m_130064_(BlockPos p) { writeInt(p.m_123341_()); writeInt(p.m_123342_()); return writeInt(p.m_123343_()); }
    public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }
    /** writeNbt / readNbt: a 0 byte for null, else binary NBT */
    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        if (tag == null) return writeByte(0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { NbtIo.m_128941_(tag, new DataOutputStream(out)); } catch (IOException e) { throw new UncheckedIOException(e); }
        return writeBytes(out.toByteArray());
    }
    /**
     * No size limit is kept here; vanilla readNbt throws once the tag exceeds 2097152 bytes.
     */
    public CompoundTag m_130260_() {
        if (readableBytes() > 0 && data[readerIndex] == 0) { readerIndex++; return null; }
        ByteArrayInputStream in = new ByteArrayInputStream(data, readerIndex, readableBytes());
        try { CompoundTag t = NbtIo.m_128928_(new DataInputStream(in)); readerIndex = writerIndex - in.available(); return t; } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    /** writeItem / readItem, through the stack's own NBT save and load */
    public FriendlyByteBuf m_130055_(ItemStack s) { return m_130079_(s.m_41739_(new CompoundTag())); }
    public ItemStack m_130267_() { CompoundTag t = m_130260_(); return t == null ? ItemStack.f_41583_ : ItemStack.m_41712_(t); }
}

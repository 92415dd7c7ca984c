// Stand-in for Minecraft 1.20.1: net.minecraft.nbt.DoubleTag.
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
    private DoubleTag(double v) { super(6, v); }
    /**
     * Always builds a new tag, where the game reuses one shared tag for zero.
     */
    public static DoubleTag m_128500_(double v) { return new DoubleTag(v); }
}

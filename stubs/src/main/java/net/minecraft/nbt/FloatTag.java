// Stand-in for Minecraft 1.20.1: net.minecraft.nbt.FloatTag.
package net.minecraft.nbt;

public class FloatTag extends NumericTag {
    private FloatTag(float v) { super(5, v); }
    /**
     * Always builds a new tag, where the game reuses one shared tag for zero.
     */
    public static FloatTag m_128566_(float v) { return new FloatTag(v); }
}

// Stand-in for Minecraft 1.20.1: net.minecraft.nbt.Tag. Only what the mod calls, done in the plainest working way.
package net.minecraft.nbt;

/** Type ids as in vanilla: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound, 11 int array; 99 = any number in contains(). */
public interface Tag {
    /** getId / copy / getAsString (text of a string tag, SNBT of others) */
    byte m_7060_();
    Tag m_6426_();
    String m_7916_();
}

// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.WrittenBookItem. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

public class WrittenBookItem extends Item {
    public WrittenBookItem(Item.Properties properties) { super(properties); }

    // Valid: a string-page list with pages up to 32767 chars, a title of at most 32 chars, and an author.
    public static boolean m_43471_(CompoundTag tag) {
        if (tag == null || !tag.m_128425_("pages", 9)) return false;
        ListTag pages = tag.m_128437_("pages", 8);
        for (int i = 0; i < pages.size(); i++) if (pages.m_128778_(i).length() > 32767) return false;
        return tag.m_128425_("title", 8) && tag.m_128461_("title").length() <= 32 && tag.m_128425_("author", 8);
    }
}

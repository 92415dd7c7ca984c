// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.enchantment.EnchantmentCategory. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item.enchantment;

import java.util.function.*;
import net.minecraft.world.item.*;

public enum EnchantmentCategory {
    DIGGER(i -> i instanceof DiggerItem),
    /**
     * BOW matches only the vanilla bow item here, where the game accepts any BowItem.
     */
    BREAKABLE(Item::m_41465_), BOW(i -> i == Items.f_42411_);

    private final Predicate<Item> test;
    EnchantmentCategory(Predicate<Item> test) { this.test = test; }
    public boolean m_7454_(Item item) { return test.test(item); }
}

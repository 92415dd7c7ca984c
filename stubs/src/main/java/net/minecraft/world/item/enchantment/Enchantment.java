// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.enchantment.Enchantment. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class Enchantment {
    public final EnchantmentCategory f_44672_;

    /**
     * Rarity and slots are dropped here, where the game keeps both.
     */
    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) { f_44672_ = category; }

    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }
}

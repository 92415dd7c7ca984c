// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.enchantment.EnchantmentHelper. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class EnchantmentHelper {
    public static ResourceLocation m_182432_(Enchantment e) { return ForgeRegistries.ENCHANTMENTS.getKey(e); }
    public static CompoundTag m_182443_(ResourceLocation id, int level) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("id", String.valueOf(id));
        tag.m_128405_("lvl", level);
        return tag;
    }
    public static int m_182438_(ListTag list, Enchantment e) {
        String id = String.valueOf(m_182432_(e));
        for (int i = 0; i < list.size(); i++)
            if (((CompoundTag) list.get(i)).m_128461_("id").equals(id)) return Math.max(0, Math.min(255, ((CompoundTag) list.get(i)).m_128451_("lvl")));
        return 0;
    }
    public static int m_44843_(Enchantment e, ItemStack stack) { return stack.m_41619_() ? 0 : stack.getEnchantmentLevel(e); }

    private static String key(ItemStack stack) { return stack.m_150930_(Items.f_42690_) ? "StoredEnchantments" : "Enchantments"; }

    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        if (stack.m_41783_() == null) return map;
        ListTag list = stack.m_41783_().m_128437_(key(stack), 10);
        for (int i = 0; i < list.size(); i++) {
            // Levels come back as stored, without the game's clamp to 0 to 255, and an id that
            // does not parse throws here, where the game skips that entry.
            Enchantment e = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(((CompoundTag) list.get(i)).m_128461_("id")));
            if (e != null) map.put(e, ((CompoundTag) list.get(i)).m_128451_("lvl"));
        }
        return map;
    }
    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        ListTag list = new ListTag();
        enchantments.forEach((e, level) -> { if (e != null) list.add(m_182443_(m_182432_(e), level)); });
        if (list.isEmpty()) { if (stack.m_41783_() != null) stack.m_41783_().m_128473_(key(stack)); }
        else stack.m_41784_().m_128365_(key(stack), list);
    }
}

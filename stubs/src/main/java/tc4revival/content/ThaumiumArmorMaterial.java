// Stand-in for the Thaumcraft 4 revival: tc4revival.content.ThaumiumArmorMaterial. A small working replacement written from its callers here.
package tc4revival.content;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/** Thaumium armour: durability factor 25, protection 2/6/5/2 (helmet..boots), enchantability 25, repaired with thaumium ingots. */
public final class ThaumiumArmorMaterial implements ArmorMaterial {
    public static final ThaumiumArmorMaterial INSTANCE = new ThaumiumArmorMaterial();

    @Override public int m_266425_(ArmorItem.Type type) { return new int[]{11, 16, 15, 13}[type.ordinal()] * 25; }
    @Override public int m_7366_(ArmorItem.Type type) { return new int[]{2, 6, 5, 2}[type.ordinal()]; }
    @Override public int m_6646_() { return 25; }
    @Override public SoundEvent m_7344_() { return SoundEvents.f_11677_; }
    @Override public Ingredient m_6230_() { return Ingredient.m_43929_(TCItems.THAUMIUM_INGOT.get()); }
    @Override public String m_6082_() { return "thaumcraft:thaumium"; }
    @Override public float m_6651_() { return 0.0F; }
    @Override public float m_6649_() { return 0.0F; }
}

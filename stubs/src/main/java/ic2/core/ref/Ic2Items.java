// Stand-in for IndustrialCraft 2: ic2.core.ref.Ic2Items. A small working replacement written from its callers here.
package ic2.core.ref;

import ic2.api.item.IElectricItem;
import ic2.core.item.armor.ItemArmorElectric;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

/** IC2 items the addon names, registered under ic2:<id>. */
public class Ic2Items {
    public static final ArmorMaterial MATERIAL = new ArmorMaterial() {
        @Override public int m_266425_(ArmorItem.Type type) { return 0; }
        @Override public int m_7366_(ArmorItem.Type type) { return 0; }
        @Override public int m_6646_() { return 0; }
        @Override public SoundEvent m_7344_() { return SoundEvents.f_11677_; }
        @Override public Ingredient m_6230_() { return Ingredient.f_43901_; }
        @Override public String m_6082_() { return "ic2:electric"; }
        @Override public float m_6651_() { return 0; }
        @Override public float m_6649_() { return 0; }
    };
    public static final Item FORGE_HAMMER = reg("forge_hammer", new Item(new Item.Properties().m_41503_(80)));
    public static final Item ENERGY_CRYSTAL = reg("energy_crystal", new Battery(1_000_000, 2048, 3));
    public static final Item NANO_LEGGINGS = reg("nano_leggings", new Armor(EquipmentSlot.LEGS, 1_000_000, 1600, 3, 0.9, 5000));
    public static final Item ELECTRIC_JETPACK = reg("electric_jetpack", new Armor(EquipmentSlot.CHEST, 30_000, 60, 1, 0, 0));
    public static final Item MFSU = reg("mfsu", new BlockItem(Ic2Blocks.MFSU, new Item.Properties()));

    static {
        // Each of these is a bare item with no behaviour and no block to place, whereas in IC2 the
        // generators, storage units, machines, fence and reinforced glass are placeable blocks.
        for (String id : new String[]{"uranium_238", "small_uranium_235", "uranium_ore", "small_tin_dust", "small_iron_dust", "machine", "uu_matter", "iridium_ore", "resin",
                "generator", "water_generator", "solar_generator", "wind_generator", "batbox", "cesu", "mfe",
                "iron_furnace", "electric_furnace", "macerator", "extractor", "compressor", "iron_fence", "reinforced_glass"})
            reg(id, new Item(new Item.Properties()));
    }

    static Item reg(String id, Item item) { ForgeRegistries.ITEMS.register(new ResourceLocation("ic2", id), item); return item; }

    /** Battery-type storage items: they can give their energy back out. */
    public static class Battery extends Item implements IElectricItem {
        final double capacity, transfer;
        final int tier;

        public Battery(double capacity, double transfer, int tier) { super(new Item.Properties().m_41487_(1)); this.capacity = capacity; this.transfer = transfer; this.tier = tier; }
        @Override public boolean canProvideEnergy(ItemStack stack) { return true; }
        @Override public double getMaxCharge(ItemStack stack) { return capacity; }
        @Override public int getTier(ItemStack stack) { return tier; }
        @Override public double getTransferLimit(ItemStack stack) { return transfer; }
    }


    /** Electric armor whose protection is paid for in EU (nano: 0.9 ratio, 5000 EU per damage). */
    public static class Armor extends ItemArmorElectric {
        final double ratio;
        final int perDamage;

        public Armor(EquipmentSlot slot, double capacity, double transfer, int tier, double ratio, int perDamage) {
            super(MATERIAL, slot, new Item.Properties().m_41487_(1), capacity, transfer, tier);
            this.ratio = ratio; this.perDamage = perDamage;
        }
        @Override public double getDamageAbsorptionRatio() { return ratio; }
        @Override public int getEnergyPerDamage() { return perDamage; }
    }
}

// Stand-in for IndustrialCraft 2: ic2.core.item.armor.ItemArmorElectric. A small working replacement written from its callers here.
package ic2.core.item.armor;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;

/**
 * Electric armor: protects only while charged, paying getEnergyPerDamage() EU per damage point absorbed.
 * A piece absorbs getBaseAbsorptionRatio() (by slot) x getDamageAbsorptionRatio() of each hit.
 */
public class ItemArmorElectric extends ArmorItem implements IElectricItem {
    static final EquipmentSlot[] ARMOR = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};
    protected final EquipmentSlot slot;
    protected final double maxCharge, transferLimit;
    protected final int tier;

    public ItemArmorElectric(ArmorMaterial material, EquipmentSlot slot, Properties properties, double maxCharge, double transferLimit, int tier) {
        super(material, switch (slot) { case HEAD -> Type.HELMET; case CHEST -> Type.CHESTPLATE; case LEGS -> Type.LEGGINGS; default -> Type.BOOTS; }, properties);
        this.slot = slot; this.maxCharge = maxCharge; this.transferLimit = transferLimit; this.tier = tier;
    }

    @Override public boolean canProvideEnergy(ItemStack stack) { return false; }
    @Override public double getMaxCharge(ItemStack stack) { return maxCharge; }
    @Override public int getTier(ItemStack stack) { return tier; }
    @Override public double getTransferLimit(ItemStack stack) { return transferLimit; }

    /** EU paid per damage point absorbed; a piece that sets no value protects nothing. */
    public int getEnergyPerDamage() { return 0; }
    /** Share of the slot's base protection this piece gives (nano 0.9, quantum 1.1); 0 means no protection. */
    public double getDamageAbsorptionRatio() { return 0; }
    public double getBaseAbsorptionRatio() {
        return switch (slot) { case HEAD, FEET -> 0.15; case CHEST -> 0.4; case LEGS -> 0.3; default -> 0; };
    }

    /**
     * The armor step of the damage pipeline: each worn electric piece absorbs its share of the hit, limited by
     * its charge, and pays for it in EU. Returns the damage left for the rest of the pipeline.
     */
    public static float damageArmor(LivingEntity entity, DamageSource source, float damage) {
        double left = damage;
        for (EquipmentSlot s : ARMOR) {
            ItemStack stack = entity.m_6844_(s);
            if (left <= 0 || !(stack.m_41720_() instanceof ItemArmorElectric armor)) continue;
            double perDamage = armor.getEnergyPerDamage(), absorb = damage * armor.getBaseAbsorptionRatio() * armor.getDamageAbsorptionRatio();
            if (perDamage > 0) absorb = Math.min(absorb, ElectricItem.manager.getCharge(stack) / perDamage);
            absorb = Math.min(absorb, left);
            if (absorb <= 0) continue;
            ElectricItem.manager.discharge(stack, absorb * perDamage, Integer.MAX_VALUE, true, false, false);
            left -= absorb;
        }
        return (float) left;
    }
}

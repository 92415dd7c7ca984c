/*
 * Scribing tools whose ink level is the stack's IC2 charge, capped at 400, so charging refills ink
 * and writing drains it. getInk reads the charge, setInk moves the charge to the requested level,
 * and the bar is drawn from the ink count.
 */
package velravia.item;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import thaumcraft.api.IScribeTools;

public class ElectricScribingTools extends Item implements IElectricItem, IScribeTools {
    public ElectricScribingTools() { super(new Properties().m_41487_(1)); }
    @Override public String m_5524_() { return "item.EMT.scribingtools.electric.name"; }
    @Override public boolean canProvideEnergy(ItemStack stack) { return false; }
    @Override public double getMaxCharge(ItemStack stack) { return 400.0; }
    @Override public int getTier(ItemStack stack) { return 1; }
    @Override public double getTransferLimit(ItemStack stack) { return 5.0; }
    /**
     * Floors the charge, so 399.7 reads as 399 ink.
     */
    @Override public int getInk(ItemStack stack) { return (int) Math.floor(ElectricItem.manager.getCharge(stack)); }

    @Override
    public void setInk(ItemStack stack, int amount) {
        // Clamps to 0..400, so -5 becomes 0 and 500 becomes 400.
        double requested = Math.max(0, Math.min(400, amount));
        double current = ElectricItem.manager.getCharge(stack);
        // Moves only the difference, and an equal value makes no call. Integer.MAX_VALUE as the
        // tier and true for ignoring the transfer limit let the change finish in one call despite
        // tier 1 and the 5.0 limit.
        if (requested < current) ElectricItem.manager.discharge(stack, current - requested, Integer.MAX_VALUE, true, false, false);
        else if (requested > current) ElectricItem.manager.charge(stack, requested - current, Integer.MAX_VALUE, true, false);
    }

    @Override public boolean m_142522_(ItemStack stack) { return getInk(stack) < 400; }
    /**
     * For example, 200 ink gives 13 × 200 / 400 = 6.5, which rounds to 7.
     */
    @Override public int m_142158_(ItemStack stack) { return Math.round(13.0f * getInk(stack) / 400.0f); }
    @Override public int m_142159_(ItemStack stack) { return 0x66BBFF; }
}

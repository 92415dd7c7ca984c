// Stand-in for IndustrialCraft 2: ic2.api.item.IElectricItem. A small working replacement written from its callers here.
package ic2.api.item;

import net.minecraft.world.item.ItemStack;

public interface IElectricItem {
    boolean canProvideEnergy(ItemStack stack);
    double getMaxCharge(ItemStack stack);
    int getTier(ItemStack stack);
    double getTransferLimit(ItemStack stack);
}

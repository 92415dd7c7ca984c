// Stand-in for IndustrialCraft 2: ic2.api.item.IElectricItemManager. A small working replacement written from its callers here.
package ic2.api.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface IElectricItemManager {
    double charge(ItemStack stack, double amount, int tier, boolean ignoreTransferLimit, boolean simulate);
    double discharge(ItemStack stack, double amount, int tier, boolean ignoreTransferLimit, boolean externally, boolean simulate);
    double getCharge(ItemStack stack);
    boolean canUse(ItemStack stack, double amount);
    boolean use(ItemStack stack, double amount, LivingEntity entity);
}

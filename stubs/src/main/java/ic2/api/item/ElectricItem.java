// Stand-in for IndustrialCraft 2: ic2.api.item.ElectricItem. A small working replacement written from its callers here.
package ic2.api.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/** Holds the manager; charge lives in the stack's NBT as the double "charge". */
public final class ElectricItem {
    /**
     * Ready as soon as the class loads; in IC2 this field is filled only when IC2 itself starts.
     */
    public static IElectricItemManager manager = new Manager();

    static class Manager implements IElectricItemManager {
        /**
         * Only IElectricItem stacks count here; IC2 also hands other items to their own managers
         * or to backup managers.
         */
        static IElectricItem item(ItemStack s) { return s != null && !s.m_41619_() && s.m_41720_() instanceof IElectricItem e ? e : null; }

        public double getCharge(ItemStack stack) {
            return item(stack) != null && stack.m_41783_() != null ? stack.m_41783_().m_128459_("charge") : 0;
        }

        static void set(ItemStack stack, double charge) { stack.m_41784_().m_128347_("charge", charge); }

        public double charge(ItemStack stack, double amount, int tier, boolean ignoreTransferLimit, boolean simulate) {
            IElectricItem e = item(stack);
            if (e == null || amount <= 0 || e.getTier(stack) > tier) return 0;
            if (!ignoreTransferLimit) amount = Math.min(amount, e.getTransferLimit(stack));
            double cur = getCharge(stack), add = Math.min(amount, e.getMaxCharge(stack) - cur);
            if (add <= 0) return 0;
            if (!simulate) set(stack, cur + add);
            return add;
        }

        public double discharge(ItemStack stack, double amount, int tier, boolean ignoreTransferLimit, boolean externally, boolean simulate) {
            IElectricItem e = item(stack);
            if (e == null || amount <= 0 || e.getTier(stack) > tier || externally && !e.canProvideEnergy(stack)) return 0;
            if (!ignoreTransferLimit) amount = Math.min(amount, e.getTransferLimit(stack));
            double cur = getCharge(stack), take = Math.min(amount, cur);
            if (take <= 0) return 0;
            if (!simulate) set(stack, cur - take);
            return take;
        }

        public boolean canUse(ItemStack stack, double amount) { return item(stack) != null && getCharge(stack) >= amount; }

        public boolean use(ItemStack stack, double amount, LivingEntity entity) {
            if (item(stack) == null) return false;
            chargeFromArmor(stack, entity);
            if (getCharge(stack) < amount) return false;
            discharge(stack, amount, Integer.MAX_VALUE, true, false, false);
            chargeFromArmor(stack, entity);
            return true;
        }

        /** Worn items that can provide energy top the stack up, within their transfer limits. */
        void chargeFromArmor(ItemStack stack, LivingEntity entity) {
            IElectricItem e = item(stack);
            if (e == null || entity == null) return;
            for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
                ItemStack src = entity.m_6844_(slot);
                IElectricItem s = item(src);
                if (s == null || src == stack || !s.canProvideEnergy(src)) continue;
                double want = charge(stack, Double.MAX_VALUE, Integer.MAX_VALUE, false, true);
                if (want <= 0) return;
                double got = discharge(src, want, Integer.MAX_VALUE, false, true, false);
                charge(stack, got, Integer.MAX_VALUE, true, false);
            }
        }
    }
}

/*
 * Curios ring that, on each server-side curio tick, spends a configured energy budget charging IC2
 * electric items held by the wearing player. The armor flag picks both the slot list (f_35975_ or
 * f_35974_) and which RingConfig output sets the budget. Only players can equip it.
 */
package velravia.item;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class EnergyChargingRing extends Item implements ICurioItem {
    protected final boolean armor;

    public EnergyChargingRing(boolean armor) {
        super(new Item.Properties().m_41487_(1));
        this.armor = armor;
    }

    @Override public Component m_7626_(ItemStack stack) {
        return super.m_7626_(stack).m_6881_().m_130940_(ChatFormatting.DARK_GREEN);
    }

    @Override public void curioTick(SlotContext context, ItemStack stack) {
        if (!(context.entity() instanceof Player player) || player.m_9236_().f_46443_) return;
        chargeSlots(armor ? player.m_150109_().f_35975_ : player.m_150109_().f_35974_,
            armor ? RingConfig.ARMOR_OUTPUT.get() : RingConfig.INVENTORY_OUTPUT.get());
    }

    /**
     * The budget carries across slots: each charge call is offered what is left at tier 4, not
     * simulated, so a budget of 1000 with a first item taking 600 leaves at most 400 for the next.
     * The int cast truncates, so 1000 - 0.5 leaves 999, counting any fraction as a whole unit
     * spent.
     */
    public static int chargeSlots(Iterable<ItemStack> slots, int budget) {
        int remaining = budget;
        for (ItemStack target : slots) {
            if (target.m_41720_() instanceof IElectricItem) {
                double sent = ElectricItem.manager.charge(target, remaining, 4, false, false);
                remaining = (int) (remaining - sent);
            }
        }
        return remaining;
    }

    @Override public boolean canEquip(SlotContext context, ItemStack stack) { return context.entity() instanceof Player; }
    @Override public boolean canUnequip(SlotContext context, ItemStack stack) { return true; }
    @Override public boolean canEquipFromUse(SlotContext context, ItemStack stack) { return false; }
}

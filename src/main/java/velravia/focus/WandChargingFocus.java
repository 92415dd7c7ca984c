/*
 * Implements a wand focus that turns the charge in the player's leggings into vis. cast only
 * starts the use. Each server using tick draws the configured cost from the leggings in four equal
 * parts, then adds the same amount of vis to every primal aspect of the wand. The amount rises by
 * 10% for each level of the wand's focus potency.
 */
package velravia.focus;

import velravia.energy.EmtFocusConfig;

import ic2.api.item.ElectricItem;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;
import tc4revival.content.CastingWandItem;

/**
 * Hold right-click to turn the charge in the wearer's leggings into vis of
 * every primal aspect in the wand.
 */
public class WandChargingFocus extends ChargeFocus {
    @Override
    public int color(ItemStack focus) { return 0x0FFFF450; }

    @Override
    public String sortingPrefix() { return "ELECTRICCHARGING"; }

    @Override
    public boolean costPerTick(ItemStack focus) { return true; }

    @Override
    public InteractionResultHolder<ItemStack> cast(ItemStack stack, Level world, Player player, InteractionHand hand, BlockHitResult hit) {
        // Nothing is spent here; all draining and filling happens in usingTick.
        player.m_6672_(hand);
        return InteractionResultHolder.m_19092_(stack, world.f_46443_);
    }

    @Override
    public void usingTick(ItemStack stack, Player player, int remaining) {
        if (player.m_9236_().f_46443_ || !(stack.m_41720_() instanceof CastingWandItem wand)) return;
        ItemStack armor = player.m_6844_(EquipmentSlot.LEGS);
        if (armor.m_41619_()) return;
        // Integer division drops the remainder: a cost of 10 gives quarters of 2, so 8 is drawn
        // per tick.
        int quarter = EmtFocusConfig.WAND_CHARGE_COST.get() / 4;
        for (int i = 0; i < 4; i++) // draw the charge cost in four quarters; stop once the leggings run dry
            if (!ElectricItem.manager.use(armor, quarter, player)) return;
        // Potency 0 gives 100 per aspect, potency 2 gives (int) 121.0... = 121, and potency 5
        // gives (int) 161.05 = 161.
        int amount = (int) (100.0D * Math.pow(1.1D, wand.focusPotency(stack, player)));
        for (Aspect aspect : TCAspects.catalog().primals())
            wand.addVis(stack, aspect, amount, false, true);
    }
}

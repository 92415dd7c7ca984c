/*
 * Wand focus that, on the server, pays its aspect cost through the wand and then spreads a burst
 * of electric charge over the caster's electric items. The burst grows by ten percent per potency
 * level. It goes to armor first and then to main-inventory items, and each item's accepted amount
 * is subtracted until nothing is left. Subclasses reuse the cost and upgrade hooks and replace the
 * cast.
 */
package velravia.focus;

import velravia.energy.EmtFocusConfig;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;
import tc4revival.content.CastingWandItem;
import tc4revival.content.FocusUpgrade;

import thaumcraft.api.aspects.AspectSelection;
import thaumcraft.api.wands.ItemFocusBasic;

public class ChargeFocus extends ItemFocusBasic {

    public int color(ItemStack focus) {
        return 0xFFFF00;
    }

    public String sortingPrefix() {
        return "WANDCHARGING";
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    public List<FocusUpgrade> upgradesForRank(ItemStack focus, int rank) {
        return List.of(FocusUpgrade.POTENCY, FocusUpgrade.FRUGAL);
    }

    public Map<Aspect, Integer> costs(ItemStack stack) {
        Map<Aspect, Integer> values = new LinkedHashMap<>();
        // Every aspect picked by the focus-cost selection costs 10, and the linked map keeps the
        // selection's order.
        AspectSelection.select(TCAspects.catalog(), "thaumcraft:focus_cost").forEach(aspect -> values.put(aspect, 10));
        return values;
    }

    public InteractionResultHolder<ItemStack> cast(ItemStack stack, Level world, Player player, InteractionHand hand, BlockHitResult hit) {
        // The client returns at once, so only the server spends vis and moves charge.
        if (world.f_46443_) return InteractionResultHolder.m_19090_(stack);
        // Players with the instant-build ability skip payment; if payment fails, nothing is
        // charged.
        if (stack.m_41720_() instanceof CastingWandItem wand && (player.m_150110_().f_35937_ || wand.consumeForPlayer(stack, player, this.costs(stack), false, true, true))) {
            // For example, an output of 1000 at potency 2 gives 1000 × 1.1² = 1210, truncated to
            // an int.
            int left = (int) (EmtFocusConfig.CHARGE_OUTPUT.get() * Math.pow(1.1, wand.focusPotency(stack, player)));
            for (ItemStack armor : player.m_150109_().f_35975_) {
                if (left <= 0) break;
                if (!(armor.m_41720_() instanceof IElectricItem)) continue;
                // The manager returns the amount it actually charged at tier 4; subtracting that
                // leaves the remainder for the next item.
                left = (int) (left - ElectricItem.manager.charge(armor, left, 4, false, false));
            }
            for (ItemStack item : player.m_150109_().f_35974_) {
                if (left <= 0) break;
                if (!(item.m_41720_() instanceof IElectricItem)) continue;
                left = (int) (left - ElectricItem.manager.charge(item, left, 4, false, false));
            }
        }
        return InteractionResultHolder.m_19090_(stack);
    }
}

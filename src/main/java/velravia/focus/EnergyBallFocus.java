/*
 * Focus with no vis cost that pays for each shot with electric charge from the caster's chestplate
 * instead; it launches an energy ball only on the server.
 */
package velravia.focus;

import velravia.ElectroMagicTools;

import ic2.api.item.ElectricItem;

import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

import tc4revival.aspect.Aspect;
import tc4revival.content.FocusUpgrade;

public class EnergyBallFocus extends ChargeFocus {
    public int color(ItemStack focus) {
        return 0x0000FF;
    }

    public String sortingPrefix() {
        return "ENERGYBALL";
    }

    public Map<Aspect, Integer> costs(ItemStack stack) {
        return Map.of();
    }

    public List<FocusUpgrade> upgradesForRank(ItemStack focus, int rank) {
        return List.of();
    }

    public InteractionResultHolder<ItemStack> cast(ItemStack stack, Level world, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!world.f_46443_) {
            ItemStack chestpiece = player.m_6844_(EquipmentSlot.CHEST);
            // Draws up to 32 × 32 × 5 = 5120 units at tier 4, for real and not simulated, and the
            // ball fires only if the full amount came out. An empty chest slot is skipped before
            // the call.
            if (!chestpiece.m_41619_() && ElectricItem.manager.discharge(chestpiece, 32.0 * 32.0 * 5.0, 4, true, false, false) >= 32.0 * 32.0 * 5.0) {
                EnergyBallEntity entity = new EnergyBallEntity(ElectroMagicTools.ENERGY_BALL_ENTITY.get(), world);
                entity.fire(player);
                world.m_7967_(entity);
            }
        }

        // The kind of result depends on the side, and the same stack is returned.
        return InteractionResultHolder.m_19092_(stack, world.f_46443_);
    }
}

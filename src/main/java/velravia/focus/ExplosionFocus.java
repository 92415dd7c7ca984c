/*
 * Focus that, on the server, pays 200 ignis and 200 perditio through the wand and fires a laser
 * that explodes on impact. It keeps the parent's potency and frugal upgrades.
 */
package velravia.focus;

import velravia.ElectroMagicTools;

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

public class ExplosionFocus extends ChargeFocus {
    public int color(ItemStack focus) {
        return 0x8B0000;
    }

    public String sortingPrefix() {
        return "EXPLOSION";
    }

    public Map<Aspect, Integer> costs(ItemStack stack) {
        return Map.of(TCAspects.catalog().require("ignis"), 200, TCAspects.catalog().require("perditio"), 200);
    }

    public InteractionResultHolder<ItemStack> cast(ItemStack stack, Level world, Player player, InteractionHand hand, BlockHitResult hit) {
        // Instant-build players fire without paying; if payment fails, nothing is fired.
        if (!world.f_46443_ && stack.m_41720_() instanceof CastingWandItem wand && (player.m_150110_().f_35937_ || wand.consumeForPlayer(stack, player, this.costs(stack), false, true, true))) {
            LaserEntity entity = new LaserEntity(ElectroMagicTools.LASER_ENTITY.get(), world);
            entity.fire(player);
            // Set after fire, which does not touch strength. Potency 0 gives 1.0 and potency 2
            // gives 1 + 2 × 0.5 = 2.0, always overriding the field's default.
            entity.strength = 1.0F + wand.focusPotency(stack, player) * 0.5F;
            world.m_7967_(entity);
        }

        return InteractionResultHolder.m_19092_(stack, world.f_46443_);
    }
}

/*
 * Focus that, when a wand casts it at a block, pays 500 ordo and 500 aer and spawns a snow golem
 * on the block above the one that was hit. Players with instant-build pay nothing. It offers no
 * upgrades, and the hand swings on either side whenever a block is targeted.
 */
package velravia.focus;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;
import tc4revival.content.CastingWandItem;
import tc4revival.content.FocusUpgrade;

public class ChristmasFocus extends ChargeFocus {
    public int color(ItemStack focus) {
        return 0xFFFF;
    }

    public String sortingPrefix() {
        return "CHRISTMAS";
    }

    public Map<Aspect, Integer> costs(ItemStack stack) {
        return Map.of(TCAspects.catalog().require("ordo"), 500, TCAspects.catalog().require("aer"), 500);
    }

    public List<FocusUpgrade> upgradesForRank(ItemStack focus, int rank) {
        return List.of();
    }

    public InteractionResultHolder<ItemStack> cast(ItemStack stack, Level world, Player player, InteractionHand hand, BlockHitResult hit) {
        // A miss or a null hit skips everything, including the swing.
        if (hit != null && hit.m_6662_() == HitResult.Type.BLOCK) {
            if (!world.f_46443_ && stack.m_41720_() instanceof CastingWandItem wand && (player.m_150110_().f_35937_ || wand.consumeForPlayer(stack, player, this.costs(stack), false, true, true))) {
                SnowGolem snowman = EntityType.f_20528_.m_20615_(world);
                if (snowman != null) {
                    BlockPos pos = hit.m_82425_().m_7494_();
                    // The integer block coordinates place the golem at the block's corner, not at
                    // its centre.
                    snowman.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
                    world.m_7967_(snowman);
                }
            }

            // This runs on the client too, and even when payment failed, since it depends only on
            // hitting a block.
            player.m_6674_(hand);
        }

        return InteractionResultHolder.m_19092_(stack, world.f_46443_);
    }
}

/*
 * Provides the use behaviour and tooltip for a ThorHammer variant. m_6674_ runs for the hand on
 * every use, but the bombs and durability only apply when level.f_46443_ is false. On each such
 * use, one AlumentumEntity is spawned per row of BOMB_OFFSETS, placed relative to the player's
 * position and given zero velocity, and then durability is charged. followupDamage swaps the
 * parent's bonus amount for 6, and the tooltip adds the broken-hammer lines after the parent's
 * own.
 */
package velravia.item;

import velravia.client.HammerTooltips;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

import tc4revival.content.AlumentumEntity;

/**
 * The tainted hammer: instead of lightning it leaves six stationary alumentum bombs around its
 * user, and its bonus damage is weaker.
 */
public class BrokenThorHammer extends ThorHammer
{
    /**
     * Bomb positions relative to the user, as x, y and z offsets.
     */
    public static final double[][] BOMB_OFFSETS = {
            {3, 1, 0}, {-3, 1, 0}, {0, 1, 3}, {0, 1, -3}, {2, 3, 2}, {-2, 3, -2}
    };

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand)
    {
        ItemStack stack = player.m_21120_(hand);
        player.m_6674_(hand);
        if (!level.f_46443_)
        {
            Vec3 origin = player.m_20182_();
            for (double[] offset : BOMB_OFFSETS)
            {
                // Each offset gets a new entity, so the six bombs are independent. The player is
                // passed to every constructor.
                AlumentumEntity bomb = new AlumentumEntity(level, player);
                bomb.m_146884_(origin.m_82520_(offset[0], offset[1], offset[2]));
                // Stationary: the bomb waits where it was put instead of flying off.
                bomb.m_20256_(Vec3.f_82478_);
                level.m_7967_(bomb);
            }
            // Players with f_35937_ set pay no durability; others pay 20 per use.
            if (!player.m_150110_().f_35937_)
                stack.m_41622_(20, player, p -> p.m_21190_(hand));
        }
        // Always wraps the held stack, on both sides, even on a use that has just damaged it.
        return InteractionResultHolder.m_19090_(stack);
    }

    @Override
    protected float followupDamage()
    {
        return 6;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> list, TooltipFlag flags)
    {
        // The parent's lines come first, so HammerTooltips.broken always appends below them.
        super.m_7373_(stack, level, list, flags);
        // HammerTooltips is reached only on the client distribution.
        if (FMLEnvironment.dist == Dist.CLIENT) HammerTooltips.broken(list);
    }
}

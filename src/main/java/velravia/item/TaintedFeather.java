/*
 * While in an inventory, the item may, on the server only, give its living holder a flux taint
 * effect, and a player holder then loses one feather. The odds grow with stack size, and a holder
 * that already has the effect is skipped.
 */
package velravia.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import tc4revival.content.TCEffects;

public class TaintedFeather extends LegacyMaterialItem
{

    /**
     * Passes when value is at most the stack count: with a roll from 0 to 4320, one feather passes
     * on 2 of 4321 rolls and a stack of 64 on 65.
     */
    public static boolean shouldPoison(LivingEntity entity, ItemStack stack, int value)
    {
        return !entity.m_21222_() && !entity.m_21023_(TCEffects.FLUX_TAINT.get()) && value <= stack.m_41613_();
    }

    @Override
    public void m_6883_(ItemStack stack, Level world, Entity entity, int slot, boolean current)
    {
        if (!world.f_46443_ && entity instanceof LivingEntity living && !living.m_21222_() && !living.m_21023_(TCEffects.FLUX_TAINT.get())
                && shouldPoison(living, stack, world.f_46441_.m_188503_(4321)))
            poison(living);
    }

    public void poison(LivingEntity entity)
    {
        entity.m_7292_(new MobEffectInstance(TCEffects.FLUX_TAINT.get(), 120, 0, false, true));
        if (entity instanceof Player player)
            for (ItemStack stack : player.m_150109_().f_35974_)
                if (stack.m_150930_(this))
                {
                    // Only the first matching stack in the main inventory list loses an item.
                    stack.m_41774_(1);
                    break;
                }
    }

}

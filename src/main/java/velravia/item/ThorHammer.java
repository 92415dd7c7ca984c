/*
 * A diamond-tier sword that, on right-click, strikes lightning at the block the player aims at
 * and, on every server-side hit, deals a second blow of extra damage. Both actions wear the item
 * down: 20 points per strike, 1 per hit.
 */
package velravia.item;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

import thaumcraft.api.IRepairable;

public class ThorHammer extends SwordItem implements IRepairable
{

    public ThorHammer()
    {
        // With 2000 durability and 20 points per strike, a full hammer gives 100 strikes for a
        // player without the f_35937_ ability flag.
        this(2000);
    }

    protected ThorHammer(int durability)
    {
        super(Tiers.DIAMOND, 3, -2.4F, new Item.Properties().m_41503_(durability));
    }

    /**
     * Skips spawning when the entity type yields null.
     */
    public static void lightning(Level level, double x, double y, double z)
    {
        LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
        if (bolt != null)
        {
            bolt.m_6027_(x, y, z);
            level.m_7967_(bolt);
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand)
    {
        ItemStack stack = player.m_21120_(hand);
        player.m_6674_(hand);
        BlockHitResult hit = LightningSummoner.trace(player);
        // Lightning only spawns on the server, when the trace hits a block and the level's m_7966_
        // check for the player at that position passes; the swing above plays either way.
        if (hit.m_6662_() == HitResult.Type.BLOCK && !level.f_46443_ && level.m_7966_(player, hit.m_82425_()))
        {
            BlockPos pos = hit.m_82425_();
            // Integer block coordinates are passed, so the bolt lands at the block's corner, not
            // its center.
            lightning(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
            if (!player.m_150110_().f_35937_)
                stack.m_41622_(20, player, p -> p.m_21190_(hand));
        }
        return InteractionResultHolder.m_19090_(stack);
    }

    /**
     * Extra damage per hit; subclasses may return another value.
     */
    protected float followupDamage()
    {
        return 12;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker)
    {
        if (!attacker.m_9236_().f_46443_)
        {
            // Uses a player damage source when the attacker is a player, else a mob source.
            target.m_6469_(attacker instanceof Player player ? attacker.m_269291_().m_269075_(player) : attacker.m_269291_().m_269333_(attacker), followupDamage());
            stack.m_41622_(1, attacker, p -> p.m_21166_(EquipmentSlot.MAINHAND));
        }
        return true;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> list, TooltipFlag flags)
    {
        // Always adds this single translation key, whatever the flags.
        list.add(Component.m_237115_("tooltip.EMT.hammer.broken.The Hammer of Thor"));
    }

}

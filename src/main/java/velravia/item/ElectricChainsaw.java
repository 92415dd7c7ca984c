/*
 * Makes an IC2 electric axe that hands mining, hits, tool actions and block use to an
 * ElectricToolBehaviour built from a ToolProfile. The profile also supplies charge capacity, tier,
 * transfer limit and break cost. A per-stack shearsMode flag, read as true when it is absent, lets
 * the tool shear entities on interaction and shear blocks when breaking starts. Using the item
 * while IC2's mode-switch key is down flips that flag. Repair is refused, enchanting follows a
 * shared setting, and the item bar shows charge rather than wear.
 */
package velravia.item;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;
import ic2.api.util.Keys;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.IForgeShearable;
import net.minecraftforge.common.ToolAction;

public class ElectricChainsaw extends AxeItem implements IElectricItem {
    protected ElectricToolBehaviour tool;

    public ElectricChainsaw(ToolProfile profile) {
        // The superclass tier and attack values are fixed; only behaviour and the electric figures
        // depend on the profile.
        super(Tiers.DIAMOND, 3.0F, -3.0F, new Item.Properties().m_41503_(27));
        this.tool = new ElectricToolBehaviour(profile);
    }

    public ToolProfile profile() {return this.tool.profile();}

    public boolean powered(ItemStack stack) {return this.tool.powered(stack);}

    public boolean effective(BlockState state) {return this.tool.effective(state);}

    // mining
    @Override
    public float m_8102_(ItemStack stack, BlockState state) {return this.tool.speed(stack, state);}

    @Override
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {return effective(state);}

    @Override
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity user) {return this.tool.mine(stack, level, user);}

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {return this.tool.hit(stack, target, attacker);}

    // modes
    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction action) {return this.tool.action(stack, action);}

    @Override
    public InteractionResult m_6225_(UseOnContext context) {return this.tool.torch(context);}

    // shears
    public static boolean shearMode(ItemStack stack) {
        // A missing tag or a missing key both count as shears mode, so a new stack shears even
        // before m_6883_ writes the key.
        return !stack.m_41782_() || !stack.m_41783_().m_128441_("shearsMode") || stack.m_41783_().m_128471_("shearsMode");
    }

    // default mode is shears; the IC2 mode-switch key toggles axe <-> shears
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Toggles only on the server and only when IC2's key helper exists. Either way the stack
        // is returned through m_19098_.
        if (!level.f_46443_ && Keys.instance != null && Keys.instance.isModeSwitchKeyDown(player)) {
            // Reads the current mode and writes its negation, so an unset stack goes from shears
            // to axe.
            stack.m_41784_().m_128379_("shearsMode", !shearMode(stack));
            // The message is read after the write, so it names the new mode.
            player.m_5661_(Component.m_237115_(shearMode(stack) ? "message.emt.shears_on" : "message.emt.shears_off"), true);
        }
        return InteractionResultHolder.m_19098_(stack);
    }

    // stacks without a mode yet are set to shears on their first tick
    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // Writes only when the key is missing, so a mode toggled to false is kept on later ticks.
        if (entity instanceof LivingEntity && !stack.m_41784_().m_128441_("shearsMode")) stack.m_41784_().m_128379_("shearsMode", true);
    }

    // shearing entities
    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) {
        // Needs shears mode, a shearable entity and that entity's own isShearable consent;
        // otherwise PASS lets other handling go on.
        if (shearMode(stack) && entity instanceof IForgeShearable shearable && shearable.isShearable(stack, entity.m_9236_(), entity.m_20183_())) {
            if (!entity.m_9236_().f_46443_)
                    for (ItemStack drop : shearable.onSheared(player, stack, entity.m_9236_(), entity.m_20183_(), EnchantmentHelper.m_44843_(Enchantments.f_44987_, stack))) {
                        // Each drop is spawned through m_5552_ with offset 1.0, skipped if null,
                        // and nudged by up to ±0.1 on x and z and up to 0.05 upward.
                        ItemEntity item = entity.m_5552_(drop, 1.0F);
                        if (item != null) item.m_20256_(item.m_20184_().m_82520_(
                                (entity.m_217043_().m_188501_() - entity.m_217043_().m_188501_()) * 0.1D,
                                entity.m_217043_().m_188501_() * 0.05D,
                                (entity.m_217043_().m_188501_() - entity.m_217043_().m_188501_()) * 0.1D));
                    }
            // Both sides return the m_19078_ result for their client flag; drops are made only on
            // the server.
            return InteractionResult.m_19078_(entity.m_9236_().f_46443_);
        }
        return InteractionResult.PASS;
    }

    // shearing blocks
    @Override
    public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, Player player) {
        Level level = player.m_9236_();
        // Only server players in shears mode aiming at a shearable block take this path. Returning
        // false leaves any other block to normal breaking.
        if (player instanceof ServerPlayer serverPlayer && shearMode(stack) && level.m_8055_(pos).m_60734_() instanceof IForgeShearable shearable && shearable.isShearable(stack, level, pos)) {
            // Three checks must pass: m_7966_, m_36187_ for the player's game mode, and a
            // non-negative Forge break event. If one fails, nothing is broken, but true is still
            // returned.
            if (level.m_7966_(player, pos) && !player.m_36187_(level, pos, serverPlayer.f_8941_.m_9290_()) && ForgeHooks.onBlockBreakEvent(level, serverPlayer.f_8941_.m_9290_(), serverPlayer, pos) >= 0) {
                BlockState state = level.m_8055_(pos);
                // Drops are gathered from onSheared before removal is tried, and they are dropped
                // only if removal succeeds.
                List<ItemStack> drops = shearable.onSheared(player, stack, level, pos, EnchantmentHelper.m_44843_(Enchantments.f_44987_, stack));
                // !player.m_7500_() is passed into the removal call and also decides below whether
                // drops are spawned.
                if (state.onDestroyedByPlayer(level, pos, player, !player.m_7500_(), level.m_6425_(pos))) {
                    if (!player.m_7500_()) for (ItemStack drop : drops) Block.m_49840_(level, pos, drop);
                    // Charge is used only when the block was actually removed, and the result of
                    // use does not change the outcome.
                    ElectricItem.manager.use(stack, profile().breakCost(), player);
                    // Sends level event 2001 with the id of the removed block's state.
                    level.m_46796_(2001, pos, Block.m_49956_(state));
                }
            }
            return true;
        }
        return false;
    }

    // enchanting & anvil
    @Override
    public boolean isRepairable(ItemStack stack) {return false;}

    /**
     * No material repairs it, in line with isRepairable.
     */
    @Override
    public boolean m_6832_(ItemStack stack, ItemStack material) {return false;}

    /**
     * Enchantable only while the shared setting allows it and the stack is not yet enchanted;
     * m_6473_ then reports 4, otherwise 0.
     */
    @Override
    public boolean m_8120_(ItemStack stack) {return ElectricToolBehaviour.enchanting() && !stack.m_41793_();}

    @Override
    public int m_6473_() {return ElectricToolBehaviour.enchanting() ? 4 : 0;}

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {return ElectricToolBehaviour.enchanting();}

    // electric
    @Override
    public boolean canProvideEnergy(ItemStack stack) {return false;}

    /**
     * Capacity, tier and transfer limit all come from the profile, so a profile change applies to
     * every stack of this item.
     */
    @Override
    public double getMaxCharge(ItemStack stack) {return this.profile().capacity();}

    @Override
    public int getTier(ItemStack stack) {return this.profile().tier();}

    @Override
    public double getTransferLimit(ItemStack stack) {return this.profile().transfer();}

    // durability-like bar showing charge
    @Override
    public boolean m_142522_(ItemStack stack) {return ElectricItem.manager.getCharge(stack) < this.profile().capacity();}

    /**
     * The bar has 13 steps, and a stack at 3/4 capacity shows round(9.75) = 10. m_142522_ shows
     * the bar whenever charge is below capacity.
     */
    @Override
    public int m_142158_(ItemStack stack) {return (int) Math.round(13.0D * ElectricItem.manager.getCharge(stack) / this.profile().capacity());}

    @Override
    public int m_142159_(ItemStack stack) {return 0x66BBFF;}
}

/*
 * A PickaxeItem that hands mining speed, drops, block and hit handling, and durability to an
 * ElectricToolBehaviour built from the given ToolProfile. Its IC2 charge figures are read from the
 * same profile. The profile's axe and shovel flags decide right-click: axe routes to the torch
 * behaviour, otherwise shovel routes to shovel behaviour and actions, and with neither set the
 * click passes. Both repair methods refuse, and the durability bar shows charge rather than
 * damage.
 */
package velravia.item;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class ElectricPickaxe extends PickaxeItem implements IElectricItem {
    protected ElectricToolBehaviour tool;

    public ElectricPickaxe(ToolProfile profile) {
        // getMaxDamage below returns tool.durability() in place of the limit set here.
        super(Tiers.DIAMOND, 1, -2.8f, new Properties().m_41503_(27));
        tool = new ElectricToolBehaviour(profile);
    }

    public ToolProfile profile() { return tool.profile(); }
    public int breakCost() { return tool.breakCost(); }
    public boolean powered(ItemStack stack) { return tool.powered(stack); }
    public boolean effective(BlockState state) { return tool.effective(state); }
    public int getMaxDamage(ItemStack stack) { return tool.durability(); }
    @Override public float m_8102_(ItemStack stack, BlockState state) { return tool.speed(stack, state); }
    /**
     * Drops depend on effective(state) alone.
     */
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { return effective(state); }
    @Override public boolean m_6813_(ItemStack stack, Level world, BlockState state, BlockPos pos, LivingEntity user) { return tool.mine(stack, world, user); }
    @Override public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity user) { return tool.hit(stack, target, user); }

    /**
     * An axe profile takes priority, disabling the shovel branch in both canPerformAction and
     * m_6225_ even when shovel is also set.
     */
    protected boolean hasCustomRightClick() { return profile().axe(); }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction action) {
        return tool.action(stack, action) || !hasCustomRightClick() && profile().shovel() && ToolActions.DEFAULT_SHOVEL_ACTIONS.contains(action);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        return hasCustomRightClick() ? tool.torch(context) : profile().shovel() ? tool.shovel(context) : InteractionResult.PASS;
    }

    @Override public boolean isRepairable(ItemStack stack) { return false; }
    @Override public boolean m_6832_(ItemStack stack, ItemStack repairStack) { return false; }
    /**
     * Gated by config, and false once the stack passes m_41793_.
     */
    @Override public boolean m_8120_(ItemStack stack) { return ElectricToolBehaviour.enchanting() && !stack.m_41793_(); }
    @Override public int m_6473_() { return ElectricToolBehaviour.enchanting() ? 4 : 0; }
    @Override public boolean isBookEnchantable(ItemStack stack, ItemStack book) { return ElectricToolBehaviour.enchanting(); }
    @Override public boolean canProvideEnergy(ItemStack stack) { return false; }
    @Override public double getMaxCharge(ItemStack stack) { return profile().capacity(); }
    @Override public int getTier(ItemStack stack) { return profile().tier(); }
    @Override public double getTransferLimit(ItemStack stack) { return profile().transfer(); }
    /**
     * The bar shows whenever charge is below capacity, including at zero.
     */
    @Override public boolean m_142522_(ItemStack stack) { return ElectricItem.manager.getCharge(stack) < profile().capacity(); }
    /**
     * Gives a width out of 13 from the charge fraction, rounded; for example, 5000 of 20000 gives
     * 3.25, so 3.
     */
    @Override public int m_142158_(ItemStack stack) { return (int) Math.round(13.0 * ElectricItem.manager.getCharge(stack) / profile().capacity()); }
    @Override public int m_142159_(ItemStack stack) { return 0x66BBFF; }
}

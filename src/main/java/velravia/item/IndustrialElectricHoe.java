/*
 * Electric hoe that draws 50 units of IC2 charge per tilled block and per broken block whose
 * m_60800_ value is nonzero. Charge is spent only when the level's f_46443_ flag is false. Tilling
 * goes through LegacyHoeTilling.till, and only after a charge check passes. The till action is
 * advertised only while powered(stack) holds. Five fixed block types count as effective, and the
 * same test decides whether drops are allowed.
 */
package velravia.item;

import ic2.api.item.ElectricItem;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class IndustrialElectricHoe extends ElectricTool {
    public static final ToolProfile PROFILE = new ToolProfile("industrial_electric_hoe", "", 10000D, 1, 100D, 50, 0, 0F, 16F, false, false, false, false);
    public IndustrialElectricHoe() { super(PROFILE); }

    @Override public boolean effective(BlockState state) {
        return state.m_60713_(Blocks.f_50493_) || state.m_60713_(Blocks.f_50440_) ||
                state.m_60713_(Blocks.f_50546_) || state.m_60713_(Blocks.f_50599_) ||
                state.m_60713_(Blocks.f_50195_);
    }
    /**
     * Drops are allowed on exactly the five block types effective() accepts.
     */
    @Override public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { return effective(state); }
    @Override public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, Player player) {
        // Charge is drawn in m_6813_. Returning false lets the block break continue normally.
        return false;
    }
    @Override public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        // A block whose m_60800_ value is 0 costs nothing to break, and when f_46443_ is true no
        // charge is taken at all.
        if (!level.f_46443_ && state.m_60800_(level, pos) != 0F) ElectricItem.manager.use(stack, 50D, entity);
        // Returns true even when no charge was drawn or the stack could not pay.
        return true;
    }
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // canUse is checked first, so a hoe with less than 50 charge never calls till. A failed
        // till also gives PASS without spending charge.
        if (!ElectricItem.manager.canUse(context.m_43722_(), 50D) || !LegacyHoeTilling.till(context, context.m_8083_(), true)) return InteractionResult.PASS;
        // SUCCESS is returned whether or not charge was taken here, because the spend is skipped
        // when f_46443_ is true.
        if (!context.m_43725_().f_46443_) ElectricItem.manager.use(context.m_43722_(), 50D, context.m_43723_());
        return InteractionResult.SUCCESS;
    }
    /**
     * Only HOE_TILL is offered, and only while powered(stack) is true; all other tool actions are
     * refused.
     */
    @Override public boolean canPerformAction(ItemStack stack, ToolAction action) { return action == ToolActions.HOE_TILL && powered(stack); }
}

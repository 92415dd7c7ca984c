/*
 * A right-click tool running on IC2 charge. It first tries to till the 3x3 area centred on the
 * clicked block, costing 25 per tilled tile, and tries growth only if nothing was tilled. Growth
 * goes through Forge's BonemealEvent, then the block's own BonemealableBlock methods, each costing
 * 250; failing both, a MagicalSaplingBlock is grown at no cost. Energy use, sparkle packets and
 * sound happen only where world.f_46443_ is false, while the returned result is decided on both
 * sides.
 */
package velravia.item;

import ic2.api.item.ElectricItem;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.eventbus.api.Event;

import tc4revival.content.MagicalSaplingBlock;
import tc4revival.content.TCSounds;
import tc4revival.network.FocusEffectPacket;

public class ElectricGrowthHoe extends ElectricTool {
    public static final ToolProfile PROFILE = new ToolProfile("electric_growth_hoe", "hoe_growth", 20000.0, 1, 1000.0, 25, 0, 0.0f, 1.0f, false, false, false, false);

    public ElectricGrowthHoe() {
        super(PROFILE);
    }

    @Override public boolean canProvideEnergy(ItemStack stack) { return true; }
    @Override public boolean m_6813_(ItemStack stack, Level world, BlockState state, BlockPos pos, LivingEntity user) { return false; }
    @Override public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity user) { return false; }
    @Override public boolean m_8120_(ItemStack stack) { return true; }
    @Override public int m_6473_() { return 10; }
    /**
     * Tilling is reported only while powered(stack) holds, so a drained hoe stops counting as a
     * tilling tool.
     */
    @Override public boolean canPerformAction(ItemStack stack, ToolAction action) { return action == ToolActions.HOE_TILL && powered(stack); }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player player = context.m_43723_();
        // Without a player the use passes, since the charge use and permission checks below need
        // one.
        if (player == null) return InteractionResult.PASS;
        Level world = context.m_43725_();
        ItemStack stack = context.m_43722_();
        BlockPos pos = context.m_8083_();
        boolean used = false;

        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                BlockPos tilled = pos.m_7918_(dx, 0, dz);
                // Checked before each of the nine tiles, so a hoe with charge for three tiles
                // tills three and skips the rest. Using continue keeps checking the remaining
                // tiles.
                if (!ElectricItem.manager.canUse(stack, 25.0)) continue;
                if (LegacyHoeTilling.till(context, tilled, false)) {
                    // The charge check runs on both sides so both agree on which tiles till, but
                    // energy is removed on one side only.
                    if (!world.f_46443_) {
                        ElectricItem.manager.use(stack, 25.0, player);
                        FocusEffectPacket.blockSparkle(world, tilled, 0x803200, 2);
                    }
                    used = true;
                }
            }
        }

        // Any tilled tile ends the use here, so growth is tried only when none of the nine tiles
        // tilled.
        if (used) return InteractionResult.SUCCESS;
        // Growth needs 250 available, even for the sapling case, which takes none.
        if (!ElectricItem.manager.canUse(stack, 250.0)) return InteractionResult.PASS;
        if (!world.m_46805_(pos) || !world.m_7966_(player, pos) || !player.m_36204_(pos, context.m_43719_(), stack)) return InteractionResult.PASS;

        BlockState state = world.m_8055_(pos);
        BonemealEvent event = new BonemealEvent(player, world, pos, state, stack);
        // post returns true when a handler cancelled the event, which ends the use with no growth
        // and no cost.
        if (MinecraftForge.EVENT_BUS.post(event)) return InteractionResult.PASS;
        // ALLOW means a handler already grew the block, so the block's own growth is skipped but
        // the 250 is still charged.
        boolean bonemealed = event.getResult() == Event.Result.ALLOW;

        // This path counts as bonemealed once m_7370_ passes, even if m_214167_ then returns false
        // and m_214148_ is not run.
        if (!bonemealed && state.m_60734_() instanceof BonemealableBlock grow && grow.m_7370_(world, pos, state, world.f_46443_)) {
            if (world instanceof ServerLevel server && grow.m_214167_(world, world.f_46441_, pos, state)) grow.m_214148_(server, world.f_46441_, pos, state);
            bonemealed = true;
        }

        if (bonemealed) {
            if (!world.f_46443_) {
                ElectricItem.manager.use(stack, 250.0, player);
                FocusEffectPacket.blockSparkle(world, pos, 0, 3);
            }
            used = true;
        } else if (state.m_60734_() instanceof MagicalSaplingBlock sapling) {
            if (world instanceof ServerLevel server) {
                sapling.growTree(state, server, pos, world.f_46441_);
                FocusEffectPacket.blockSparkle(world, pos, 0, 2);
            }
            used = true;
        }

        // One sound plays for the whole use, with pitch between 0.9 and 1.1.
        if (used && !world.f_46443_) world.m_5594_(null, pos, TCSounds.WAND.get(), SoundSource.BLOCKS, 0.75f, 0.9f + world.f_46441_.m_188501_() * 0.2f);
        return used ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }
}

/*
 * Block for the ethereal processor. It extends WandChargerBlock and adds an ACTIVE property, which
 * EtherealProcessorEntity.tick switches on and off. The block creates that entity, supplies its
 * tick through a ticker and opens the entity's menu for a ServerPlayer on use. It drops the
 * entity's items when the block is replaced and returns only the bare block item as a wrench drop.
 */
package velravia.energy;

import velravia.ElectroMagicTools;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class EtherealProcessorBlock extends WandChargerBlock {
    public static final BooleanProperty ACTIVE = BlockStateProperties.f_61443_;

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) {
        // Calling super first keeps any properties WandChargerBlock defines, with ACTIVE added
        // alongside them.
        super.m_7926_(b);
        b.m_61104_(ACTIVE);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new EtherealProcessorEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // No ticker when f_46443_ is true. The ticker is given only for PROCESSOR_BE, because
        // m_152132_ compares the types first.
        return level.f_46443_ ? null : m_152132_(type, ElectroMagicTools.PROCESSOR_BE.get(), (l, p, s, entity) -> EtherealProcessorEntity.tick(l, p, s, entity));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The screen opens only for a ServerPlayer and only when the block entity at pos is an
        // EtherealProcessorEntity. In every other case nothing opens, but the same result is still
        // returned.
        if (player instanceof ServerPlayer serverPlayer && level.m_7702_(pos) instanceof EtherealProcessorEntity machine) {
            NetworkHooks.openScreen(serverPlayer, machine, pos);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(BlockState oldState, Level level, BlockPos pos, BlockState newState, boolean moved) {
        // The items are dropped before super runs, while the block entity can still be found at
        // pos. The m_60713_ test against the new block decides whether the drop happens.
        if (!oldState.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof EtherealProcessorEntity machine) {
            Containers.m_19002_(level, pos, machine);
        }
        super.m_6810_(oldState, level, pos, newState, moved);
    }

    @Override
    public List<ItemStack> getWrenchDrops(Level level, BlockPos pos, BlockState state, BlockEntity entity, Player player, int fortune) {
        // Exactly one stack of the block item. The machine's contents are handled by m_6810_, not
        // by this list.
        return List.of(new ItemStack(this.m_5456_()));
    }
}

/*
 * Aura node block that creates a PortableNodeEntity and ticks it through a ticker. On placement it
 * creates a random node, but only in a ServerLevel. Entities cannot destroy it and its explosion
 * hook does nothing. It is removed on use when f_46443_ is false, player.m_6144_ holds and
 * m_21205_ is empty.
 */
package velravia.energy;

import velravia.ElectroMagicTools;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import tc4revival.content.AuraNodeBlock;
import tc4revival.content.AuraNodeGeneration;

public class PortableNodeBlock extends AuraNodeBlock {
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new PortableNodeEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // There is no f_46443_ check here, unlike the processor block, so the ticker is returned
        // for every level.
        return m_152132_(type, ElectroMagicTools.PORTABLE_NODE_BE.get(), (l, p, s, entity) -> entity.tick());
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        if (level instanceof ServerLevel serverLevel) {
            // Runs only for a ServerLevel, using that level's own f_46441_.
            AuraNodeGeneration.createRandom(serverLevel, pos, serverLevel.f_46441_, false, false, false);
        }
    }

    @Override
    public boolean canEntityDestroy(BlockState state, BlockGetter level, BlockPos pos, Entity entity) {
        // Returns false for every entity.
        return false;
    }

    @Override
    public void onBlockExploded(BlockState state, Level level, BlockPos pos, Explosion explosion) {
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // All three conditions must hold, and only when f_46443_ is false does m_7471_ run with
        // false.
        if (!level.f_46443_ && player.m_6144_() && player.m_21205_().m_41619_()) {
            level.m_7471_(pos, false);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}

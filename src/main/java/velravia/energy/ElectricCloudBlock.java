/*
 * Defines the electric cloud, a block with no drawn model whose look comes from
 * ElectricCloudEffects. Those effects are driven by two calls: a per-tick ticker and m_214162_.
 * Each placed cloud gets an ElectricCloudEntity, which gives the ticker a block entity of type
 * CLOUD_BE to bind to. ElectricCloudCreation is what turns nitor into this block.
 */
package velravia.energy;

import velravia.ElectroMagicTools;
import velravia.client.ElectricCloudEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ElectricCloudBlock extends BaseEntityBlock {
    public ElectricCloudBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60978_(0.1f).m_60910_().m_60955_()
                .m_60953_(state -> 15).m_60918_(SoundType.f_56745_));
    }
    @Override public VoxelShape m_5940_(BlockState s, BlockGetter w, BlockPos p, CollisionContext c) {
        // Returns a centred cube spanning 4.8 to 11.2 on each axis, the same for every state and
        // context.
        return m_49796_(4.8, 4.8, 4.8, 11.2, 11.2, 11.2);
    }
    @Override public RenderShape m_7514_(BlockState state) { return RenderShape.INVISIBLE; }
    @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new ElectricCloudEntity(pos, state); }
    @Override public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // A ticker is returned only when level.f_46443_ is true and the type matches CLOUD_BE.
        // Otherwise it returns null, so nothing ticks on the other side.
        return level.f_46443_ ? m_152132_(type, ElectroMagicTools.CLOUD_BE.get(),
                (w, p, s, be) -> ElectricCloudEffects.tick(w, p)) : null;
    }
    @Override public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) { ElectricCloudEffects.sparkle(level, pos); }
}

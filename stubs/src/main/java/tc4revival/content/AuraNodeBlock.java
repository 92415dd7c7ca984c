// Stand-in for the Thaumcraft 4 revival: tc4revival.content.AuraNodeBlock. A small working replacement written from its callers here.
package tc4revival.content;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** An intangible, glowing block holding an aura node; hardness 2; drops nothing. */
public class AuraNodeBlock extends BaseEntityBlock {
    public AuraNodeBlock() { super(BlockBehaviour.Properties.m_284310_().m_60978_(2.0F).m_60910_().m_60955_().m_60953_(s -> 8).m_222994_()); }

    @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new AuraNodeBlockEntity(TCArcane.AURA_NODE_BE.get(), pos, state); }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        return m_152132_(type, TCArcane.AURA_NODE_BE.get(), (l, p, s, node) -> node.tick());
    }
}

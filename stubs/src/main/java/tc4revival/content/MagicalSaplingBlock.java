// Stand-in for the Thaumcraft 4 revival: tc4revival.content.MagicalSaplingBlock. A small working replacement written from its callers here.
package tc4revival.content;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** The silverwood sapling: grows a silverwood tree (a 5-7 log trunk capped with leaves) when there is room. */
public class MagicalSaplingBlock extends Block {
    public MagicalSaplingBlock() { super(BlockBehaviour.Properties.m_284310_().m_60978_(0.0F).m_60910_().m_60955_()); }

    /** Grows the tree; when anything is in the way the sapling is put back and false is returned. */
    public boolean growTree(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int height = 5 + random.m_188503_(3);
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 4);
        for (int y = 0; y <= height; y++) {
            int r = y >= height - 2 ? 2 : 0;
            for (int x = -r; x <= r; x++) for (int z = -r; z <= r; z++) {
                BlockPos p = pos.m_7918_(x, y, z);
                if (level.m_151570_(p) || !level.m_8055_(p).m_60795_()) { level.m_7731_(pos, state, 4); return false; }
            }
        }
        BlockState leaves = TCArcane.SILVERWOOD_LEAVES.get().m_49966_();
        for (int y = height - 2; y <= height; y++) {
            int r = y == height ? 1 : 2;
            for (int x = -r; x <= r; x++) for (int z = -r; z <= r; z++) level.m_7731_(pos.m_7918_(x, y, z), leaves, 3);
        }
        for (int y = 0; y < height; y++) level.m_7731_(pos.m_6630_(y), TCArcane.SILVERWOOD_LOG.get().m_49966_(), 3);
        return true;
    }
}

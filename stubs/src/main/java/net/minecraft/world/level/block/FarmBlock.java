// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.FarmBlock. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class FarmBlock extends Block {
    public static final IntegerProperty f_53243_ = BlockStateProperties.f_61423_;

    public FarmBlock(Properties properties) { super(properties); m_49959_(f_49792_.m_61090_().m_61124_(f_53243_, 0)); }
    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_53243_); }

    /** No water exists here, so farmland dries out unless rained on, and turns to dirt once dry with no crop above. */
    @Override public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int moisture = state.m_61143_(f_53243_);
        // When it turns to dirt, entities standing on it are not pushed up and no game event is
        // sent, unlike vanilla's turnToDirt.
        if (level.m_46758_(pos.m_7494_())) { if (moisture < 7) level.m_7731_(pos, state.m_61124_(f_53243_, 7), 2); }
        else if (moisture > 0) level.m_7731_(pos, state.m_61124_(f_53243_, moisture - 1), 2);
        else if (!(level.m_8055_(pos.m_7494_()).m_60734_() instanceof CropBlock)) level.m_46597_(pos, Blocks.f_50493_.m_49966_());
    }
}

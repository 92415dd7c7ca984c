// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.CropBlock. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends Block implements BonemealableBlock {
    public static final IntegerProperty f_52244_ = BlockStateProperties.f_61409_;

    public CropBlock(Properties properties) { super(properties); m_49959_(f_49792_.m_61090_().m_61124_(f_52244_, 0)); }
    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_52244_); }

    public int m_7419_() { return 7; }
    public int m_52305_(BlockState state) { return state.m_61143_(f_52244_); }
    public BlockState m_52289_(int age) { return m_49966_().m_61124_(f_52244_, age); }
    public boolean m_52307_(BlockState state) { return m_52305_(state) >= m_7419_(); }
    protected boolean m_6266_(BlockState below) { return below.m_60713_(Blocks.f_50093_); }

    @Override public boolean m_6724_(BlockState state) { return !m_52307_(state); }
    @Override public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return (level.m_45524_(pos, 0) >= 8 || level.m_45527_(pos)) && m_6266_(level.m_8055_(pos.m_7495_()));
    }
    @Override public BlockState m_7417_(BlockState state, Direction dir, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return state.m_60710_(level, pos) ? state : Blocks.f_50016_.m_49966_();
    }

    /** Grows one stage with a chance set by the farmland around it, when bright enough. */
    @Override public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (level.m_45524_(pos, 0) < 9 || m_52307_(state)) return;
        float speed = 1.0F;
        // Unlike vanilla's growth speed, this sum is never halved when the same crop is planted
        // diagonally or in both row directions, so crowded crops grow faster here.
        for (int dx = -1; dx <= 1; dx++) for (int dz = -1; dz <= 1; dz++) {
            BlockState soil = level.m_8055_(pos.m_7918_(dx, -1, dz));
            float f = soil.m_60713_(Blocks.f_50093_) ? (soil.m_61143_(FarmBlock.f_53243_) > 0 ? 3.0F : 1.0F) : 0.0F;
            speed += dx != 0 || dz != 0 ? f / 4.0F : f;
        }
        // No area-loaded check and no Forge crop-growth events surround this change, unlike
        // Forge's CropBlock.
        if (random.m_188503_((int) (25.0F / speed) + 1) == 0) level.m_7731_(pos, m_52289_(m_52305_(state) + 1), 2);
    }

    @Override public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean clientSide) { return !m_52307_(state); }
    @Override public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) { return true; }
    @Override public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        level.m_7731_(pos, m_52289_(Math.min(m_7419_(), m_52305_(state) + 2 + random.m_188503_(4))), 2);
    }
}

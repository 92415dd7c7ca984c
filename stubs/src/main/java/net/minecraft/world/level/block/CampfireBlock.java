// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.CampfireBlock. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/** The stand-in campfire has no cooking block entity; it is lit or not. */
public class CampfireBlock extends Block {
    public static final BooleanProperty f_51227_ = BlockStateProperties.f_61443_;

    public CampfireBlock(Properties properties) { super(properties); m_49959_(f_49792_.m_61090_().m_61124_(f_51227_, true)); }
    /**
     * Only LIT is defined, whereas vanilla's campfire also has signal fire, waterlogged and facing
     * properties.
     */
    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_51227_); }

    /** dowse: no sound, smoke or listeners here; the caller sets LIT false. */
    public static void m_152749_(Entity entity, LevelAccessor level, BlockPos pos, BlockState state) {}
}

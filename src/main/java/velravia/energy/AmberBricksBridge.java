/*
 * Defines a brick block whose behaviour is fixed by constant overrides: its properties take a
 * predicate that returns true for every state and position, m_7753_ yields 3 everywhere, m_6104_
 * answers true against a neighbour of this same block, and m_6903_ refuses every explosion.
 */
package velravia.energy;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class AmberBricksBridge extends Block {
    public AmberBricksBridge() {
        super(BlockBehaviour.Properties.m_284310_().m_60913_(1.5f, 5.0f).m_60918_(SoundType.f_56742_).m_60955_()
                .m_60924_((state, world, pos) -> true));
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter world, BlockPos pos) {
        return 3;
    }

    @Override
    public boolean m_6104_(BlockState state, BlockState adjacent, Direction side) {
        // A neighbour of the same block is checked first; any other neighbour falls back to the
        // superclass answer.
        return adjacent.m_60713_(this) || super.m_6104_(state, adjacent, side);
    }

    @Override
    public boolean m_6903_(Explosion explosion) {
        return false;
    }
}

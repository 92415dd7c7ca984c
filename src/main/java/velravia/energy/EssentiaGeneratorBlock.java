/*
 * Defines a directional generator block, one instance per aspect tag, whose state carries FACING
 * and an ACTIVE flag. Placement sets FACING from the placement context. A ticker, present only
 * where level.f_46443_ is false, hands each tick to EssentiaGeneratorBlockEntity.tick. m_214162_
 * emits smoke coloured by the aspect only while ACTIVE is true. This class reads ACTIVE but never
 * sets it to true itself.
 */
package velravia.energy;

import velravia.ElectroMagicTools;
import velravia.client.GeneratorVisuals;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

import tc4revival.aspect.TCAspects;

public class EssentiaGeneratorBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty ACTIVE = BlockStateProperties.f_61443_;
    /**
     * Aspect tag string, resolved through TCAspects.catalog().require on each m_214162_ call
     * rather than once at construction.
     */
    public final String aspect;

    public EssentiaGeneratorBlock(String aspect) {
        super(BlockBehaviour.Properties.m_284310_().m_60978_(4.0f).m_60918_(SoundType.f_56743_));
        this.aspect = aspect;
        // Default state is FACING NORTH and ACTIVE false. It uses the same two properties that
        // m_7926_ registers.
        m_49959_(f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(ACTIVE, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(FACING, ACTIVE); }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Starts from the default state, so a newly placed generator has ACTIVE false; only FACING
        // comes from ctx.
        return m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new EssentiaGeneratorBlockEntity(pos, state); }

    @Override
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Returns null where level.f_46443_ is true, the opposite of ElectricCloudBlock. Generator
        // logic therefore runs only on the other side, and only for GENERATOR_BE.
        return level.f_46443_ ? null : m_152132_(type, ElectroMagicTools.GENERATOR_BE.get(),
            (world, pos, blockState, entity) -> EssentiaGeneratorBlockEntity.tick(world, pos, blockState, entity));
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        if (state.m_61143_(ACTIVE)) GeneratorVisuals.smoke(pos, TCAspects.catalog().require(aspect).color());
    }
}

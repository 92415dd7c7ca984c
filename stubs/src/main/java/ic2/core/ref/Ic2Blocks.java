// Stand-in for IndustrialCraft 2: ic2.core.ref.Ic2Blocks. A small working replacement written from its callers here.
package ic2.core.ref;

import ic2.core.block.wiring.tileentity.TileEntityElectricMFSU;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Ic2Blocks {
    public static final Block MFSU = new Block();
    public static final BlockEntityType<TileEntityElectricMFSU> MFSU_TILE = BlockEntityType.Builder.m_155273_(TileEntityElectricMFSU::new, MFSU).m_58966_(null);

    static {
        ResourceLocation id = new ResourceLocation("ic2", "mfsu");
        ForgeRegistries.BLOCKS.register(id, MFSU);
        ForgeRegistries.BLOCK_ENTITY_TYPES.register(id, MFSU_TILE);
    }

    /** The MFSU block: holds a TileEntityElectricMFSU, ticked on the server so its buffer joins the energy net. */
    public static class Block extends BaseEntityBlock {
        Block() { super(BlockBehaviour.Properties.m_284310_().m_60978_(4f)); }

        @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new TileEntityElectricMFSU(pos, state); }
        @Override public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }
        @Override public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
            return level.f_46443_ ? null : m_152132_(type, MFSU_TILE, (l, pos, s, tile) -> tile.energy.update());
        }
    }
}

// Stand-in for IndustrialCraft 2: ic2.core.block.wiring.tileentity.TileEntityElectricMFSU. A small working replacement written from its callers here.
package ic2.core.block.wiring.tileentity;

import ic2.api.energy.prefab.BasicSink;
import ic2.core.ref.Ic2Blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** The MFSU storage block: a 40,000,000 EU tier-4 buffer that accepts EU from adjacent sources. */
public class TileEntityElectricMFSU extends BlockEntity {
    public final Energy energy = new Energy(this, 40_000_000, 4);

    public TileEntityElectricMFSU(BlockPos pos, BlockState state) { super(Ic2Blocks.MFSU_TILE, pos, state); }

    @Override public void onLoad() { super.onLoad(); energy.onLoad(); }
    @Override public void onChunkUnloaded() { energy.onChunkUnload(); super.onChunkUnloaded(); }
    @Override public void m_7651_() { energy.invalidate(); super.m_7651_(); }
    @Override protected void m_183515_(CompoundTag tag) { super.m_183515_(tag); energy.writeToNBT(tag); }
    @Override public void m_142466_(CompoundTag tag) { super.m_142466_(tag); energy.readFromNBT(tag); }

    /**
     * Only a sink: stored EU never leaves this buffer, unlike IC2's MFSU, which also outputs
     * energy from its facing side.
     */
    public static class Energy extends BasicSink {
        public Energy(BlockEntity parent, double capacity, int tier) { super(parent, capacity, tier); }
        public double getEnergy() { return energyStored; }
    }
}

/*
 * Holds an IC2 energy source for a solar block and fills it once per tick. tick reads weather,
 * biome, ceiling and dimension state, asks SolarRule.production for this block's kind and
 * compression, and adds the result to the buffer. The lifecycle overrides tell the source about
 * load, chunk unload and removal, and its stored amount is saved and clamped on load.
 */
package velravia.energy;

import velravia.ElectroMagicTools;

import ic2.api.energy.prefab.BasicSource;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SolarBlockEntity extends BlockEntity {
	/**
	 * Capacity 10,000 matches the clamp applied when the entity is loaded.
	 */
	public final BasicSource energy = new BasicSource(this, 10_000, 4);
	private int checkTicks;
	private boolean sun;

	public SolarBlockEntity(BlockPos pos, BlockState state) {
		super(ElectroMagicTools.SOLAR_BE.get(), pos, state);
	}

	public static void tick(
		Level level,
		BlockPos pos,
		BlockState state,
		SolarBlockEntity be
	) {
		if (level.f_46443_) return;
		be.energy.update();
		var block = (SolarBlock) state.m_60734_();
		boolean raining = level.m_46471_() || level.m_46470_();
		boolean biomeRain = level.m_204166_(pos).m_203334_().m_264473_();
		boolean ceiling = level.m_6042_().f_63856_();
		// Sun exposure is only re-evaluated every 64 ticks
		if (be.checkTicks-- <= 0) {
			be.sun = level.m_45527_(pos.m_7494_()) && level.m_46461_()
				&& (!raining || !biomeRain);
			be.checkTicks = 64;
		}
		double base = EmtEnergyConfig.output(block.compression), power;
		if (block.kind.equals("water") || block.kind.equals("dark") || block.kind.equals("fire")) {
			power = SolarRule.production(block.kind, base, level.m_45527_(pos.m_7494_()),
				level.m_46461_(), raining, biomeRain, ceiling,
				level.m_46472_().equals(Level.f_46429_), pos.m_123342_());
		} else power = SolarRule.production(block.kind, base, be.sun, true, false, false, ceiling,
			false, pos.m_123342_());
		if (power <= 0D) return;
		double added = be.energy.addEnergy(power);
		// The entity is marked changed only when the buffer accepted some energy, so a full buffer
		// does not trigger saving.
		if (added > 0D) be.m_6596_();
	}

	@Override
	public void onLoad() {
		super.onLoad();
		if (f_58857_ != null && !f_58857_.f_46443_)
			energy.onLoad();
	}

	@Override
	public void onChunkUnloaded() {
		energy.onChunkUnload();
		super.onChunkUnloaded();
	}

	@Override
	public void m_7651_() {
		energy.invalidate();
		super.m_7651_();
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		energy.writeToNBT(tag);
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		energy.readFromNBT(tag);
		// Clamps the loaded amount into 0..10,000 so a saved value outside capacity cannot
		// overfill or underflow the buffer.
		energy.setEnergyStored(Math.max(0, Math.min(10_000, energy.getEnergyStored())));
	}
}

/*
 * Turns essentia from nearby EssentiaSource block entities into energy held in an IC2 BasicSource.
 * The static tick updates the BasicSource on every call and runs generate once per 20 calls, using
 * countdown to track the cycle. generate scans a cube of offsets around the block. From each
 * source that holds the block's aspect it takes one unit, adds energy for it and sends a packet.
 * Saving and loading keep the energy and countdown, and loading clamps both. Load, chunk unload
 * and m_7651_ are forwarded to the BasicSource.
 */
package velravia.energy;

import velravia.ElectroMagicTools;

import ic2.api.energy.prefab.BasicSource;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;
import tc4revival.content.EssentiaSource;
import tc4revival.network.EssentiaSourcePacket;

public class EssentiaGeneratorBlockEntity extends BlockEntity {
    /**
     * Shared with outside code through the public field. The same 1_000_000_000 bound is used
     * again to clamp stored energy when loading.
     */
    public final BasicSource energy = new BasicSource(this, 1_000_000_000, 3);
    /**
     * Stays within 0..19 between calls, because tick resets it to 19 whenever it drops past 0, and
     * loading clamps it to that range.
     */
    private int countdown;

    public EssentiaGeneratorBlockEntity(BlockPos pos, BlockState state) {
        super(ElectroMagicTools.GENERATOR_BE.get(), pos, state);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, EssentiaGeneratorBlockEntity generator) {
        if (level.f_46443_) {
            return;
        }
        // Runs on every server call, including the 19 of each 20 that skip generation.
        generator.energy.update();
        // Post-decrement countdown. After a reset to 19, calls see 19..1 and skip, and the 20th
        // sees 0 and generates. So generation runs once per 20 calls, and a fresh entity (countdown 0)
        // generates on its first call.
        if (generator.countdown-- <= 0) {
            generator.countdown = 19;
            generator.generate();
        }
    }

    /**
     * Returns the number of units taken. It can be called outside tick without touching countdown.
     */
    public int generate() {
        if (!(this.f_58857_ instanceof ServerLevel serverLevel)) {
            return 0;
        }
        Aspect aspect = TCAspects.catalog().require(((EssentiaGeneratorBlock) this.m_58900_().m_60734_()).aspect);
        int consumed = 0;
        // Each axis runs from -4 to 3: 8 values, 512 positions in all, including the block's own.
        // The reach is one block longer on the negative side.
        for (int x = -4; x < 4; x++) {
            for (int y = -4; y < 4; y++) {
                for (int z = -4; z < 4; z++) {
                    BlockPos sourcePos = this.f_58858_.m_7918_(x, y, z);
                    // The conditions short-circuit in order, so takeFromContainer only runs on a
                    // source that passed contains. Each source gives at most one unit per call.
                    if (this.f_58857_.m_46805_(sourcePos)
                            && this.f_58857_.m_7702_(sourcePos) instanceof EssentiaSource source
                            && source.contains(aspect, 1) && source.takeFromContainer(aspect, 1)) {
                        // If essentiaOutput gives 300 for the aspect, each unit adds 10.0, and
                        // draining 5 sources in one call adds 50.0.
                        this.energy.addEnergy(EmtEnergyConfig.essentiaOutput(aspect) / 30.0);
                        consumed++;
                        EssentiaSourcePacket.send(serverLevel, this.f_58858_, sourcePos, aspect.color());
                    }
                }
            }
        }
        boolean active = consumed > 0;
        // The state is written only when ACTIVE differs, so steady running or idling causes no
        // block updates.
        if (this.m_58900_().m_61143_(EssentiaGeneratorBlock.ACTIVE) != active) {
            this.f_58857_.m_7731_(this.f_58858_, this.m_58900_().m_61124_(EssentiaGeneratorBlock.ACTIVE, active), 3);
        }
        if (active) {
            this.m_6596_();
        }
        return consumed;
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // The BasicSource is registered only when a level is present and f_46443_ is false, which
        // matches tick skipping the same case.
        if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
            this.energy.onLoad();
        }
    }

    @Override
    public void onChunkUnloaded() {
        this.energy.onChunkUnload();
        super.onChunkUnloaded();
    }

    @Override
    public void m_7651_() {
        this.energy.invalidate();
        super.m_7651_();
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        this.energy.writeToNBT(tag);
        tag.m_128405_("cycle", this.countdown);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        this.energy.readFromNBT(tag);
        // Stored energy read back is forced into 0..1_000_000_000. A saved 2_000_000_000 loads as
        // 1_000_000_000, and a negative value loads as 0.
        this.energy.setEnergyStored(Math.max(0.0, Math.min(1_000_000_000, this.energy.getEnergyStored())));
        // A saved cycle of 25 loads as 19 and -3 as 0, which keeps the post-decrement test in tick
        // working.
        this.countdown = Math.max(0, Math.min(19, tag.m_128451_("cycle")));
    }
}

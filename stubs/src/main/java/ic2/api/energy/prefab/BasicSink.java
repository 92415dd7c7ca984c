// Stand-in for IndustrialCraft 2: ic2.api.energy.prefab.BasicSink. A small working replacement written from its callers here.
package ic2.api.energy.prefab;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BasicSink extends BasicEnergyTile {
    public BasicSink(BlockEntity parent, double capacity, int tier) { super(parent, capacity, tier); }

    public double getDemandedEnergy() { return Math.max(0, capacity - energyStored); }
    /** Takes what fits of a packet arriving from a side; returns the rest. */
    public double injectEnergy(Direction from, double amount, double voltage) { return amount - addEnergy(amount); }
}

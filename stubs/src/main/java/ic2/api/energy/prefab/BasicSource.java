// Stand-in for IndustrialCraft 2: ic2.api.energy.prefab.BasicSource. A small working replacement written from its callers here.
package ic2.api.energy.prefab;

import ic2.api.energy.EnergyNet;

public class BasicSource extends BasicEnergyTile {
    public BasicSource(net.minecraft.world.level.block.entity.BlockEntity parent, double capacity, int tier) { super(parent, capacity, tier); }

    /** Each tick (the owner calls update) the source emits into adjacent sinks. */
    @Override public void update() {
        super.update();
        if (addedToEnet) EnergyNet.get(parent.m_58904_()).emit(parent.m_58899_(), this);
    }

    public int getSourceTier() { return tier; }
    public double getOfferedEnergy() { return Math.min(energyStored, EnergyNet.packetSize(tier)); }
    public void drawEnergy(double amount) { energyStored -= amount; }
}

// Stand-in for IndustrialCraft 2: ic2.api.energy.prefab.BasicEnergyTile. A small working replacement written from its callers here.
package ic2.api.energy.prefab;

import ic2.api.energy.EnergyNet;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;

/** An EU buffer owned by a block entity; joins its level's energy net on onLoad (or the first update). */
public abstract class BasicEnergyTile {
    public final BlockEntity parent;
    protected double capacity, energyStored;
    protected int tier;
    protected boolean addedToEnet;

    protected BasicEnergyTile(BlockEntity parent, double capacity, int tier) { this.parent = parent; this.capacity = capacity; this.tier = tier; }

    public void update() { if (!addedToEnet) onLoad(); }
    public void onLoad() {
        if (addedToEnet || parent.m_58904_() == null || parent.m_58904_().f_46443_) return;
        EnergyNet.get(parent.m_58904_()).add(parent.m_58899_(), this);
        addedToEnet = true;
    }
    public void onChunkUnload() {
        if (addedToEnet && parent.m_58904_() != null) EnergyNet.get(parent.m_58904_()).remove(parent.m_58899_(), this);
        addedToEnet = false;
    }
    public void invalidate() { onChunkUnload(); }

    public void readFromNBT(CompoundTag tag) { energyStored = tag.m_128459_("energy"); }
    public void writeToNBT(CompoundTag tag) { tag.m_128347_("energy", energyStored); }

    public double getEnergyStored() { return energyStored; }
    public void setEnergyStored(double amount) { energyStored = amount; }

    /** Adds up to the free room; returns what was added. */
    public double addEnergy(double amount) {
        double add = Math.max(0, Math.min(amount, capacity - energyStored));
        energyStored += add;
        return add;
    }
    public boolean useEnergy(double amount) {
        if (energyStored < amount) return false;
        energyStored -= amount;
        return true;
    }
}

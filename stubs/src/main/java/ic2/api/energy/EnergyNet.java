// Stand-in for IndustrialCraft 2: ic2.api.energy.EnergyNet. A small working replacement written from its callers here.
package ic2.api.energy;

import ic2.api.energy.prefab.BasicEnergyTile;
import ic2.api.energy.prefab.BasicSink;
import ic2.api.energy.prefab.BasicSource;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.world.level.Level;

/** One per level: the loaded energy tiles by position. Sources push into the six neighbours' sinks. */
public class EnergyNet {
    static final Map<Level, EnergyNet> NETS = new WeakHashMap<>();
    final Map<BlockPos, BasicEnergyTile> tiles = new HashMap<>();

    public static synchronized EnergyNet get(Level level) { return NETS.computeIfAbsent(level, l -> new EnergyNet()); }
    /** EU per packet for a tier: 1=32, 2=128, 3=512, 4=2048, ... */
    public static double packetSize(int tier) { return 8 * Math.pow(4, tier); }

    public void add(BlockPos pos, BasicEnergyTile tile) { tiles.put(pos, tile); }
    public void remove(BlockPos pos, BasicEnergyTile tile) { tiles.remove(pos, tile); }

    /** Moves one tick's packet from a source into adjacent sinks, in Direction order. */
    public void emit(BlockPos pos, BasicSource source) {
        double offered = source.getOfferedEnergy();
        for (Direction d : Direction.values()) {
            if (offered <= 0) return;
            Vec3i n = d.m_122436_();
            if (!(tiles.get(pos.m_7918_(n.m_123341_(), n.m_123342_(), n.m_123343_())) instanceof BasicSink sink)) continue;
            double amount = Math.min(offered, sink.getDemandedEnergy());
            if (amount <= 0) continue;
            double sent = amount - sink.injectEnergy(d.m_122424_(), amount, packetSize(source.getSourceTier()));
            source.drawEnergy(sent);
            offered -= sent;
        }
    }
}

// Stand-in for the Thaumcraft 4 revival: tc4revival.content.ElementalProspecting. A small working replacement written from its callers here.
package tc4revival.content;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.registries.ForgeRegistries;

/** Finds the ore blocks (ids ending in "_ore") within 8 blocks of a position, nearest first. */
public final class ElementalProspecting {
    public static final int RADIUS = 8;

    public static List<BlockPos> scan(ServerLevel level, BlockPos center) {
        List<BlockPos> found = new ArrayList<>();
        for (int x = -RADIUS; x <= RADIUS; x++) for (int y = -RADIUS; y <= RADIUS; y++) for (int z = -RADIUS; z <= RADIUS; z++) {
            BlockPos pos = center.m_7918_(x, y, z);
            if (level.m_151570_(pos) || !level.m_46805_(pos)) continue;
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(level.m_8055_(pos).m_60734_());
            if (id != null && id.m_135815_().endsWith("_ore")) found.add(pos);
        }
        found.sort((a, b) -> Double.compare(a.m_123331_(center), b.m_123331_(center)));
        return found;
    }
}

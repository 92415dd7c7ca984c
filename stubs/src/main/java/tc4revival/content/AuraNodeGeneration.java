// Stand-in for the Thaumcraft 4 revival: tc4revival.content.AuraNodeGeneration. A small working replacement written from its callers here.
package tc4revival.content;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.AspectAmounts;
import tc4revival.aspect.TCAspects;

/**
 * Rolls a node from its surroundings: the blocks within 3 blocks vote aer (air), aqua (water),
 * ignis (lava/fire), arbor (logs/leaves) or terra (anything else); the two strongest become the
 * node's aspects, plus ordo (lit from the sky) or perditio.
 */
public final class AuraNodeGeneration {
    public static AuraNodeBlockEntity createRandom(ServerLevel level, BlockPos pos, RandomSource random, boolean silverwood, boolean eerie, boolean small) {
        if (!(level.m_7702_(pos) instanceof AuraNodeBlockEntity)) level.m_46597_(pos, TCArcane.AURA_NODE.get().m_49966_());
        AuraNodeBlockEntity node = (AuraNodeBlockEntity) level.m_7702_(pos);
        TCAspects catalog = TCAspects.catalog();
        Map<Aspect, Integer> votes = new LinkedHashMap<>();
        for (int x = -3; x <= 3; x++) for (int y = -3; y <= 3; y++) for (int z = -3; z <= 3; z++) {
            if (x == 0 && y == 0 && z == 0) continue;
            votes.merge(catalog.require(vote(level.m_8055_(pos.m_7918_(x, y, z)))), 1, Integer::sum);
        }
        int base = small ? 5 + random.m_188503_(6) : 15 + random.m_188503_(20);
        AspectAmounts amounts = new AspectAmounts();
        votes.entrySet().stream().sorted(Map.Entry.<Aspect, Integer>comparingByValue(Comparator.reverseOrder())).limit(2)
                .forEach(e -> amounts.add(e.getKey(), Math.max(1, base * e.getValue() / 342 + random.m_188503_(base / 2 + 1))));
        amounts.add(catalog.require(level.m_45527_(pos) ? "ordo" : "perditio"), 1 + random.m_188503_(base / 3 + 1));
        if (silverwood) amounts.add(catalog.require("auram"), 5);
        AuraNodeType type = silverwood ? AuraNodeType.PURE : eerie ? AuraNodeType.DARK : random.m_188503_(10) == 0 ? AuraNodeType.UNSTABLE : AuraNodeType.NORMAL;
        int roll = random.m_188503_(10);
        AuraNodeModifier modifier = roll == 0 ? AuraNodeModifier.BRIGHT : roll == 1 ? AuraNodeModifier.PALE : roll == 2 ? AuraNodeModifier.FADING : null;
        node.configure(amounts, type, modifier, level.m_46472_().m_135782_() + "@" + pos.m_123341_() + "," + pos.m_123342_() + "," + pos.m_123343_(), true);
        return node;
    }

    private static String vote(BlockState state) {
        if (state.m_60795_()) return "aer";
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
        String path = id == null ? "" : id.m_135815_();
        if (path.contains("water") || path.contains("ice")) return "aqua";
        if (path.contains("lava") || path.contains("fire") || path.contains("magma")) return "ignis";
        if (path.contains("log") || path.contains("leaves") || path.contains("sapling")) return "arbor";
        return "terra";
    }
}

/*
 * Starts a dedicated game test server in each test and works on the level that m_129783_ returns.
 * One test builds a five-slot container of items, then looks up the first InfusionRecipe match
 * with the Mjolnir switch off and again with it on. The other test places the portable node block,
 * sets off a blast of power 4 beside it, then checks the block and the area around it. The only
 * state shared between them is the global HammerConfig switch, which the first test restores in a
 * finally block.
 */
package velravia.item;

import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTestServer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;

import velravia.ElectroMagicTools;

import tc4revival.content.InfusionRecipe;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/**
 * The hammer infusions stop matching while their research is switched off, and a blast leaves the
 * portable node in place without dropping a copy of it.
 */
class HammerRecipeGateAndNodeBlastTest {
    /**
     * Builds a one-item stack from a namespaced id such as "ic2:iridium_ore", which
     * ResourceLocation splits at the colon into namespace and path.
     */
    static ItemStack stack(String id) { return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id))); }

    @Test
    void hammerInfusionsFollowResearchSwitches() throws Exception {
        ServerLevel level = GameTestServer.start(Dist.DEDICATED_SERVER).server.m_129783_();
        // Slot 0 holds the Mjolnir and slots 1 to 4 alternate crystal and iridium ore, filled in
        // the index order of ids.
        SimpleContainer altar = new SimpleContainer(5);
        String[] ids = {"emt:mjolnir", "ic2:energy_crystal", "ic2:iridium_ore", "ic2:energy_crystal", "ic2:iridium_ore"};
        for (int i = 0; i < ids.length; i++) altar.m_6836_(i, stack(ids[i]));
        // The switch is global config shared with other code, so its value is saved here and
        // written back in the finally block even when an assertion throws.
        boolean old = HammerConfig.DISABLE_MJOLNIR.get();
        try {
            HammerConfig.DISABLE_MJOLNIR.set(false);
            // With the switch off a match must exist, or orElseThrow fails the test, and its
            // m_6423_ must equal emt:supercharged_mjolnir.
            Assertions.assertEquals(new ResourceLocation("emt", "supercharged_mjolnir"),
                    level.m_7465_().m_44015_(InfusionRecipe.TYPE.get(), altar, level).orElseThrow().m_6423_());
            // Supercharged research depends on Mjolnir research.
            HammerConfig.DISABLE_MJOLNIR.set(true);
            // Same container and level, with only the switch changed, so an empty result can come
            // only from the switch.
            Assertions.assertTrue(level.m_7465_().m_44015_(InfusionRecipe.TYPE.get(), altar, level).isEmpty());
        } finally {
            HammerConfig.DISABLE_MJOLNIR.set(old);
        }
    }

    @Test
    void blastLeavesPortableNodeWithoutDrops() throws Exception {
        ServerLevel level = GameTestServer.start(Dist.DEDICATED_SERVER).server.m_129783_();
        BlockPos pos = new BlockPos(2300, -60, 300);
        level.m_46597_(pos, ElectroMagicTools.PORTABLE_NODE.get().m_49966_());
        // The blast centre sits one block along x from the node's centre (x + 1.5 against x +
        // 0.5), with no source entity.
        level.m_254849_(null, pos.m_123341_() + 1.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 4F, Level.ExplosionInteraction.TNT);
        Assertions.assertTrue(level.m_8055_(pos).m_60713_(ElectroMagicTools.PORTABLE_NODE.get()));
        // Any ItemEntity in the box around pos fails the test, whatever item it holds, so no block
        // hit by the blast may drop anything nearby.
        Assertions.assertTrue(level.m_45976_(ItemEntity.class, new AABB(pos).m_82400_(4)).isEmpty());
    }
}

/*
 * Runs server game tests against the real recipe manager and the switches in
 * LegacyResearchConfig.DISABLED. The first test fills a 3x3 grid from grid() with stacks from
 * MaterialServerTests.stack and checks the tiny_uranium arcane recipe's output count and vis cost.
 * It then checks the thaumium_plate recipe's result and the items it leaves behind for a worn
 * hammer. The second test saves five config switches, sets them one after another and queries
 * ResearchCategories.enabled after each change. It restores the saved values in a finally block,
 * so later tests see the config as it was.
 */
package velravia.test;

import velravia.item.LegacyResearchConfig;

import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

import tc4revival.content.ArcaneRecipe;

import thaumcraft.api.research.ResearchCategories;

@GameTestHolder("emt")
@PrefixGameTestTemplate(false)
public class ResearchConfigServerTests {
    /**
     * Builds a standalone 3x3 crafting grid with an anonymous menu that has a null type and id 0,
     * so no player or screen is needed. Its two overrides return the empty stack and true. Slots
     * run row by row from 0 to 8, so slot 4 is the centre and slots 1, 4 and 7 form the middle
     * column used by the plate test.
     */
    public static CraftingContainer grid() {
        return new TransientCraftingContainer(new AbstractContainerMenu(null, 0) {
            @Override public ItemStack m_7648_(Player p, int i) { return ItemStack.f_41583_; }
            @Override public boolean m_6875_(Player p) { return true; }
        }, 3, 3);
    }
    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void uraniumAndPlateCraftingPreserveOriginalCountsAndHammerWear(GameTestHelper helper) {
        ServerLevel level = helper.m_177100_();
        CraftingContainer grid = grid();
        // orElseThrow makes a missing recipe id fail the test with an exception instead of with a
        // check message.
        ArcaneRecipe uranium = (ArcaneRecipe) level.m_7465_()
                .m_44043_(new ResourceLocation("emt", "tiny_uranium")).orElseThrow();
        // The U238 goes in the centre here, while the second test puts it in slot 0 and also
        // expects a match.
        grid.m_6836_(4, MaterialServerTests.stack("ic2:uranium_238"));
        // visCost is evaluated twice, and both results must agree: six entries, each with the
        // value 1.
        helper.m_246336_(uranium.matches(grid, level)
                        && uranium.assemble(grid, level.m_9598_()).m_41613_() == 7
                        && uranium.visCost(grid).size() == 6
                        && uranium.visCost(grid).values().stream().allMatch(n -> n == 1),
                "Original uranium exchange uses one U238, seven small U235, and one of each primal");
        // The grid is cleared so the uranium stack cannot take part in the plate match.
        grid.m_6211_();

        ItemStack hammer = MaterialServerTests.stack("ic2:forge_hammer");
        // The hammer starts at 5, and the remainder check below expects 6 in its slot, so one
        // craft must add exactly one.
        hammer.m_41721_(5);
        grid.m_6836_(1, hammer);
        grid.m_6836_(4, MaterialServerTests.stack("thaumcraft:thaumium_ingot"));
        grid.m_6836_(7, MaterialServerTests.stack("minecraft:obsidian"));
        CraftingRecipe plate = (CraftingRecipe) level.m_7465_()
                .m_44043_(new ResourceLocation("emt", "thaumium_plate")).orElseThrow();
        helper.m_246336_(plate.m_5818_(grid, level)
                        && plate.m_5874_(grid, level.m_9598_()).m_150930_(MaterialServerTests.stack("emt:thaumium_plate").m_41720_()),
                "Original vertical hammer/ingot/obsidian arrangement crafts plate");
        // The remaining-items list is recomputed for each of the three slot checks, and each check
        // reads one index of it.
        helper.m_246336_(plate.m_7457_(grid).get(1).m_41773_() == 6
                        && plate.m_7457_(grid).get(4).m_41619_()
                        && plate.m_7457_(grid).get(7).m_41619_(),
                "Hammer survives with one wear; ingot and obsidian consumed");
        // Setting the hammer to one below the value from m_41776_() means the next use reaches
        // that limit, so the remainder in slot 1 is expected to be empty.
        hammer.m_41721_(hammer.m_41776_() - 1);
        helper.m_246336_(plate.m_7457_(grid).get(1).m_41619_(), "Last hammer use breaks the hammer");
        helper.m_177412_();
    }

    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void researchDisableAlsoRejectsActualRecipeAndPropagatesOriginalDependencies(GameTestHelper helper) {
        ForgeConfigSpec.BooleanValue tiny = LegacyResearchConfig.DISABLED.get("tiny_uranium");
        ForgeConfigSpec.BooleanValue wings = LegacyResearchConfig.DISABLED.get("thaumium_wings");
        ForgeConfigSpec.BooleanValue solar = LegacyResearchConfig.DISABLED.get("compressed_solar");
        ForgeConfigSpec.BooleanValue drill = LegacyResearchConfig.DISABLED.get("thaumium_drill");
        ForgeConfigSpec.BooleanValue omni = LegacyResearchConfig.DISABLED.get("thaumium_omnitool");
        // All five old values are read before any set, so the finally block can put them back even
        // if a check throws part way through.
        boolean oldTiny = tiny.get(), oldWings = wings.get(), oldSolar = solar.get(), oldDrill = drill.get(), oldOmni = omni.get();
        try {
            // The recipe starts enabled, so the first check proves it matches before any gating is
            // applied.
            tiny.set(false);
            ArcaneRecipe recipe = (ArcaneRecipe) helper.m_177100_().m_7465_()
                    .m_44043_(new ResourceLocation("emt", "tiny_uranium")).orElseThrow();
            CraftingContainer grid = grid();
            grid.m_6836_(0, MaterialServerTests.stack("ic2:uranium_238"));
            helper.m_246336_(recipe.matches(grid, helper.m_177100_()), "Recipe initially craftable");
            // The recipe object and the grid stay the same, so only the config flip can change the
            // match result.
            tiny.set(true);
            helper.m_246336_(!ResearchCategories.enabled("emt:tiny_uranium") && !recipe.matches(grid, helper.m_177100_()), "Disabling research rejects real recipe even if knowledge already exists");
            // Only the thaumium_wings switch is set, yet four ids must report disabled, so
            // disabling one research also disables the research that depends on it.
            wings.set(true);
            for (String id : new String[] {"thaumium_wings", "nano_wings", "quantum_wings", "infused_quantum_chestplate"})
                helper.m_246336_(!ResearchCategories.enabled("emt:" + id), "Original wing prerequisite switch disables " + id);
            // One switch is expected to disable eight ids: compressed_solar, the five aspect
            // solars, water_solar and solar_goggles.
            solar.set(true);
            for (String id : new String[] {"compressed_solar", "water_solar", "dark_solar", "order_solar", "fire_solar", "air_solar", "earth_solar", "solar_goggles"})
                helper.m_246336_(!ResearchCategories.enabled("emt:" + id), "Original compressed-solar switch disables " + id);
            // With the drill switch true but the omnitool switch false, the drill must still be
            // enabled. This shows that the drill's own switch is not the one that takes effect.
            drill.set(true); omni.set(false);
            helper.m_246336_(ResearchCategories.enabled("emt:thaumium_drill"), "Original overwritten drill setting retained");
            // Setting only the omnitool switch turns off both thaumium_drill and
            // rockbreaker_drill.
            omni.set(true);
            helper.m_246336_(!ResearchCategories.enabled("emt:thaumium_drill") && !ResearchCategories.enabled("emt:rockbreaker_drill"), "Original effective omnitool setting gates drill family");
        } finally {
            tiny.set(oldTiny); wings.set(oldWings); solar.set(oldSolar); drill.set(oldDrill); omni.set(oldOmni);
        }
        helper.m_177412_();
    }
}

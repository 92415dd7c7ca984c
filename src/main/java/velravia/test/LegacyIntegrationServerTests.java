/*
 * Game tests for two integration features. The first runs the emt_outputs command as a fake player
 * with permission level 0, finds the written book it puts in the main inventory, parses every page
 * as a chat component, and checks that the joined text lists each aspect with its current essentia
 * output from the energy config. The second looks up a fixed set of IC2 items in the Forge
 * registry and checks that the Thaumcraft aspect lookup returns data-defined aspects for each,
 * with exact amounts for the MFSU and reinforced glass.
 */
package velravia.test;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import velravia.energy.EmtEnergyConfig;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.WrittenBookItem;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;

import thaumcraft.api.ThaumcraftApiHelper;
import thaumcraft.api.aspects.AspectList;

@GameTestHolder("emt") @PrefixGameTestTemplate(false) public class LegacyIntegrationServerTests {

    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void originalOutputCommandGivesReadableCompleteBookToNonOperator(final GameTestHelper helper) {
        final FakePlayer player = GogglesServerTests.player(helper);
        final CommandDispatcher<CommandSourceStack> dispatcher = helper.m_177100_().m_7654_().m_129892_().m_82094_();
        // Permission level 0 matches a non-operator, so success shows the command needs no
        // operator rights.
        final CommandSourceStack source = player.m_20203_().m_81325_(0);
        try {
            // A syntax error, such as an unregistered command, is rethrown unchecked so the test
            // fails instead of being skipped.
            helper.m_246336_(dispatcher.execute("emt_outputs", source) == 1,
                    "Legacy command remains available without operator permission");
        } catch (final CommandSyntaxException exception) {
            throw new IllegalStateException(exception);
        }
        // Only the main inventory list is searched; orElseThrow fails the test if no written book
        // was given.
        final ItemStack book = player.m_150109_().f_35974_.stream().filter(item -> item.m_150930_(Items.f_42615_)).findFirst().orElseThrow();
        final CompoundTag tag = book.m_41783_();
        helper.m_246336_(WrittenBookItem.m_43471_(tag) && tag.m_128461_("author").equals("ExampleAuthor"),
                "Modern written book contains valid author/title/pages");
        // 8 is the NBT string tag type
        final ListTag pages = tag.m_128437_("pages", 8);
        final StringBuilder all = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            // A page that does not parse as a component gives null; the assertion before append
            // reports this before getString is called.
            final MutableComponent page = Component.Serializer.m_130701_(pages.m_128778_(i));
            helper.m_246336_(page != null, "Every page is a valid component");
            all.append(page.getString());
        }
        // Expected lines use the live config value for each aspect, so changing essentia output
        // changes the expected text rather than breaking the test.
        for (Aspect aspect : TCAspects.catalog().all()) {
            helper.m_246336_(all.toString().contains(aspect.tag() + ": " + EmtEnergyConfig.essentiaOutput(aspect)),
                    "Book includes live output for " + aspect.tag());
        }
        helper.m_177412_();
    }

    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void originalIndustrialCraftDirectAspectsLoadFromData(final GameTestHelper helper) {
        final String[] ids = {"generator", "water_generator", "solar_generator", "wind_generator", "batbox", "cesu", "mfe", "mfsu",
            "iron_furnace", "electric_furnace", "macerator", "extractor", "compressor", "iron_fence", "reinforced_glass"};
        // Each id must resolve to an IC2 item and have at least one aspect, so a missing mapping
        // fails with that item's id in the message.
        for (String id : ids) {
            final Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("ic2", id));
            helper.m_246336_(item != null, "Referenced IC2 item exists: " + id);
            final AspectList aspects = ThaumcraftApiHelper.getObjectAspects(new ItemStack(item));
            helper.m_246336_(aspects.size() > 0, "Original IC2 object tag is queryable: " + id);
        }

        final AspectList mfsu = ThaumcraftApiHelper.getObjectAspects(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("ic2", "mfsu"))));
        // The MFSU expects exactly 7 energy, 2 metal and 1 mechanism, values that a sum derived
        // from crafting ingredients would not give.
        helper.m_246336_(mfsu.getAmount(thaumcraft.api.aspects.Aspect.ENERGY) == 7 && mfsu.getAmount(thaumcraft.api.aspects.Aspect.METAL) == 2
                && mfsu.getAmount(thaumcraft.api.aspects.Aspect.MECHANISM) == 1, "MFSU uses original explicit quantities, not derived crafting sums");

        final AspectList glass = ThaumcraftApiHelper.getObjectAspects(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("ic2", "reinforced_glass"))));
        helper.m_246336_(glass.getAmount(thaumcraft.api.aspects.Aspect.COLD) == 2 && glass.getAmount(thaumcraft.api.aspects.Aspect.METAL) == 2,
                "Reinforced glass uses original direct aspects");
        helper.m_177412_();
    }
}

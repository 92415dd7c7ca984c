/*
 * Game tests for the EU generators. One covers an essentia generator that drains nearby essentia
 * jars and stores EU. The other covers a solar block that pushes EU into an adjacent IC2 MFSU over
 * the IC2 energy net. The first test calls generate once, checks the search range, the drain per
 * jar and the stored EU, then reloads the block entity from NBT. The second waits 100 ticks for
 * the energy net to deliver.
 */
package velravia.test;

import velravia.ElectroMagicTools;
import velravia.energy.EmtEnergyConfig;
import velravia.energy.EssentiaGeneratorBlockEntity;
import velravia.energy.SolarBlockEntity;

import ic2.core.block.wiring.tileentity.TileEntityElectricMFSU;
import ic2.core.ref.Ic2Blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

import tc4revival.aspect.TCAspects;
import tc4revival.content.EssentiaJarBlockEntity;
import tc4revival.content.TCArcane;

@GameTestHolder("emt")
@PrefixGameTestTemplate(false)
public class GenerationServerTests {
    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void generatorsDrainEachMatchingContainerOnce(GameTestHelper test) {
        BlockPos pos = test.m_177449_(new BlockPos(4, 3, 4));
        test.m_177100_().m_46597_(pos, ElectroMagicTools.GENERATORS.get("potentia_generator").get().m_49966_());
        var generator = (EssentiaGeneratorBlockEntity) test.m_177100_().m_7702_(pos);
        var potentia = TCAspects.catalog().require("potentia");
        // Jars at x offsets -4, 3 and 4 each hold 10 potentia, probing both ends of the search
        // range.
        for (int x : new int[]{-4, 3, 4}) {
            test.m_177100_().m_46597_(pos.m_7918_(x, 0, 0), TCArcane.ESSENTIA_JAR.get().m_49966_());
            ((EssentiaJarBlockEntity)test.m_177100_().m_7702_(pos.m_7918_(x, 0, 0))).addToContainer(potentia, 10);
        }

        // generate returns how many jars it drained: the jars at -4 and 3 count and the one at +4
        // lies outside, giving 2.
        test.m_246336_(generator.generate() == 2, "Legacy search is inclusive -4 but exclusive +4");
        test.m_246336_(((EssentiaJarBlockEntity)test.m_177100_().m_7702_(pos.m_7918_(-4, 0, 0))).amount() == 9,
                "Exactly one unit from each jar");
        test.m_246336_(((EssentiaJarBlockEntity)test.m_177100_().m_7702_(pos.m_7918_(4, 0, 0))).amount() == 10,
                "No out-of-range drain");
        // Each drained unit yields essentiaOutput(potentia) / 30 EU, so two units store 2 × output
        // / 30; the small tolerance absorbs floating-point rounding.
        test.m_246336_(Math.abs(generator.energy.getEnergyStored() - 2D * EmtEnergyConfig.essentiaOutput(potentia) / 30) < 0.001,
                "Author output divided by thirty");

        // A fresh entity loaded from the saved tag must report the same stored EU.
        var restored = new EssentiaGeneratorBlockEntity(pos, generator.m_58900_());
        restored.m_142466_(generator.m_187482_());
        test.m_246336_(restored.energy.getEnergyStored() == generator.energy.getEnergyStored(),
                "Energy survives save/load");
        test.m_177412_();
    }

    /**
     * The 140-tick timeout leaves room for the 100-tick wait below.
     */
    @GameTest(templateNamespace = "emt", template = "test_empty", timeoutTicks = 140)
    public static void solarFeedsRealIndustrialCraftEnergyNet(GameTestHelper test) {
        BlockPos pos = test.m_177449_(new BlockPos(2, 3, 2));
        test.m_177100_().m_46597_(pos, ElectroMagicTools.SOLARS.get("compressed_solar").get().m_49966_());
        var solar = (SolarBlockEntity) test.m_177100_().m_7702_(pos);
        // The MFSU is placed on the east side of the solar.
        var mfsuPos = pos.m_122029_();
        test.m_177100_().m_46597_(mfsuPos, Ic2Blocks.MFSU.m_49966_());
        // Preloads 5000 EU so the solar has energy to emit from the start.
        solar.energy.addEnergy(5000);

        // After 100 ticks the MFSU's block entity must still be present and hold some energy. The
        // solar is then replaced by air before the test is marked successful.
        test.m_177306_(100, () -> {
            test.m_246336_(test.m_177100_().m_7702_(mfsuPos)
                            instanceof TileEntityElectricMFSU,
                    "MFSU remains intact at source tier four");
            var mfsu = (TileEntityElectricMFSU) test.m_177100_().m_7702_(mfsuPos);
            test.m_246336_(mfsu.energy.getEnergy() > 0,
                    "Actual IC2 energy network received EU from addon source");
            test.m_177100_().m_46597_(pos, Blocks.f_50016_.m_49966_());
            test.m_177412_();
        });
    }
}

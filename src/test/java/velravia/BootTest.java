/*
 * Starts a dedicated-server GameTest instance and checks registration and config output in one
 * pass. Several groups must all resolve to non-null: every RegistryObject in
 * ElectroMagicTools.CONTENT, a fixed list of blocks, block entity types, entities, menus, loot
 * types and a recipe serializer, and every entry of SOLARS and GENERATORS. Then every config
 * registered with the mod loading context must exist as a regular file under world/serverconfig in
 * the game directory.
 */
package velravia;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.gametest.framework.GameTestServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.RegistryObject;

import velravia.item.LegacyLootTypes;
import velravia.item.ThaumiumPlateRecipe;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/**
 * The boot: every registered entry resolves and the server config files are written.
 */
class BootTest {
    @Test
    void everyEntryResolvesAndConfigsAreWritten() throws Exception {
        GameTestServer.start(Dist.DEDICATED_SERVER);
        // The entry's id is the failure message, so a failing assertion names the entry that did
        // not resolve.
        for (RegistryObject<?> entry : ElectroMagicTools.CONTENT.values()) Assertions.assertNotNull(entry.get(), entry.getId().toString());
        for (RegistryObject<?> entry : List.of(ElectroMagicTools.PORTABLE_NODE, ElectroMagicTools.AMBER_BRICKS, ElectroMagicTools.CLOUD, ElectroMagicTools.SHIELD, ElectroMagicTools.WAND_CHARGER, ElectroMagicTools.PROCESSOR,
                ElectroMagicTools.PORTABLE_NODE_BE, ElectroMagicTools.CLOUD_BE, ElectroMagicTools.PROCESSOR_BE,
                ElectroMagicTools.WAND_CHARGER_BE, ElectroMagicTools.GENERATOR_BE, ElectroMagicTools.SOLAR_BE, ElectroMagicTools.SHIELD_ENTITY, ElectroMagicTools.LASER_ENTITY,
                ElectroMagicTools.ENERGY_BALL_ENTITY, ElectroMagicTools.ARCHER_ENTITY, ElectroMagicTools.PROCESSOR_MENU, ElectroMagicTools.WAND_CHARGER_MENU, LegacyLootTypes.HAMMER, LegacyLootTypes.ONE_RING, ThaumiumPlateRecipe.SERIALIZER))
            Assertions.assertNotNull(entry.get(), entry.getId().toString());
        // These assertions carry no message, so a failure here does not say which block was null.
        ElectroMagicTools.SOLARS.values().forEach(block -> Assertions.assertNotNull(block.get()));
        ElectroMagicTools.GENERATORS.values().forEach(block -> Assertions.assertNotNull(block.get()));
        // Checks only that each file exists and is a regular file, not its contents. A missing
        // file fails with its file name as the message.
        for (ModConfig config : ModLoadingContext.get().configs)
            Assertions.assertTrue(Files.isRegularFile(FMLPaths.GAMEDIR.get().resolve("world/serverconfig").resolve(config.getFileName())), config.getFileName());
    }
}

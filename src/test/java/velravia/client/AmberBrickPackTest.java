/*
 * Writes an archive into the game directory that has the expected file name but holds only two
 * empty entries. It then expects the client's only pack source to throw an IllegalStateException
 * when loading. That exception must wrap an IOException, each with a fixed message, and no pack
 * may be added.
 */
package velravia.client;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import net.minecraft.client.Minecraft;
import net.minecraft.gametest.framework.GameTestServer;
import net.minecraft.server.packs.repository.Pack;
import net.minecraftforge.fml.loading.FMLPaths;
import org.junit.jupiter.api.Test;

/** The amber brick pack source finds no original archive (a same-named copy with other bytes fails the SHA-256) and fails by its own path. */
class AmberBrickPackTest {
    @Test
    void packSourceFailsWithoutTheOriginalArchive() throws Exception {
        GameTestServer.startClient();
        Path decoy = FMLPaths.GAMEDIR.get().resolve("Thaumcraft-1.7.10-4.2.3.5.jar");
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(decoy))) {
            for (String entry : List.of("assets/thaumcraft/textures/blocks/amberbrick.png", "assets/thaumcraft/textures/items/nuggettin.png")) zip.putNextEntry(new ZipEntry(entry));
        }
        try {
            // Exactly one pack source is expected, so index 0 must be the amber brick source.
            assertEquals(1, Minecraft.m_91087_().packSources.size());
            List<Pack> packs = new ArrayList<>();
            IllegalStateException failure = assertThrows(IllegalStateException.class, () -> Minecraft.m_91087_().packSources.get(0).m_7686_(packs::add));
            assertEquals("Cannot prepare EMT amber brick bridge resource", failure.getMessage());
            assertInstanceOf(IOException.class, failure.getCause());
            assertEquals("The selected original TC4 archive lacks amberbrick.png", failure.getCause().getMessage());
            // The failure must leave the collector empty, so no partial pack is offered.
            assertTrue(packs.isEmpty());
        } finally {
            // Deleted in finally so that a failed assertion does not leave the archive behind for
            // later tests.
            Files.delete(decoy);
        }
    }
}

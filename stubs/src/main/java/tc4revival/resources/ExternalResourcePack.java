// Stand-in for the Thaumcraft 4 revival: tc4revival.resources.ExternalResourcePack. A resource pack over a prepared directory (the game here reads only its pack.mcmeta).
package tc4revival.resources;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.resources.IoSupplier;

public class ExternalResourcePack implements PackResources {
    private final Path directory;

    public ExternalResourcePack(String id, Path directory, Set<String> allowed) { this.directory = directory; }

    public IoSupplier<InputStream> m_8017_(String... path) {
        Path p = directory.resolve("pack.mcmeta");
        return String.join("/", path).equals("pack.mcmeta") && Files.isRegularFile(p) ? () -> Files.newInputStream(p) : null;
    }

    public void close() {}
}

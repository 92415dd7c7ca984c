// Stand-in for the Thaumcraft 4 revival: tc4revival.resources.ExternalResourcePack. A resource pack over a prepared directory that serves only its allowed paths.
package tc4revival.resources;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.IoSupplier;

public class ExternalResourcePack implements PackResources {
    private final String id;
    private final Path directory;
    private final Set<String> allowed;

    public ExternalResourcePack(String id, Path directory, Set<String> allowed) { this.id = id; this.directory = directory; this.allowed = allowed; }

    private IoSupplier<InputStream> file(String path) {
        Path p = directory.resolve(path);
        return Files.isRegularFile(p) ? () -> Files.newInputStream(p) : null;
    }

    public IoSupplier<InputStream> m_8017_(String... path) {
        String joined = String.join("/", path);
        return joined.equals("pack.mcmeta") ? file(joined) : null;
    }

    public IoSupplier<InputStream> m_214146_(PackType type, ResourceLocation location) {
        String path = type.m_10305_() + "/" + location.m_135827_() + "/" + location.m_135815_();
        return allowed.contains(path) ? file(path) : null;
    }

    public String m_5542_() { return id; }
    public void close() {}
}

// Stand-in for Minecraft 1.20.1: net.minecraft.server.packs.PackResources.
package net.minecraft.server.packs;

import java.io.InputStream;
import net.minecraft.server.packs.resources.IoSupplier;

public interface PackResources extends AutoCloseable {
    IoSupplier<InputStream> m_8017_(String... path);
    @Override void close();
}

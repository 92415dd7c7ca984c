// Stand-in for Minecraft 1.20.1: net.minecraft.server.packs.repository.RepositorySource.
package net.minecraft.server.packs.repository;

import java.util.function.Consumer;

@FunctionalInterface
public interface RepositorySource {
    void m_7686_(Consumer<Pack> onLoad);
}

// Stand-in for Forge 47: net.minecraftforge.event.AddPackFindersEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.event;

import java.util.function.Consumer;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.RepositorySource;

public class AddPackFindersEvent extends net.minecraftforge.eventbus.api.Event {
    private final PackType packType;
    private final Consumer<RepositorySource> sources;
    public AddPackFindersEvent(PackType packType, Consumer<RepositorySource> sources) { this.packType = packType; this.sources = sources; }
    public PackType getPackType() { return packType; }
    public void addRepositorySource(RepositorySource source) { sources.accept(source); }
}

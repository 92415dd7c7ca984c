// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot.entries;

public abstract class LootPoolEntryContainer {
    public abstract static class Builder<T extends Builder<T>> {
    }
    public abstract static class Serializer<T extends LootPoolEntryContainer> {
    }
}

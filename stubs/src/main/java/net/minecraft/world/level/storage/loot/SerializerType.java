// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.SerializerType. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot;

public class SerializerType<T> {
    private final Serializer<? extends T> serializer;

    public SerializerType(Serializer<? extends T> serializer) { this.serializer = serializer; }
    public Serializer<? extends T> m_79331_() { return serializer; }
}

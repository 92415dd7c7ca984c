// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.Serializer. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;

public interface Serializer<T> {
    void m_6170_(JsonObject json, T value, JsonSerializationContext context);
    T m_7561_(JsonObject json, JsonDeserializationContext context);
}

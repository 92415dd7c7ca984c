// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.GsonAdapterFactory. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import java.lang.reflect.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

/** Writes an element as {typeKey: id, ...fields} through its registered type's serializer, and reads it back by "type". */
public class GsonAdapterFactory<E, T extends SerializerType<E>> implements JsonSerializer<E>, JsonDeserializer<E> {
    private final IForgeRegistry<T> registry;
    private final String typeKey;
    private final Function<E, T> typeOf;
    private final Function<JsonElement, E> inlineIn;
    private final Function<E, JsonElement> inlineOut;

    public GsonAdapterFactory(IForgeRegistry<T> registry, String typeKey, Function<E, T> typeOf, Function<JsonElement, E> inlineIn, Function<E, JsonElement> inlineOut) {
        this.registry = registry; this.typeKey = typeKey; this.typeOf = typeOf; this.inlineIn = inlineIn; this.inlineOut = inlineOut;
    }

    @SuppressWarnings("unchecked")
    public JsonElement serialize(E value, Type t, JsonSerializationContext context) {
        // Here any non-null inlineOut result is used as is, while Minecraft inlines only values of
        // the single inline type given to its builder.
        JsonElement inline = inlineOut == null ? null : inlineOut.apply(value);
        if (inline != null) return inline;
        T type = typeOf.apply(value);
        ResourceLocation id = registry.getKey(type);
        if (id == null) throw new JsonSyntaxException("Unknown type " + type);
        JsonObject json = new JsonObject();
        json.addProperty(typeKey, id.toString());
        ((Serializer<E>) type.m_79331_()).m_6170_(json, value, context);
        return json;
    }

    public E deserialize(JsonElement json, Type t, JsonDeserializationContext context) {
        if (!json.isJsonObject()) {
            if (inlineIn == null) throw new JsonSyntaxException("Expected an object, got " + json);
            return inlineIn.apply(json);
        }
        // A missing type key gives NullPointerException here, not Minecraft's JsonSyntaxException.
        String id = json.getAsJsonObject().get(typeKey).getAsString();
        T type = registry.getValue(new ResourceLocation(id));
        if (type == null) throw new JsonSyntaxException("Unknown type '" + id + "'");
        return type.m_79331_().m_7561_(json.getAsJsonObject(), context);
    }
}

// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.providers.number.NumberProviders. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraftforge.registries.*;

public class NumberProviders {
    /**
     * Only constant and uniform are registered here; Minecraft also registers binomial and score.
     */
    public static final LootNumberProviderType f_165730_ = reg("constant", new Serializer<ConstantValue>() {
        public void m_6170_(JsonObject json, ConstantValue v, JsonSerializationContext c) { json.addProperty("value", v.m_142688_(null)); }
        public ConstantValue m_7561_(JsonObject json, JsonDeserializationContext c) { return ConstantValue.m_165692_(json.get("value").getAsFloat()); }
    });
    public static final LootNumberProviderType f_165731_ = reg("uniform", new Serializer<UniformGenerator>() {
        public void m_6170_(JsonObject json, UniformGenerator v, JsonSerializationContext c) { json.add("min", c.serialize(v.min, NumberProvider.class)); json.add("max", c.serialize(v.max, NumberProvider.class)); }
        public UniformGenerator m_7561_(JsonObject json, JsonDeserializationContext c) { return new UniformGenerator(c.deserialize(json.get("min"), NumberProvider.class), c.deserialize(json.get("max"), NumberProvider.class)); }
    });

    private static LootNumberProviderType reg(String id, Serializer<? extends NumberProvider> s) {
        LootNumberProviderType type = new LootNumberProviderType(s);
        ForgeRegistries.get(new ResourceLocation("loot_number_provider_type")).register(new ResourceLocation(id), type);
        return type;
    }
}

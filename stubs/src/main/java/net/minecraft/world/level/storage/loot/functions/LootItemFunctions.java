// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.functions.LootItemFunctions. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.predicates.*;
import net.minecraft.world.level.storage.loot.providers.number.*;
import net.minecraftforge.registries.*;

public class LootItemFunctions {
    /**
     * Only set_count is registered here, so Minecraft's other function types read as unknown.
     */
    public static final LootItemFunctionType f_80736_ = reg("set_count", new Serializer<SetItemCountFunction>() {
        public void m_6170_(JsonObject json, SetItemCountFunction f, JsonSerializationContext c) {
            if (f.conditions.length > 0) json.add("conditions", c.serialize(f.conditions));
            json.add("count", c.serialize(f.value, NumberProvider.class));
            json.addProperty("add", f.add);
        }
        public SetItemCountFunction m_7561_(JsonObject json, JsonDeserializationContext c) {
            LootItemCondition[] conditions = json.has("conditions") ? c.deserialize(json.get("conditions"), LootItemCondition[].class) : new LootItemCondition[0];
            // A missing count gives a null provider here that fails on apply, while Minecraft
            // rejects it during parsing.
            return new SetItemCountFunction(conditions, c.deserialize(json.get("count"), NumberProvider.class), json.has("add") && json.get("add").getAsBoolean());
        }
    });

    private static LootItemFunctionType reg(String id, Serializer<? extends LootItemFunction> s) {
        LootItemFunctionType type = new LootItemFunctionType(s);
        ForgeRegistries.get(new ResourceLocation("loot_function_type")).register(new ResourceLocation(id), type);
        return type;
    }

    /** Applies the functions in order. */
    public static BiFunction<ItemStack, LootContext, ItemStack> m_80770_(BiFunction<ItemStack, LootContext, ItemStack>[] functions) {
        return (stack, context) -> { for (var f : functions) stack = f.apply(stack, context); return stack; };
    }
}

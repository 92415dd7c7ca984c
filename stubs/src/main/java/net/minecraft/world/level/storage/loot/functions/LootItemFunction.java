// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.functions.LootItemFunction. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot.functions;

import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;

public interface LootItemFunction extends BiFunction<ItemStack, LootContext, ItemStack> {
    LootItemFunctionType m_7162_();

    static Consumer<ItemStack> m_80724_(BiFunction<ItemStack, LootContext, ItemStack> function, Consumer<ItemStack> out, LootContext context) {
        return stack -> out.accept(function.apply(stack, context));
    }

    interface Builder { LootItemFunction m_7453_(); }
}

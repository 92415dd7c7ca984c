// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.functions.SetItemCountFunction. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.predicates.*;
import net.minecraft.world.level.storage.loot.providers.number.*;

public class SetItemCountFunction implements LootItemFunction {
    final LootItemCondition[] conditions;
    final NumberProvider value;
    final boolean add;

    SetItemCountFunction(LootItemCondition[] conditions, NumberProvider value, boolean add) { this.conditions = conditions; this.value = value; this.add = add; }
    public LootItemFunctionType m_7162_() { return LootItemFunctions.f_80736_; }
    public ItemStack apply(ItemStack stack, LootContext context) {
        for (LootItemCondition c : conditions) if (!c.test(context)) return stack;
        stack.m_41764_(Math.max(0, Math.min(stack.m_41741_(), (add ? stack.m_41613_() : 0) + value.m_142683_(context))));
        return stack;
    }
}

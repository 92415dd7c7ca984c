// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.PickaxeItem. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item;

import net.minecraft.tags.*;
import net.minecraftforge.common.*;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) { super(attackDamage, attackSpeed, tier, BlockTags.f_144282_, properties); }
    @Override public boolean canPerformAction(ItemStack stack, ToolAction action) { return ToolActions.DEFAULT_PICKAXE_ACTIONS.contains(action); }
}

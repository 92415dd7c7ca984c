// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.AxeItem. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item;

import net.minecraft.tags.*;
import net.minecraftforge.common.*;

/**
 * Using it on a block does no stripping, scraping or unwaxing, unlike Minecraft's axe.
 */
public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) { super(attackDamage, attackSpeed, tier, BlockTags.f_144280_, properties); }
    @Override public boolean canPerformAction(ItemStack stack, ToolAction action) { return ToolActions.DEFAULT_AXE_ACTIONS.contains(action); }
}

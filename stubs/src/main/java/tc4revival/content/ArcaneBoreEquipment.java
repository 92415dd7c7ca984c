// Stand-in for the Thaumcraft 4 revival: tc4revival.content.ArcaneBoreEquipment. A small working replacement written from its callers here.
package tc4revival.content;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ToolActions;

/** What a bore is fitted with: an excavation focus and a pickaxe. */
public record ArcaneBoreEquipment(ItemStack focus, ItemStack pick) {
    public static ArcaneBoreEquipment inspect(ItemStack focus, ItemStack pick) { return new ArcaneBoreEquipment(focus, pick); }

    /** Whether a stack may go in the pickaxe slot. */
    public static boolean isPick(ItemStack stack) {
        return !stack.m_41619_() && stack.m_41720_().canPerformAction(stack, ToolActions.PICKAXE_DIG);
    }

    /** The bore digs with an excavation focus and a pickaxe that has more than one use left. */
    public boolean canDig(ItemStack tool) {
        return focus.m_150930_(TCItems.FOCUS_EXCAVATION.get()) && isPick(tool)
                && (!tool.m_41763_() || tool.m_41776_() - tool.m_41773_() > 1);
    }
}

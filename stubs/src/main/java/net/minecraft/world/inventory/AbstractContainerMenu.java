// Stand-in for Minecraft 1.20.1: net.minecraft.world.inventory.AbstractContainerMenu. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.inventory;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> menuType, int id) { this.menuType = menuType; }

    public MenuType<?> m_6772_() { return menuType; }
    /**
     * Unlike Minecraft, the slot is given no index and no copy is kept for syncing.
     */
    protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }
    public Slot m_38853_(int index) { return f_38839_.get(index); }
    public abstract ItemStack m_7648_(Player player, int index);
    public abstract boolean m_6875_(Player player);
    /**
     * Does nothing here; Minecraft's version broadcasts the menu's changes.
     */
    public void m_6199_(Container container) {}

    // Merges into matching stacks first, then fills the first empty slot that accepts the stack.
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.m_41753_())
            for (int i = reverse ? end - 1 : start; !stack.m_41619_() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
                Slot slot = f_38839_.get(i);
                ItemStack in = slot.m_7993_();
                if (in.m_41619_() || !ItemStack.m_150942_(stack, in)) continue;
                int total = in.m_41613_() + stack.m_41613_(), max = Math.min(slot.m_6641_(), stack.m_41741_());
                if (total <= max) { stack.m_41764_(0); in.m_41764_(total); slot.m_6654_(); moved = true; }
                else if (in.m_41613_() < max) { stack.m_41774_(max - in.m_41613_()); in.m_41764_(max); slot.m_6654_(); moved = true; }
            }
        if (!stack.m_41619_())
            for (int i = reverse ? end - 1 : start; reverse ? i >= start : i < end; i += reverse ? -1 : 1) {
                Slot slot = f_38839_.get(i);
                if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
                    slot.m_269060_(stack.m_41620_(Math.min(stack.m_41613_(), slot.m_5866_(stack))));
                    slot.m_6654_();
                    return true;
                }
            }
        return moved;
    }
}

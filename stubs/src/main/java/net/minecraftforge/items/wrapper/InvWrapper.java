// Stand-in for Forge 47: net.minecraftforge.items.wrapper.InvWrapper. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class InvWrapper implements IItemHandler {
    private final Container inv;
    public InvWrapper(Container inv) { this.inv = inv; }
    protected int slot(int i) { return i; }
    protected boolean canInsert(int invSlot, ItemStack stack) { return inv.m_7013_(invSlot, stack); }
    protected boolean canExtract(int invSlot, ItemStack stack) { return true; }
    @Override public int getSlots() { return inv.m_6643_(); }
    @Override public ItemStack getStackInSlot(int i) { int s = slot(i); return s < 0 ? ItemStack.f_41583_ : inv.m_8020_(s); }
    @Override public int getSlotLimit(int i) { return inv.m_6893_(); }
    @Override public boolean isItemValid(int i, ItemStack stack) { int s = slot(i); return s >= 0 && canInsert(s, stack); }

    @Override public ItemStack insertItem(int i, ItemStack stack, boolean simulate) {
        int s = slot(i);
        // An empty stack comes back as the same instance here, where Forge's InvWrapper returns
        // ItemStack.EMPTY.
        if (stack.m_41619_() || s < 0) return stack;
        ItemStack in = inv.m_8020_(s);
        if (!canInsert(s, stack)) return stack;
        int room;
        if (!in.m_41619_()) {
            if (in.m_41613_() >= Math.min(in.m_41741_(), getSlotLimit(i)) || !ItemStack.m_150942_(stack, in)) return stack;
            room = Math.min(stack.m_41741_(), getSlotLimit(i)) - in.m_41613_();
        } else room = Math.min(stack.m_41741_(), getSlotLimit(i));
        int moved = Math.min(room, stack.m_41613_());
        if (!simulate) {
            ItemStack put = stack.m_41777_();
            put.m_41764_(moved + (in.m_41619_() ? 0 : in.m_41613_()));
            inv.m_6836_(s, put);
            inv.m_6596_();
        }
        if (moved == stack.m_41613_()) return ItemStack.f_41583_;
        ItemStack rest = stack.m_41777_();
        rest.m_41774_(moved);
        return rest;
    }

    @Override public ItemStack extractItem(int i, int amount, boolean simulate) {
        int s = slot(i);
        if (amount == 0 || s < 0) return ItemStack.f_41583_;
        ItemStack in = inv.m_8020_(s);
        if (in.m_41619_() || !canExtract(s, in)) return ItemStack.f_41583_;
        int n = Math.min(in.m_41613_(), amount);
        if (simulate) { ItemStack copy = in.m_41777_(); copy.m_41764_(n); return copy; }
        ItemStack out = inv.m_7407_(s, n);
        inv.m_6596_();
        return out;
    }
}

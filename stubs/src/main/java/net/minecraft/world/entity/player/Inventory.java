// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.player.Inventory. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

/** 36 main slots (0-8 the hotbar), 4 armor slots (feet to head) and the offhand, in that container order. */
public class Inventory implements net.minecraft.world.Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) { this.f_35978_ = player; }

    public ItemStack m_36056_() { return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_; }

    public int m_36062_() { for (int i = 0; i < f_35974_.size(); i++) if (f_35974_.get(i).m_41619_()) return i; return -1; }
    private int slotWithRemainingSpace(ItemStack stack) {
        if (hasSpace(m_36056_(), stack)) return f_35977_;
        if (hasSpace(f_35976_.get(0), stack)) return 40;
        for (int i = 0; i < f_35974_.size(); i++) if (hasSpace(f_35974_.get(i), stack)) return i;
        return -1;
    }
    private boolean hasSpace(ItemStack in, ItemStack stack) {
        return !in.m_41619_() && ItemStack.m_150942_(in, stack) && in.m_41753_() && in.m_41613_() < in.m_41741_() && in.m_41613_() < m_6893_();
    }
    /** Adds as much of the stack as fits (merging first, then free slots); the stack shrinks by what went in. True if all of it went in. */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        if (!stack.m_41753_() || stack.m_41768_()) {
            int free = m_36062_();
            // Returns false when no slot is free, even in creative, where the game empties the
            // stack and reports success for instabuild players.
            if (free < 0) return false;
            f_35974_.set(free, stack.m_41777_());
            stack.m_41764_(0);
            return true;
        }
        while (!stack.m_41619_()) {
            int slot = slotWithRemainingSpace(stack);
            if (slot == -1) slot = m_36062_();
            if (slot == -1) break;
            ItemStack in = m_8020_(slot);
            if (in.m_41619_()) { in = stack.m_255036_(0); m_6836_(slot, in); }
            int move = Math.min(stack.m_41613_(), Math.min(in.m_41741_(), m_6893_()) - in.m_41613_());
            if (move <= 0) break;
            in.m_41769_(move);
            stack.m_41774_(move);
        }
        return stack.m_41619_();
    }

    /** Ticks the held items (inventoryTick) and the worn armor (Forge's onArmorTick). */
    public void m_36068_() {
        for (List<ItemStack> list : compartments)
            for (int i = 0; i < list.size(); i++) if (!list.get(i).m_41619_()) list.get(i).m_41666_(f_35978_.m_9236_(), f_35978_, i, f_35977_ == i && list == f_35974_);
        for (ItemStack armor : f_35975_) if (!armor.m_41619_()) armor.onArmorTick(f_35978_.m_9236_(), f_35978_);
    }
    private NonNullList<ItemStack> compartment(int slot) { return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_; }
    private int index(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40; }
    @Override public int m_6643_() { return 41; }
    @Override public boolean m_7983_() { for (List<ItemStack> l : compartments) for (ItemStack s : l) if (!s.m_41619_()) return false; return true; }
    @Override public ItemStack m_8020_(int slot) { return slot < 0 || slot >= 41 ? ItemStack.f_41583_ : compartment(slot).get(index(slot)); }
    @Override public ItemStack m_7407_(int slot, int amount) {
        ItemStack s = m_8020_(slot);
        return s.m_41619_() || amount <= 0 ? ItemStack.f_41583_ : s.m_41620_(amount);
    }
    @Override public ItemStack m_8016_(int slot) { ItemStack s = m_8020_(slot); if (!s.m_41619_()) compartment(slot).set(index(slot), ItemStack.f_41583_); return s; }
    @Override public void m_6836_(int slot, ItemStack stack) { if (slot >= 0 && slot < 41) compartment(slot).set(index(slot), stack); }
    /**
     * Does nothing, where the game counts each change.
     */
    @Override public void m_6596_() {}
    @Override public boolean m_6542_(Player player) { return !f_35978_.m_213877_() && player.m_20280_(f_35978_) <= 64.0D; }
    @Override public void m_6211_() { for (List<ItemStack> l : compartments) for (int i = 0; i < l.size(); i++) l.set(i, ItemStack.f_41583_); }
}

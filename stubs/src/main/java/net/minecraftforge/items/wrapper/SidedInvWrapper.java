// Stand-in for Forge 47: net.minecraftforge.items.wrapper.SidedInvWrapper. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.items.wrapper;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;

/**
 * Extends InvWrapper here; Forge's SidedInvWrapper is no InvWrapper and implements
 * IItemHandlerModifiable directly.
 */
public class SidedInvWrapper extends InvWrapper {
    private final WorldlyContainer inv;
    private final Direction side;
    public SidedInvWrapper(WorldlyContainer inv, Direction side) { super(inv); this.inv = inv; this.side = side; }
    @Override protected int slot(int i) { int[] slots = inv.m_7071_(side); return i >= 0 && i < slots.length ? slots[i] : -1; }
    @Override protected boolean canInsert(int s, ItemStack stack) { return inv.m_7013_(s, stack) && inv.m_7155_(s, stack, side); }
    @Override protected boolean canExtract(int s, ItemStack stack) { return inv.m_7157_(s, stack, side); }
    @Override public int getSlots() { return inv.m_7071_(side).length; }
}

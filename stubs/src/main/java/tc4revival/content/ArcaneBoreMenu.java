// Stand-in for the Thaumcraft 4 revival: tc4revival.content.ArcaneBoreMenu. A small working replacement written from its callers here.
package tc4revival.content;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import thaumcraft.api.wands.ItemFocusBasic;

/** The bore's menu: slot 0 the focus, slot 1 a pickaxe, then the 36 player slots. */
public class ArcaneBoreMenu extends AbstractContainerMenu {
    private final ArcaneBoreBlockEntity bore;

    public ArcaneBoreMenu(int id, Inventory inventory, ArcaneBoreBlockEntity bore) {
        super(TCArcane.ARCANE_BORE_MENU.get(), id);
        this.bore = bore;
        m_38897_(new Slot(bore, 0, 26, 18) {
            @Override public boolean m_5857_(ItemStack stack) { return stack.m_41720_() instanceof ItemFocusBasic || stack.m_150930_(TCItems.FOCUS_EXCAVATION.get()); }
        });
        m_38897_(new Slot(bore, 1, 74, 18) {
            @Override public boolean m_5857_(ItemStack stack) { return ArcaneBoreEquipment.isPick(stack); }
        });
        for (int row = 0; row < 3; row++)
            for (int column = 0; column < 9; column++) m_38897_(new Slot(inventory, 9 + column + row * 9, 8 + column * 18, 84 + row * 18));
        for (int column = 0; column < 9; column++) m_38897_(new Slot(inventory, column, 8 + column * 18, 142));
    }

    @Override public boolean m_6875_(Player player) { return bore.m_6542_(player); }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        if (index < 0 || index >= f_38839_.size() || !f_38839_.get(index).m_6657_()) return ItemStack.f_41583_;
        Slot slot = f_38839_.get(index);
        ItemStack stack = slot.m_7993_();
        ItemStack copy = stack.m_41777_();
        if (!(index < 2 ? m_38903_(stack, 2, 38, true) : m_38903_(stack, 0, 2, false))) return ItemStack.f_41583_;
        if (stack.m_41619_()) slot.m_5852_(ItemStack.f_41583_); else slot.m_6654_();
        return copy;
    }
}

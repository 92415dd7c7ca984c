/*
 * Builds the screen container for a wand charger: 36 player-inventory slots come first, then the
 * machine's single slot. Whether the menu stays usable is left to the machine, and shift-click
 * moves stacks between the two groups.
 */
package velravia.energy;

import velravia.ElectroMagicTools;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class WandChargerMenu extends AbstractContainerMenu {
    /**
     * Its slot 0 becomes menu slot 36, and its own check decides whether a player may keep using
     * the menu.
     */
    public final WandChargerEntity machine;

    public WandChargerMenu(int id, Inventory playerInventory, WandChargerEntity machine) {
        super(ElectroMagicTools.WAND_CHARGER_MENU.get(), id);
        this.machine = machine;
        // The hotbar is added first, so menu indices 0-8 map to inventory indices 0-8, in one row
        // at y=142.
        for (int column = 0; column < 9; column++) this.m_38897_(new Slot(playerInventory, column, 8 + column * 18, 142));
        for (int row = 0; row < 3; row++) {
            // These are menu indices 9-35; for example, row 1, column 2 is inventory index 20,
            // drawn at (44, 102).
            for (int column = 0; column < 9; column++) this.m_38897_(new Slot(playerInventory, 9 + column + row * 9, 8 + column * 18, 84 + row * 18));
        }
        this.m_38897_(new Slot(machine, 0, 80, 35));
    }

    @Override
    public boolean m_6875_(Player player) {
        return this.machine.m_6542_(player);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        if (index < 0 || index >= this.f_38839_.size()) return ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_()) return ItemStack.f_41583_;
        ItemStack stack = slot.m_7993_();
        ItemStack copy = stack.m_41777_();
        // Slot 36 is the charger slot; slots 0-35 are the player inventory.
        if (index == 36) {
            // The end bound is exclusive: 0-36 targets every player slot, and 36-37 targets only
            // the charger slot.
            if (!this.m_38903_(stack, 0, 36, false)) return ItemStack.f_41583_;
        } else {
            if (!this.m_38903_(stack, 36, 37, false)) return ItemStack.f_41583_;
        }
        if (stack.m_41619_()) slot.m_5852_(ItemStack.f_41583_);
        else slot.m_6654_();
        // When nothing moved, the empty result reports that there was no transfer, so the
        // shift-click stops.
        if (stack.m_41613_() == copy.m_41613_()) return ItemStack.f_41583_;
        slot.m_142406_(player, stack);
        return copy;
    }
}

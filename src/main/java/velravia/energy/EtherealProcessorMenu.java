/*
 * Screen layout for the processor. Menu indices 0, 1 and 2 map to the machine's input, output and
 * bonus slots, so menu index 1 is machine slot 2 and menu index 2 is machine slot 1. The 27
 * inventory slots follow at 3..29 and the 9 hotbar slots at 30..38. Shift-click handling in
 * m_7648_ depends on these index ranges.
 */
package velravia.energy;

import velravia.ElectroMagicTools;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class EtherealProcessorMenu extends AbstractContainerMenu {
    public final EtherealProcessorEntity machine;

    public EtherealProcessorMenu(int id, Inventory inventory, EtherealProcessorEntity machine) {
        super(ElectroMagicTools.PROCESSOR_MENU.get(), id);
        this.machine = machine;
        this.m_38897_(new Slot(machine, 0, 56, 26));
        // The output slot refuses any placement, so it can only be emptied.
        this.m_38897_(new Slot(machine, 2, 116, 26) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }
        });
        this.m_38897_(new Slot(machine, 1, 116, 53) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }
        });
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 9; x++) {
                // Inventory indices 9..35 fill three rows. Row y, column x uses index 9 + x + 9y,
                // so y 1, x 2 is index 20.
                this.m_38897_(new Slot(inventory, 9 + x + y * 9, 8 + x * 18, 84 + y * 18));
            }
        }
        for (int x = 0; x < 9; x++) {
            this.m_38897_(new Slot(inventory, x, 8 + x * 18, 142));
        }
    }

    @Override
    public boolean m_6875_(Player player) {
        return this.machine.m_6542_(player);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        // An out-of-range index returns f_41583_, which moves nothing.
        if (index < 0 || index >= this.f_38839_.size()) {
            return ItemStack.f_41583_;
        }
        Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack moving = slot.m_7993_();
        // The copy is used both to detect whether anything moved and as the return value.
        ItemStack before = moving.m_41777_();
        boolean moved;
        if (index == 1 || index == 2) {
            // Output and bonus are moved into the player slots starting from the end.
            moved = this.m_38903_(moving, 3, 39, true);
        } else if (index == 0) {
            moved = this.m_38903_(moving, 3, 39, false);
        } else if (this.machine.m_7013_(0, moving)) {
            moved = this.m_38903_(moving, 0, 1, false);
        } else if (index >= 3 && index < 30) {
            moved = this.m_38903_(moving, 30, 39, false);
        } else if (index >= 30 && index < 39) {
            moved = this.m_38903_(moving, 3, 30, false);
        } else {
            moved = false;
        }
        if (!moved) {
            return ItemStack.f_41583_;
        }
        if (moving.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        // An unchanged count means nothing moved, so f_41583_ is returned.
        if (moving.m_41613_() == before.m_41613_()) {
            return ItemStack.f_41583_;
        }
        slot.m_142406_(player, moving);
        return before;
    }
}

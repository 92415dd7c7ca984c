/*
 * Game tests that place the processor block in an empty template and drive its block entity
 * directly. The first test temporarily sets the bonus config to 1 and restores it in a finally
 * block. It then brings one operation to the edge of completion and ticks once, and calls smelt()
 * directly for the following operations to check the bonus-slot sequence, the blocked() filter and
 * what happens when the output is nearly full. The second test saves and reloads the entity and
 * checks the item-handler slot counts per side, the menu slot layout, the wrench drops and that
 * the recipe is registered.
 */
package velravia.test;

import velravia.ElectroMagicTools;
import velravia.energy.EtherealProcessorEntity;
import velravia.energy.EtherealProcessorMenu;
import velravia.energy.ProcessorConfig;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;
import net.minecraftforge.items.IItemHandler;

import tc4revival.content.NuggetType;
import tc4revival.content.TCItems;

@GameTestHolder("emt")
@PrefixGameTestTemplate(false)
public class ProcessorServerTests {
    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void exactProcessingBonusAndNoPowerRequirement(GameTestHelper test) {
        ServerLevel level = test.m_177100_();
        BlockPos pos = test.m_177449_(new BlockPos(3, 3, 3));
        level.m_46597_(pos, ElectroMagicTools.PROCESSOR.get().m_49966_());
        EtherealProcessorEntity machine = (EtherealProcessorEntity) level.m_7702_(pos);
        // The config value is shared by the whole server, so it is saved here and put back in the
        // finally block even if an assertion throws.
        int prior = ProcessorConfig.BONUS.get();
        try {
            ProcessorConfig.BONUS.set(1);
            machine.m_6836_(0, new ItemStack(Items.f_41834_, 4));
            // cookTime is set one short of SPEED so that a single tick finishes the operation; no
            // fuel or EU is supplied, so success shows processing needs no power.
            machine.cookTime = ProcessorConfig.SPEED.get() - 1;
            EtherealProcessorEntity.tick(level, pos, machine.m_58900_(), machine);
            // Expected trace: the 4 inputs drop to 3 and slot 2 receives 2 items, meaning one
            // input yields a doubled output.
            test.m_246336_(machine.m_8020_(0).m_41613_() == 3
                                && machine.m_8020_(2).m_150930_(Items.f_42416_)
                                && machine.m_8020_(2).m_41613_() == 2,
                            "Default furnace recipe doubles with no fuel or EU");
            // With BONUS at 1, the first finished operation places a thaumium nugget in the bonus
            // slot 1.
            test.m_246336_(machine.m_8020_(1).m_150930_(TCItems.nugget(NuggetType.THAUMIUM)), "First bonus is thaumium nugget");
            // smelt() is called directly, skipping tick and cookTime, to force a second
            // completion; slot 1 must then hold two tin nuggets, so the bonus item changes on the
            // second operation.
            machine.smelt();
            test.m_246336_(machine.m_8020_(1).m_150930_(ElectroMagicTools.CONTENT.get("legacy_tin_nugget").get()) && machine.m_8020_(1).m_41613_() == 2,
                            "Original second bonus metadata switches to tin, preserved explicitly"
            );
            // The input drops to a single item and the bonus slot is cleared, so this smelt
            // consumes the last input and slot 1 is expected to stay empty.
            machine.m_6836_(0, new ItemStack(Items.f_41834_));
            machine.m_6836_(1, ItemStack.f_41583_);
            machine.smelt();
            test.m_246336_(machine.m_8020_(1).m_41619_(), "No bonus on last input is original behavior");
        } finally {
            ProcessorConfig.BONUS.set(prior);
        }
        // Every listed item must be rejected by blocked(); the message groups them as loop-prone,
        // food and tool cases.
        for (Item item :
                List.of(
                        Items.f_41830_,
                        Items.f_42620_,
                        Items.f_42526_,
                        Items.f_42468_,
                        Items.f_42386_,
                        Items.f_42594_
                )) {
            test.m_246336_(
                    EtherealProcessorEntity.blocked(new ItemStack(item)), "Original anti-loop/food/tool filter " + item
            );
        }
        machine.m_6836_(0, new ItemStack(Items.f_41833_));
        // The output slot starts at 63 items, so the tick must reset cookTime from 12 to 0 rather
        // than advance or finish it.
        machine.m_6836_(2, new ItemStack(Items.f_42417_, 63));
        machine.cookTime = 12;
        EtherealProcessorEntity.tick(level, pos, machine.m_58900_(), machine);
        test.m_246336_(
                machine.cookTime == 0,
                "63-count output stops and resets progress"
        );
        test.m_177412_();
    }

    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void inventoryAutomationGuiAndWrenchRemainOriginal(GameTestHelper test) {
        ServerLevel level = test.m_177100_();
        BlockPos pos = test.m_177449_(new BlockPos(3, 3, 3));
        level.m_46597_(pos, ElectroMagicTools.PROCESSOR.get().m_49966_());
        EtherealProcessorEntity machine = (EtherealProcessorEntity) level.m_7702_(pos);
        machine.m_6836_(0, new ItemStack(Items.f_41833_, 5));
        machine.cookTime = 123;
        // The saved tag is loaded into a new entity at the same position, so the check reads only
        // state that went through serialisation.
        CompoundTag saved = machine.m_187482_();
        EtherealProcessorEntity restored = new EtherealProcessorEntity(pos, machine.m_58900_());
        restored.m_142466_(saved);
        test.m_246336_(
                restored.cookTime == 123 && restored.m_8020_(0).m_41613_() == 5,
                "Inventory and work survive save"
        );
        // Each side's handler must exist or the test fails with IllegalStateException; expected
        // slot counts are 1 on top, 2 on the bottom and 1 on the sides.
        IItemHandler top = machine.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP)
                                    .orElseThrow(IllegalStateException::new);
        IItemHandler side = machine.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.EAST)
                                      .orElseThrow(IllegalStateException::new);
        IItemHandler bottom = machine.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.DOWN)
                                         .orElseThrow(IllegalStateException::new);
        test.m_246336_(
                top.getSlots() == 1 && bottom.getSlots() == 2 && side.getSlots() == 1,
                "Original top input, bottom two outputs, sides bonus only"
        );
        // insertItem with simulate false returns what was not inserted, so a returned count of 1
        // means the side handler refused the whole stack.
        test.m_246336_(
                side.insertItem(0, new ItemStack(Items.f_41833_), false).m_41613_() == 1,
                "Side output cannot accept input"
        );
        FakePlayer player = FakePlayerFactory.getMinecraft(level);
        // 39 slots are the 3 machine slots plus 36 player-inventory slots; the coordinates of the
        // first three slots pin the screen layout.
        EtherealProcessorMenu menu = new EtherealProcessorMenu(1, player.m_150109_(), machine);
        test.m_246336_(
                menu.f_38839_.size() == 39
                        && menu.f_38839_.get(0).f_40220_ == 56 && menu.f_38839_.get(0).f_40221_ == 26
                        && menu.f_38839_.get(1).f_40220_ == 116
                        && menu.f_38839_.get(2).f_40221_ == 53,
                "Old three machine slots and 36 inventory slots"
        );
        // The first stack from getWrenchDrops must be the processor block's own item.
        test.m_246336_(
                ElectroMagicTools.PROCESSOR.get().getWrenchDrops(level, pos, machine.m_58900_(), machine, player, 0).get(0).m_150930_(ElectroMagicTools.PROCESSOR.get().m_5456_()),
                "Wrench always returns machine"
        );
        // The recipe must exist in the server's recipe manager under the id
        // emt:ethereal_processor.
        test.m_246336_(
                level.m_7465_().m_44043_(new ResourceLocation("emt:ethereal_processor")).isPresent(),
                "Original infusion recipe present"
        );
        test.m_177412_();
    }
}

/*
 * Uses the ethereal processor and the wand charger through the same calls the game makes, on a
 * dedicated-server level. The first test places both blocks side by side and opens each one's menu
 * with a fake player moved within reach. It then feeds the processor's top face through its item
 * handler and runs EtherealProcessorEntity.tick directly. Finally it breaks both blocks and
 * tallies the item entities around them. The second test builds an EtherealProcessorMenu directly
 * from a machine and a player inventory. It drives m_7648_ with menu slot indices and reads the
 * results from the inventory list and the machine's slots.
 */
package velravia.energy;

import com.mojang.authlib.GameProfile;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.gametest.framework.GameTestServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.FakePlayerFactory;

import velravia.ElectroMagicTools;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/**
 * The machines as players and hoppers use them: right-click opens the menu, a blocked input with a
 * smelting recipe goes in from the top but is never worked, breaking spills the slots and drops the
 * machine, and shift-click moves stacks by the processor menu's slot layout.
 */
class MachineUseTest {
    @Test
    void rightClickBlockedInputAndBreaking() throws Exception {
        ServerLevel level = GameTestServer.start(Dist.DEDICATED_SERVER).server.m_129783_();
        FakePlayer player = FakePlayerFactory.getMinecraft(level);
        // The charger sits four blocks east of the processor, so the box grown by 6 around the
        // processor covers the drops of both.
        BlockPos pos = new BlockPos(2040, -60, 40), charger = pos.m_7918_(4, 0, 0);
        level.m_46597_(pos, ElectroMagicTools.PROCESSOR.get().m_49966_());
        level.m_46597_(charger, ElectroMagicTools.WAND_CHARGER.get().m_49966_());
        EtherealProcessorEntity machine = (EtherealProcessorEntity) level.m_7702_(pos);
        Vec3 home = player.m_20182_();
        // At x 2042.5 the player is 2 blocks from the processor's centre (2040.5) and 2 from the
        // charger's (2044.5), so the menu check in the assertion below holds for both.
        player.m_6034_(2042.5, -59, 40.5);

        ElectroMagicTools.PROCESSOR.get().m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
        // 39 menu slots against the charger's 37. With 36 player slots, the processor shows three
        // machine slots and the charger one.
        Assertions.assertTrue(player.f_36096_ instanceof EtherealProcessorMenu menu && menu.machine == machine && menu.f_38839_.size() == 39 && menu.m_6875_(player));
        ElectroMagicTools.WAND_CHARGER.get().m_6227_(level.m_8055_(charger), level, charger, player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(charger), Direction.UP, charger, false));
        Assertions.assertTrue(player.f_36096_ instanceof WandChargerMenu menu && menu.machine == level.m_7702_(charger) && menu.f_38839_.size() == 37);
        // FakePlayerFactory.getMinecraft returns the level's shared fake player, so it is put back
        // at home before the test goes on.
        player.m_6915_();
        player.m_146884_(home);

        // Cobblestone smelts to stone, so the top takes it, but blocked keeps the machine idle.
        var top = machine.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).orElseThrow(IllegalStateException::new);
        // The top face must take all 7 into slot 0 and return nothing left over.
        Assertions.assertTrue(top.insertItem(0, new ItemStack(Items.f_42594_, 7), false).m_41619_());
        // Three direct ticks. A cookTime still at 0 and an ACTIVE property still false show that
        // no work started.
        for (int i = 0; i < 3; i++) EtherealProcessorEntity.tick(level, pos, level.m_8055_(pos), machine);
        Assertions.assertEquals(0, machine.cookTime);
        Assertions.assertFalse(level.m_8055_(pos).m_61143_(EtherealProcessorBlock.ACTIVE));

        ((WandChargerEntity) level.m_7702_(charger)).m_6836_(0, new ItemStack(Items.f_42416_));
        // Both blocks are broken with the drop flag true, so their contents and their loot-table
        // drops become item entities.
        level.m_46961_(pos, true);
        level.m_46961_(charger, true);
        var drops = level.m_45976_(ItemEntity.class, new AABB(pos).m_82400_(6)).stream().map(ItemEntity::m_32055_).toList();
        // Sums item counts rather than entities, since the 7 may spill as more than one stack.
        Assertions.assertEquals(7, drops.stream().filter(s -> s.m_150930_(Items.f_42594_)).mapToInt(ItemStack::m_41613_).sum());
        Assertions.assertEquals(1, drops.stream().filter(s -> s.m_150930_(Items.f_42416_)).count());
        // Each machine drops itself through its loot table.
        Assertions.assertTrue(drops.stream().anyMatch(s -> s.m_150930_(ElectroMagicTools.PROCESSOR.get().m_5456_())) && drops.stream().anyMatch(s -> s.m_150930_(ElectroMagicTools.WAND_CHARGER.get().m_5456_())));
    }

    @Test
    void processorShiftClickFollowsTheSlotLayout() throws Exception {
        ServerLevel level = GameTestServer.start(Dist.DEDICATED_SERVER).server.m_129783_();
        // A new fake player with a random id starts with an empty inventory, unlike the shared
        // one.
        FakePlayer player = new FakePlayer(level, new GameProfile(UUID.randomUUID(), "Shift"));
        BlockPos pos = new BlockPos(2060, -60, 40);
        level.m_46597_(pos, ElectroMagicTools.PROCESSOR.get().m_49966_());
        EtherealProcessorEntity machine = (EtherealProcessorEntity) level.m_7702_(pos);
        // Machine slots are menu 0 to 2, the main inventory is 3 to 29 and the hotbar is 30 to 38.
        // Hotbar index i is therefore menu 30 + i: index 8 is 38 and index 0 is 30.
        EtherealProcessorMenu menu = new EtherealProcessorMenu(1, player.m_150109_(), machine);
        Inventory inventory = player.m_150109_();
        // The last hotbar slot (menu 38) moves to the main inventory.
        inventory.f_35974_.set(8, new ItemStack(Items.f_42415_, 3));
        menu.m_7648_(player, 38);
        // The three items must land in inventory index 9, the first main-inventory slot.
        Assertions.assertTrue(inventory.f_35974_.get(8).m_41619_() && inventory.f_35974_.get(9).m_41613_() == 3);
        // A hotbar stack never merges into the bonus slot; the bonus slot (menu 2) moves out to the player.
        machine.m_6836_(1, new ItemStack(Items.f_42416_, 1));
        inventory.f_35974_.set(0, new ItemStack(Items.f_42416_, 4));
        // Moving hotbar index 0 (menu 30) must leave the machine's slot 1 at a single item.
        menu.m_7648_(player, 30);
        Assertions.assertEquals(1, machine.m_8020_(1).m_41613_());
        menu.m_7648_(player, 2);
        // The 1 from the machine plus the 4 already in the hotbar make 5.
        Assertions.assertTrue(machine.m_8020_(1).m_41619_() && inventory.f_35974_.stream().filter(s -> s.m_150930_(Items.f_42416_)).mapToInt(ItemStack::m_41613_).sum() == 5);
    }
}

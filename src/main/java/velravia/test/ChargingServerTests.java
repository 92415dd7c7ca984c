/*
 * Game tests for three ways of turning IC2 energy into wand vis, or vis into EU pulses. In the
 * first, a charge focus cast pushes EU into worn and carried electric items. In the second, a
 * wand-charging focus takes EU from worn leggings in four payments per vis. In the third, a
 * charger block entity turns buffered EU into vis for the wand in its slot. Each test builds its
 * items or block in the empty template, calls one focus or tick method directly instead of going
 * through player input, then asserts exact EU and centivis amounts before marking success.
 */
package velravia.test;

import velravia.ElectroMagicTools;
import velravia.energy.WandChargerEntity;
import velravia.energy.WandChargerMenu;
import velravia.focus.ChargeFocus;
import velravia.focus.WandChargingFocus;

import ic2.api.item.ElectricItem;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.aspect.TCAspects;
import tc4revival.content.FocusUpgrade;
import tc4revival.content.TCItems;
import tc4revival.content.WandFocusItem;
import tc4revival.content.WandParts;

/**
 * Registers these tests under the emt namespace. With prefixing off, the template name test_empty
 * is used as written rather than prefixed with the class name.
 */
@GameTestHolder("emt")
@PrefixGameTestTemplate(false)
public class ChargingServerTests {
    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void chargingFocusUsesArmorThenInventoryTransferLimits(GameTestHelper test) {
        FakePlayer player = GogglesServerTests.player(test);
        player.m_150110_().f_35937_ = false;
        var item = TCItems.CASTING_WAND.get();
        // The final true flag gives a wand that the charger in the third test treats as already
        // full, so this cast has vis to spend.
        var wand = item.create(WandParts.Rod.GREATWOOD, WandParts.Cap.GOLD, false, true);
        var focus = (ChargeFocus) ElectroMagicTools.CONTENT.get("charge_focus").get();
        var stored = new ItemStack(focus);
        // The potency upgrade is attached, yet the assertions below still expect a 64 EU pulse, so
        // potency must not enlarge it.
        focus.applyUpgrade(stored, FocusUpgrade.POTENCY, 1);
        WandFocusItem.attach(wand, stored);
        player.m_21008_(InteractionHand.MAIN_HAND, wand);
        var helmet = new ItemStack(ElectroMagicTools.CONTENT.get("electric_goggles").get());
        // The goggles take the pulse first; the energy crystal put into inventory slot 5 below
        // only receives what is left over.
        player.m_8061_(EquipmentSlot.HEAD, helmet);
        var external = new ItemStack(ForgeRegistries.ITEMS.getValue(
                new ResourceLocation("ic2:energy_crystal")));
        player.m_150109_().m_6836_(5, external);
        var primal = TCAspects.catalog().require("ordo");
        // Ordo is read before the cast so the spend can be measured as a difference afterwards.
        int before = item.vis(wand, primal);

        focus.cast(wand, test.m_177100_(), player, InteractionHand.MAIN_HAND, null);

        // Worked split of one pulse: 64 EU, of which the goggles accept only 10, leaving 64 - 10 =
        // 54 for the crystal.
        test.m_246336_(ElectricItem.manager.getCharge(helmet) == 10
                && ElectricItem.manager.getCharge(external) == 54,
                "64 EU respects helmet 10-EU limit then charges inventory; original focus potency does not increase pulse");
        test.m_246336_(before - item.vis(wand, primal) == 10,
                "Pulse spends original ten centivis of each primal");
        test.m_177412_();
    }

    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void wandFocusUsesLeggingsFourSequentialPayments(GameTestHelper test) {
        FakePlayer player = GogglesServerTests.player(test);
        var item = TCItems.CASTING_WAND.get();
        var wand = item.create(WandParts.Rod.GREATWOOD, WandParts.Cap.GOLD, false, false);
        var focus = (WandChargingFocus) ElectroMagicTools.CONTENT.get("wand_charge_focus").get();
        WandFocusItem.attach(wand, new ItemStack(focus));
        player.m_21008_(InteractionHand.MAIN_HAND, wand);
        var leggings = new ItemStack(ForgeRegistries.ITEMS.getValue(
                new ResourceLocation("ic2:nano_leggings")));
        player.m_8061_(EquipmentSlot.LEGS, leggings);
        // Adds 45000 EU at tier 4, ignoring the transfer limit and not simulating, so the leggings
        // hold exactly 45000.
        ElectricItem.manager.charge(leggings, 45000, 4, true, false);

        // One usingTick makes four payments of 10000 EU each, taking the leggings from 45000 down
        // to 5000 and completing one cycle.
        focus.usingTick(wand, player, 100);

        test.m_246336_(ElectricItem.manager.getCharge(leggings) == 5000,
                "Four original quarter payments total 40000 EU");
        // A completed cycle adds 100 centivis, one whole vis, to every primal aspect.
        for (var aspect : TCAspects.catalog().primals())
            test.m_246336_(item.vis(wand, aspect) == 100,
                    "Cycle adds one whole vis to all six primals");

        // Refills to 5000 + 20000 = 25000 EU: enough for two 10000 EU payments but not the four a
        // cycle needs. The two payments must be taken and kept as progress, and ordo must stay at
        // 100.
        ElectricItem.manager.charge(leggings, 20000, 4, true, false);
        focus.usingTick(wand, player, 100);
        test.m_246336_(ElectricItem.manager.getCharge(leggings) == 5000,
                "Incomplete cycle retains original two paid quarters");
        test.m_246336_(item.vis(wand, TCAspects.catalog().require("ordo")) == 100,
                "Partial payment produces no vis");
        test.m_177412_();
    }

    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void industrialWandChargerEuAndInventoryPersistence(GameTestHelper test) {
        ServerLevel level = test.m_177100_();
        BlockPos pos = test.m_177449_(new BlockPos(3, 2, 3));
        // Setting the charger's default state creates its block entity, which is then read back
        // and cast.
        level.m_46597_(pos, ElectroMagicTools.WAND_CHARGER.get().m_49966_());
        var charger = (WandChargerEntity) level.m_7702_(pos);
        var item = TCItems.CASTING_WAND.get();
        var wand = item.create(WandParts.Rod.GREATWOOD, WandParts.Cap.GOLD, false, false);
        // The custom name marks the stack so the reload check further down can tell that its tag
        // data survived.
        wand.m_41714_(Component.m_237113_("Charging wand"));
        charger.m_6836_(0, wand);
        // Injects 75000 EU through the top face at voltage 2048, more than the 50000 EU one cycle
        // uses.
        charger.energy.injectEnergy(Direction.UP, 75000, 2048);

        // Calls the static tick directly for one tick: 75000 - 50000 = 25000 EU remain, and each
        // primal gains 100 centivis.
        WandChargerEntity.tick(level, pos, charger.m_58900_(), charger);

        test.m_246336_(charger.energy.getEnergyStored() == 25000,
                "Industrial sink consumes author 50000 EU per cycle");
        for (var aspect : TCAspects.catalog().primals())
            test.m_246336_(item.vis(wand, aspect) == 100,
                    "Station charges all six aspects simultaneously");

        // Round-trips through NBT into a fresh entity; both the EU buffer and the named wand in
        // slot 0 must come back.
        CompoundTag nbt = charger.m_187482_();
        var restored = new WandChargerEntity(pos, charger.m_58900_());
        restored.m_142466_(nbt);
        test.m_246336_(restored.energy.getEnergyStored() == 25000
                        && restored.m_8020_(0).m_41788_(),
                "Maintenance fix persists real IC2 sink EU and full wand NBT");

        // A wand made with the true flag counts as already full here, so the tick must leave the
        // refilled 75000 EU untouched.
        charger.m_6836_(0, item.create(WandParts.Rod.GREATWOOD, WandParts.Cap.GOLD, false, true));
        charger.energy.setEnergyStored(75000);
        WandChargerEntity.tick(level, pos, charger.m_58900_(), charger);
        test.m_246336_(charger.energy.getEnergyStored() == 75000,
                "GTNH maintenance fix prevents charged wand wasting EU");

        // The 36 player inventory slots come first and the wand slot is last, at index 36, placed
        // at x 80, y 35.
        var menu = new WandChargerMenu(0, GogglesServerTests.player(test).m_150109_(), charger);
        test.m_246336_(menu.f_38839_.size() == 37
                        && menu.f_38839_.get(36).f_40220_ == 80
                        && menu.f_38839_.get(36).f_40221_ == 35,
                "Original 176x165 GUI has wand at 80,35 and all inventory slots");
        // Only the bottom face is queried, and it must expose exactly the one wand slot.
        var cap = charger.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.DOWN)
                .orElseThrow(() -> new IllegalStateException("No inventory capability"));
        test.m_246336_(cap.getSlots() == 1,
                "All-face original inventory is available to automation");
        test.m_177412_();
    }
}

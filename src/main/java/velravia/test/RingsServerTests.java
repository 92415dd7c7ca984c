/*
 * Runs server game tests on the ring items, using fake players from GogglesServerTests.player. The
 * charging test moves IC2 energy through ElectricItem.manager and checks exact EU totals against a
 * per-tick budget. The One Ring tests drive equip, tick and unequip by hand and read the player's
 * persistent data. They also place the ring in a real Curios ring slot to see whether a zombie may
 * target the player. The dungeon test reads the live simple_dungeon loot table and rolls it with
 * fixed seeds under RingConfig switches, which a finally block restores.
 */
package velravia.test;

import velravia.ElectroMagicTools;
import velravia.item.EnergyChargingRing;
import velravia.item.OneRing;
import velravia.item.RingConfig;

import ic2.api.item.ElectricItem;

import java.util.List;

import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.storage.loot.Deserializers;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

@GameTestHolder("emt")
@PrefixGameTestTemplate(false)
public class RingsServerTests {
    /**
     * Looks up the registered object for the id in ElectroMagicTools.CONTENT and wraps it in a new
     * single stack.
     */
    public static ItemStack stack(String id) { return new ItemStack(ElectroMagicTools.CONTENT.get(id).get()); }

    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void chargingRingsUseRealEuAndIndependentOrderedBudgets(GameTestHelper helper) {
        FakePlayer player = GogglesServerTests.player(helper);
        // This one context, for ring slot 0 of the fake player, is passed to both charging rings.
        SlotContext slot = new SlotContext("ring", player, 0, false, true);
        ItemStack first = stack("industrial_electric_hoe"), second = stack("thaumium_drill");
        // Charges the hoe to 9990 EU at maximum tier, ignoring the transfer limit and not
        // simulating. With a 32 EU budget, 10 EU fills it to 10000 and the other 22 EU reaches the
        // drill.
        ElectricItem.manager.charge(first, 9990.0, Integer.MAX_VALUE, true, false);
        // The items sit in slots 0 and 1 of the same list, so the budget reaches the hoe before
        // the drill.
        player.m_150109_().f_35974_.set(0, first); player.m_150109_().f_35974_.set(1, second);
        ItemStack ring = stack("inventory_charging_ring");
        ((EnergyChargingRing) ring.m_41720_()).curioTick(slot, ring);
        helper.m_246336_(ElectricItem.manager.getCharge(first) == 10000.0
                        && ElectricItem.manager.getCharge(second) == 22,
                "One 32 EU budget finishes first item and charges second by 22 EU");
        // The boots go in slot 0 of a different list. The armor ring gives them the full 32 EU
        // while the drill stays at 22, so the two rings neither share a budget nor touch each
        // other's slots.
        ItemStack boots = stack("electric_traveller_boots"); player.m_150109_().f_35975_.set(0, boots);
        ItemStack armor = stack("armor_charging_ring");
        ((EnergyChargingRing) armor.m_41720_()).curioTick(slot, armor);
        helper.m_246336_(ElectricItem.manager.getCharge(boots) == 32
                        && ElectricItem.manager.getCharge(second) == 22,
                "Armor ring charges armor only, independently");
        ItemStack limit = stack("industrial_electric_hoe");
        // With a 1000 EU budget, chargeSlots returns 900 because the fresh hoe accepts only 100:
        // the budget minus what was transferred.
        helper.m_246336_(EnergyChargingRing.chargeSlots(List.of(limit), 1000) == 900
                        && ElectricItem.manager.getCharge(limit) == 100,
                "Ring respects the 100 EU per-item transfer limit");
        // Each ring id must exist as a recipe in the loaded recipe manager.
        for (String id : List.of("inventory_charging_ring", "armor_charging_ring"))
            helper.m_246336_(helper.m_177100_().m_7465_().m_44043_(new ResourceLocation("emt", id)).isPresent(),
                    "Original ring infusion recipe loads: " + id);
        helper.m_177412_();
    }

    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void oneRingLockEffectsAndOtherModDataSurviveRemoval(GameTestHelper helper) {
        FakePlayer player = GogglesServerTests.player(helper);
        // Survival mode is set first, so the ability flag checked after equip comes from the ring.
        player.m_143403_(GameType.SURVIVAL);
        SlotContext context = new SlotContext("ring", player, 0, false, true);
        ItemStack stack = stack("one_ring"); OneRing ring = (OneRing) stack.m_41720_();
        // A key from another mod is planted here so the unequip check can show that only the
        // ring's own key is removed.
        player.getPersistentData().m_128359_("another_mod_progress", "preserve");
        // One equip followed by one tick must leave the corruption counter at exactly 1.
        ring.onEquip(context, ItemStack.f_41583_, stack); ring.curioTick(context, stack);
        helper.m_246336_(player.m_20145_() && player.m_150110_().f_35934_
                        && OneRing.corruption(player) == 1 && !ring.canUnequip(context, stack),
                "Equipping starts invisible/invulnerable with removal locked");
        // The counter is written straight into persistent data: 600 stays locked and 601 unlocks,
        // so removal needs a value strictly above 600.
        player.getPersistentData().m_128405_("emt_one_ring_corruption", 600);
        helper.m_246336_(!ring.canUnequip(context, stack), "Exactly 600 ticks is still locked");
        player.getPersistentData().m_128405_("emt_one_ring_corruption", 601);
        helper.m_246336_(ring.canUnequip(context, stack), "Removal becomes available after 600 ticks");
        // The "launch" effect must set the vertical velocity to exactly 2 and clear the same
        // ability flag that equipping set.
        OneRing.applyEffect(player, "launch");
        helper.m_246336_(player.m_20184_().f_82480_ == 2 && !player.m_150110_().f_35934_,
                "Original launch removes invulnerability and adds two vertical velocity");
        OneRing.applyEffect(player, "wither");
        MobEffectInstance effect = player.m_21124_(MobEffects.f_19615_);
        // The wither instance must exist, with a duration of 5000 and a level value of 4.
        helper.m_246336_(effect != null && effect.m_19557_() == 5000 && effect.m_19564_() == 4,
                "Original corruption wither duration and potency");
        ring.onUnequip(context, ItemStack.f_41583_, stack);
        helper.m_246336_(!player.m_20145_() && !player.m_150110_().f_35934_
                        && !player.getPersistentData().m_128441_("emt_one_ring_corruption")
                        && player.getPersistentData().m_128461_("another_mod_progress").equals("preserve"),
                "Unequip removes ring state without deleting other mod progress");
        // After unequip, a 500-tick effect is expected to remain.
        helper.m_246336_(player.m_21124_(MobEffects.f_19604_).m_19557_() == 500,
                "Unequip retains original nausea penalty");
        helper.m_177412_();
    }

    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void equippedOneRingRejectsActualMobTargetSelection(GameTestHelper helper) {
        FakePlayer player = GogglesServerTests.player(helper);
        ICuriosItemHandler inventory = CuriosApi.getCuriosInventory(player).resolve().orElseThrow();
        // The Curios handler is reset first, so the ring slot's contents come only from this test.
        inventory.reset();
        IDynamicStackHandler slots = inventory.getStacksHandler("ring").orElseThrow().getStacks();
        // The zombie is created but never added to the level. A target is requested three times
        // for the same player, and only the ring slot changes between the attempts.
        Zombie zombie = EntityType.f_20501_.m_20615_(helper.m_177100_());
        zombie.m_6710_(player);
        helper.m_246336_(zombie.m_5448_() == player, "Mob can normally choose player");
        // The ring is written straight into the slot handler without calling onEquip, so the
        // cancel must come from reading the equipped slot when the target is chosen.
        slots.setStackInSlot(0, stack("one_ring"));
        zombie.m_6710_(player);
        helper.m_246336_(zombie.m_5448_() == null, "Actual Curios ring cancels new target through Forge event");
        slots.setStackInSlot(0, ItemStack.f_41583_);
        zombie.m_6710_(player);
        helper.m_246336_(zombie.m_5448_() == player, "Removing ring permits targeting again");
        helper.m_177412_();
    }

    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void dungeonRingUsesLiveWeightedLootAndDisableSwitch(GameTestHelper helper) {
        // The table comes from the running server's loot data, not from a fresh load, so injected
        // entries must already be present.
        LootTable table = helper.m_177100_().m_7654_().m_278653_()
                .m_278676_(new ResourceLocation("minecraft", "chests/simple_dungeon"));
        // The table is serialized to JSON so the injected entry can be found by its id as text.
        String data = Deserializers.m_78800_().create().toJson(table);
        helper.m_246336_(data.contains("emt:one_ring"),
                "Ring entry is injected into actual dungeon table");
        // The parameters give only an origin at the zero vector under the chest parameter set.
        LootParams params = new LootParams.Builder(helper.m_177100_())
                .m_287286_(LootContextParams.f_81460_, Vec3.f_82478_)
                .m_287235_(LootContextParamSets.f_81411_);
        boolean disabled = RingConfig.DISABLE_ONE_RING.get(); int weight = RingConfig.ONE_RING_WEIGHT.get();
        try {
            // With the ring enabled at weight 15, the counts of all ring drops across seeds 1 to
            // 128 are summed, and at least one ring must appear.
            RingConfig.DISABLE_ONE_RING.set(false); RingConfig.ONE_RING_WEIGHT.set(15);
            int rings = 0;
            for (int seed = 1; seed <= 128; seed++)
                for (ItemStack drop : table.m_287214_(params, seed))
                    if (drop.m_150930_(stack("one_ring").m_41720_())) rings += drop.m_41613_();
            helper.m_246336_(rings > 0, "Seeded real dungeon loot generates original dungeon-only reward");
            // The same table object is rolled again with the ring disabled. No ring may appear for
            // seeds 1 to 32, so the switch must be read at roll time.
            RingConfig.DISABLE_ONE_RING.set(true);
            for (int seed = 1; seed <= 32; seed++)
                helper.m_246336_(table.m_287214_(params, seed).stream().noneMatch(drop -> drop.m_150930_(stack("one_ring").m_41720_())),
                        "Disable applies without replacing/reloading table");
        } finally {
            RingConfig.DISABLE_ONE_RING.set(disabled); RingConfig.ONE_RING_WEIGHT.set(weight);
        }
        helper.m_177412_();
    }
}

/*
 * Runs two game tests on the goggles, each in an empty template with a fake player. The first
 * equips each goggles variant in turn. For each one it checks both revealing calls, the
 * per-variant air discount, and how the armor damage path absorbs 20 damage and bills charge for
 * it. The second checks the quantum variant's paid air refill and poison cure, then checks where
 * solar generation sends its energy. The player helper is also used by the hoe tests.
 */
package velravia.test;

import com.mojang.authlib.GameProfile;

import velravia.ElectroMagicTools;
import velravia.item.ElectricGoggles;

import ic2.api.item.ElectricItem;
import ic2.core.item.armor.ItemArmorElectric;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

import tc4revival.content.RevealingGear;

import thaumcraft.api.aspects.Aspect;

@GameTestHolder("emt") @PrefixGameTestTemplate(false)
public class GogglesServerTests {
	/**
	 * Each call builds a new fake player with a random UUID in the test's level.
	 */
	public static FakePlayer player(GameTestHelper test) {
		return new FakePlayer(test.m_177100_(), new GameProfile(UUID.randomUUID(), "EMTArmor"));
	}

	@GameTest(templateNamespace = "emt", template = "test_empty")
	public static void revealingDiscountAndIndustrialCraftDamage(GameTestHelper test) {
		var player = player(test);
		// Matched by index with kinds: electric 5, nano 6, quantum 8, solar 7.
		int[] discount = {5, 6, 8, 7};
		String[] kinds = {"electric", "nano", "quantum", "solar"};
		for (int index = 0; index < kinds.length; index++) {
			var stack = new ItemStack(ElectroMagicTools.CONTENT.get(kinds[index] + "_goggles").get());
			var item = (ElectricGoggles) stack.m_41720_();
			player.m_8061_(EquipmentSlot.HEAD, stack);
			// Checked before any charge is added, so revealing must work with an empty store.
			test.m_246336_(RevealingGear.visible(player, true) && RevealingGear.visible(player, false), "Both goggles API channels reveal with empty charge");
			test.m_246336_(item.getVisDiscount(stack, player, Aspect.AIR) == discount[index], "Original casting discount");
			// Filling to the maximum lets the damage step below draw its whole absorption cost.
			ElectricItem.manager.charge(stack, item.getMaxCharge(stack), Integer.MAX_VALUE, true, false);
			double before = ElectricItem.manager.getCharge(stack);
			float remaining = ItemArmorElectric.damageArmor(player, player.m_269291_().m_269264_(), 20.0F);
			// 16.5 percent of 20 is 3.3 absorbed, leaving 16.7.
			test.m_246336_(Math.abs(remaining - 16.7) < 0.001, "IC2 damage pipeline applies 16.5 percent protection");
			// The 3.3 absorbed points are billed at the item's energy-per-damage rate, so charge
			// must fall by exactly 3.3 times that value.
			test.m_246336_(Math.abs(ElectricItem.manager.getCharge(stack) - (before - 3.3 * item.getEnergyPerDamage())) < 0.01, "Absorbed damage debits exact IC2 EU");
		}
		test.m_177412_();
	}

	@GameTest(templateNamespace = "emt", template = "test_empty")
	public static void quantumLifeSupportAndSolarEquipmentPriority(GameTestHelper test) {
		var player = player(test);
		var level = test.m_177100_();
		var quantum = new ItemStack(ElectroMagicTools.CONTENT.get("quantum_goggles").get());
		var item = (ElectricGoggles) quantum.m_41720_();
		// Starts from 20000 EU. The air refill costs 1000 and the poison cure 10000, which leaves
		// the 9000 checked below.
		ElectricItem.manager.charge(quantum, 20000.0, Integer.MAX_VALUE, true, false);
		player.m_20301_(90);
		player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 0));
		item.onArmorTick(quantum, level, player);
		// Air set to 90 above must read 290 after one tick, and the poison must be gone.
		test.m_246336_(player.m_20146_() == 290 && !player.m_21023_(MobEffects.f_19614_), "Paid quantum air refill and milk cure");
		test.m_246336_(ElectricItem.manager.getCharge(quantum) == 9000.0, "1000 EU air plus 10000 EU poison");
		test.m_246336_(player.m_21023_(MobEffects.f_19611_), "Original night vision remains available");

		var solar = new ItemStack(ElectroMagicTools.CONTENT.get("solar_goggles").get());
		var solarItem = (ElectricGoggles) solar.m_41720_();
		player.m_8061_(EquipmentSlot.HEAD, solar);
		player.m_146884_(test.m_177449_(new BlockPos(3, 30, 3)).m_252807_());
		level.m_8615_(6000L);
		level.m_8606_(10000, 0, false, false);
		var tool = new ItemStack(ElectroMagicTools.CONTENT.get("thaumium_drill").get());
		// The drill sits in the first inventory slot so its charge can be compared with the worn
		// solar goggles.
		player.m_150109_().f_35974_.set(0, tool);
		// The checks and the success call run inside this delayed callback.
		test.m_177306_(2L, () -> {
			solarItem.generate(solar, level, player);
			// First pass: all 256 EU goes to the worn goggles and none to the drill.
			test.m_246336_(ElectricItem.manager.getCharge(solar) == 256.0 && ElectricItem.manager.getCharge(tool) == 0.0, "Solar 256 EU fills equipped armor first");
			// With the goggles full, the next generation has to pass energy on to the drill, which
			// may accept only 100 EU.
			ElectricItem.manager.charge(solar, Double.MAX_VALUE, Integer.MAX_VALUE, true, false);
			solarItem.generate(solar, level, player);
			test.m_246336_(ElectricItem.manager.getCharge(tool) == 100.0, "Inventory charging honors tool transfer limit");
			test.m_177412_();
		});
	}
}

/*
 * Game test for the hoes that uses each hoe through a crafted use context with exact charges, then
 * checks changed blocks and remaining EU. It covers: the industrial hoe tilling mycelium; the
 * growth hoe's 3x3 till stopping when energy runs out; paid crop growth; the silverwood sapling
 * branch; the discharge flag; and the growth hoe recipe output. All steps share one player, level
 * and position, so each block and charge setup relies on the ones before it and must stay in this
 * order.
 */
package velravia.test;

import velravia.ElectroMagicTools;

import ic2.api.item.ElectricItem;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

import tc4revival.content.TCArcane;

@GameTestHolder("emt") @PrefixGameTestTemplate(false)
public class GrowthHoeServerTests {
	/**
	 * Aims a main-hand use at the centre of the block, hitting its top face.
	 */
	public static UseOnContext context(Player player, BlockPos pos) {
		return new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
	}

	@GameTest(templateNamespace = "emt", template = "test_empty")
	public static void industrialBridgeAndGrowthHoeExactEnergyBranches(GameTestHelper test) {
		var level = test.m_177100_();
		var pos = test.m_177449_(new BlockPos(3, 3, 3));
		var player = GogglesServerTests.player(test);
		player.m_143403_(GameType.SURVIVAL);
		player.m_146884_(Vec3.m_82512_(pos.m_122025_(2)));
		var bridge = new ItemStack(ElectroMagicTools.CONTENT.get("industrial_electric_hoe").get());
		player.m_21008_(InteractionHand.MAIN_HAND, bridge);
		level.m_46597_(pos, Blocks.f_50195_.m_49966_());
		level.m_46597_(pos.m_7494_(), Blocks.f_50016_.m_49966_());
		// Exactly 50 EU, so a single till must use it all for the charge to read zero.
		ElectricItem.manager.charge(bridge, 50, Integer.MAX_VALUE, true, false);
		test.m_246336_(bridge.m_41661_(context(player, pos)).m_19077_() && level.m_8055_(pos).m_60713_(Blocks.f_50093_) && ElectricItem.manager.getCharge(bridge) == 0, "Restored IC2 hoe tills one mycelium for 50 EU");

		var hoe = new ItemStack(ElectroMagicTools.CONTENT.get("electric_growth_hoe").get());
		player.m_21008_(InteractionHand.MAIN_HAND, hoe);
		// Resets the 3x3 area around pos with air above, so every cell can be tilled.
		for (int x = -1; x <= 1; x++) for (int z = -1; z <= 1; z++) {
			level.m_46597_(pos.m_7918_(x, 0, z), Blocks.f_50493_.m_49966_());
			level.m_46597_(pos.m_7918_(x, 1, z), Blocks.f_50016_.m_49966_());
		}
		// At 25 EU a cell, 50 EU pays for two cells. The third cannot be paid and the area till
		// stops, leaving exactly two farmland blocks.
		ElectricItem.manager.charge(hoe, 50, Integer.MAX_VALUE, true, false);
		test.m_246336_(hoe.m_41661_(context(player, pos)).m_19077_(), "Partial charged area till succeeds");
		int farmland = 0;
		for (int x = -1; x <= 1; x++) for (int z = -1; z <= 1; z++) {
			if (level.m_8055_(pos.m_7918_(x, 0, z)).m_60713_(Blocks.f_50093_)) farmland++;
		}
		test.m_246336_(farmland == 2 && ElectricItem.manager.getCharge(hoe) == 0, "3x3 stops after exactly two 25 EU cells");

		// Farmland with moisture 7 and a crop above it, for the growth case.
		level.m_46597_(pos, Blocks.f_50093_.m_49966_().m_61124_(FarmBlock.f_53243_, 7));
		level.m_46597_(pos.m_7494_(), Blocks.f_50092_.m_49966_());
		ElectricItem.manager.charge(hoe, 250, Integer.MAX_VALUE, true, false);
		// The use targets the crop itself: 250 EU must be spent and its age must rise above zero.
		test.m_246336_(hoe.m_41661_(context(player, pos.m_7494_())).m_19077_() && level.m_8055_(pos.m_7494_()).m_61143_(CropBlock.f_52244_) > 0 && ElectricItem.manager.getCharge(hoe) == 0, "One real bonemeal growth spends exactly 250 EU");
		level.m_46597_(pos, Blocks.f_50493_.m_49966_());
		level.m_7731_(pos.m_7494_(), TCArcane.SILVERWOOD_SAPLING.get().m_49966_(), 2);
		// Block above the sapling so the tree cannot grow
		level.m_7731_(pos.m_6630_(2), Blocks.f_50752_.m_49966_(), 2);
		// 249 EU is one short of the 250 needed, so this use must fail.
		ElectricItem.manager.charge(hoe, 249, Integer.MAX_VALUE, true, false);
		test.m_246336_(!hoe.m_41661_(context(player, pos.m_7494_())).m_19077_(), "Magical sapling needs 250 EU available");
		ElectricItem.manager.charge(hoe, 1, Integer.MAX_VALUE, true, false);
		// With exactly 250 EU and growth blocked, the use still succeeds. The hoe keeps its 250 EU
		// and the sapling stays in place.
		test.m_246336_(hoe.m_41661_(context(player, pos.m_7494_())).m_19077_() && ElectricItem.manager.getCharge(hoe) == 250 && level.m_8055_(pos.m_7494_()).m_60713_(TCArcane.SILVERWOOD_SAPLING.get()), "Original magical tree branch retains EU and restores obstructed sapling");
		// Passing the external flag must still draw the full 100 EU.
		test.m_246336_(ElectricItem.manager.discharge(hoe, 100, 1, true, true, true) == 100, "Growth hoe retains original external power supply flag");
		// orElseThrow fails the test if the recipe is not loaded.
		var recipe = level.m_7465_().m_44043_(new ResourceLocation("emt", "electric_growth_hoe")).orElseThrow();
		// The recipe's result must be the growth hoe item itself.
		test.m_246336_(recipe.m_8043_(level.m_9598_()).m_150930_(hoe.m_41720_()), "Original infusion chain loads with local industrial electric hoe bridge");
		test.m_177412_();
	}
}

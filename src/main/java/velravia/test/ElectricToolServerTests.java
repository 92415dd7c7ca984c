/*
 * Game tests for electric items that run on IC2 charge. One covers the scribing tools, whose ink
 * is their EU charge; the other covers each tool profile's mining speed and its EU cost per block.
 * Both drive the item methods and the IC2 electric item manager directly and assert exact amounts.
 */
package velravia.test;

import com.mojang.authlib.GameProfile;

import velravia.ElectroMagicTools;
import velravia.item.ElectricScribingTools;
import velravia.item.ToolProfile;

import ic2.api.item.ElectricItem;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

@GameTestHolder("emt")
@PrefixGameTestTemplate(false)
public class ElectricToolServerTests {
    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void scribingChargeAndInkShareOneReservoir(GameTestHelper test) {
        var stack = new ItemStack(ElectroMagicTools.SCRIBING.get());
        var item = (ElectricScribingTools) stack.m_41720_();
        // The charge call returns the amount accepted. At tier 0 it accepts nothing. At tier 1,
        // with the transfer limit respected, it takes only 5 of 200 EU, so the stack then holds 5
        // EU.
        test.m_246336_(ElectricItem.manager.charge(stack, 200, 0, false, false) == 0,
                "Reject lower tier");
        test.m_246336_(ElectricItem.manager.charge(stack, 200, 1, false, false) == 5,
                "Respect five EU per operation");

        item.setInk(stack, 400);
        test.m_246336_(item.getInk(stack) == 400, "Full charge is exactly 400 ink");
        // Setting ink to 399 reads back as 399 EU of charge, so ink and charge are one stored
        // value.
        item.setInk(stack, 399);
        test.m_246336_(ElectricItem.manager.getCharge(stack) == 399,
                "Research consumes actual EU");
        // setInk clamps to the range 0 to 400: -100 reads back as 0, and 1000 as 400.
        item.setInk(stack, -100);
        test.m_246336_(item.getInk(stack) == 0, "No negative ink");
        item.setInk(stack, 1000);
        test.m_246336_(item.getInk(stack) == 400, "No overcharge");
        // Saves the stack into a new tag and rebuilds a stack from that tag; its ink must still be
        // 400.
        ItemStack restored = ItemStack.m_41712_(stack.m_41739_(new CompoundTag()));
        test.m_246336_(item.getInk(restored) == 400, "Charge persists");
        test.m_177412_();
    }

    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void electricToolsPayPerBlock(GameTestHelper test) {
        var player = new FakePlayer(test.m_177100_(), new GameProfile(UUID.randomUUID(), "EMTTest"));
        for (var profile : ToolProfile.ALL) {
            var tool = new ItemStack(ElectroMagicTools.CONTENT.get(profile.id()).get());
            var item = tool.m_41720_();
            // Profiles flagged as picks are tested on stone, the rest on a second block type.
            BlockState state = profile.pick() ? Blocks.f_50069_.m_49966_() : Blocks.f_49999_.m_49966_();
            // With no charge the destroy speed must be exactly 1.
            test.m_246336_(item.m_8102_(tool, state) == 1F, "Empty tool is slow: " + profile.id());
            // Fills to full capacity with an unlimited tier and the transfer limit ignored, so a
            // single call charges completely.
            ElectricItem.manager.charge(tool, profile.capacity(), Integer.MAX_VALUE, true, false);
            test.m_246336_(item.m_8102_(tool, state) == profile.speed(),
                    "Charged tool uses original speed");
            // Breaks one block; the charge must drop from capacity by exactly that profile's
            // breakCost.
            item.m_6813_(tool, test.m_177100_(), state, test.m_177449_(new BlockPos(2, 2, 2)), player);
            test.m_246336_(ElectricItem.manager.getCharge(tool) == profile.capacity() - profile.breakCost(),
                    "One block costs exact original EU");
        }
        test.m_177412_();
    }
}

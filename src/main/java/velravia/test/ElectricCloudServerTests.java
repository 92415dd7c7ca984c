/*
 * Game test for turning a nitor block into an electric cloud by right-clicking it with a charged
 * IC2 battery. It calls the event handler directly with a hand-built right-click event. The first
 * click has enough charge for the 256 EU conversion and the second has too little. Each check
 * covers the block left behind and the charge that remains.
 */
package velravia.test;

import com.mojang.authlib.GameProfile;

import velravia.ElectroMagicTools;
import velravia.energy.ElectricCloudCreation;

import ic2.api.item.ElectricItem;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.content.TCArcane;

@GameTestHolder("emt")
@PrefixGameTestTemplate(false)
public class ElectricCloudServerTests {
    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void ic2BatteryElectrolyzesNitorAtOriginalTransferRate(GameTestHelper test) {
        ServerLevel level = test.m_177100_();
        var player = new FakePlayer(level, new GameProfile(UUID.randomUUID(), "CloudTest"));
        BlockPos pos = test.m_177449_(new BlockPos(3, 3, 3));
        var battery = new ItemStack(ForgeRegistries.ITEMS.getValue(
                new ResourceLocation("ic2:energy_crystal")));
        // Tier 4, transfer limit ignored, not simulated: the crystal starts with exactly 1024 EU.
        ElectricItem.manager.charge(battery, 1024, 4, true, false);
        player.m_21008_(InteractionHand.MAIN_HAND, battery);
        // Aims at the top face at the block's center; the same hit is reused for the second click.
        var result = new BlockHitResult(pos.m_252807_(), Direction.UP, pos, false);
        level.m_46597_(pos, TCArcane.NITOR.get().m_49966_());
        ElectricCloudCreation.interact(new PlayerInteractEvent.RightClickBlock(
                player, InteractionHand.MAIN_HAND, pos, result));

        test.m_246336_(level.m_8055_(pos).m_60713_(ElectroMagicTools.CLOUD.get()),
                "Real IC2 battery converts nitor");
        // 1024 - 256 = 768 EU left after one conversion.
        test.m_246336_(ElectricItem.manager.getCharge(battery) == 768,
                "Conversion spends exactly 256 EU");
        // The cloud must have an empty collision shape and light level 15.
        test.m_246336_(level.m_8055_(pos).m_60812_(level, pos).m_83281_()
                        && level.m_8055_(pos).m_60791_() == 15,
                "Original intangible full-bright cloud");

        level.m_46597_(pos, TCArcane.NITOR.get().m_49966_());
        // Works on a copy so the first battery is untouched: the copy is emptied and given 128 EU,
        // half the 256 EU cost.
        var partial = battery.m_41777_();
        ElectricItem.manager.discharge(partial, Double.MAX_VALUE, 4, true, true, false);
        ElectricItem.manager.charge(partial, 128, 4, true, false);
        player.m_21008_(InteractionHand.MAIN_HAND, partial);
        ElectricCloudCreation.interact(new PlayerInteractEvent.RightClickBlock(
                player, InteractionHand.MAIN_HAND, pos, result));
        // With only 128 EU the handler still drains the copy to 0, but the nitor stays in place.
        test.m_246336_(level.m_8055_(pos).m_60713_(TCArcane.NITOR.get())
                        && ElectricItem.manager.getCharge(partial) == 0,
                "Original partial discharge consumes energy without successful conversion");
        test.m_177412_();
    }
}

/*
 * Game test for the electric, nano and quantum traveller boots, each equipped in turn on one
 * reused test player. For each kind it checks that key edges toggle boost mode, that air speed and
 * jump velocity match boots.jump(), and that a fall is cancelled only with charge and costs 100
 * EU.
 */
package velravia.test;

import com.mojang.authlib.GameProfile;

import velravia.ElectroMagicTools;
import velravia.item.ElectricTravellerBoots;

import ic2.api.item.ElectricItem;

import java.util.List;
import java.util.UUID;

import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

@PrefixGameTestTemplate(false)
@GameTestHolder("emt")
public class BootsServerTests {
    /**
     * Exposes the inherited m_274460_ as airSpeed so the test can compare it with boots.jump();
     * each instance gets a random UUID.
     */
    public static class TestPlayer extends FakePlayer {
        public TestPlayer(ServerLevel level) {super(level, new GameProfile(UUID.randomUUID(), "EMTBoots"));}
        public float airSpeed() {return this.m_274460_();}
    }

    @GameTest(templateNamespace = "emt", template = "test_empty")
    public static void movementHookToggleAndEnergyFall(GameTestHelper test) {
        TestPlayer player = new TestPlayer(test.m_177100_());
        player.f_20902_ = 1.0F;
        for (String kind : List.of("electric", "nano", "quantum")) {
            ItemStack stack = new ItemStack(ElectroMagicTools.CONTENT.get(kind + "_traveller_boots").get());
            ElectricTravellerBoots boots = (ElectricTravellerBoots) stack.m_41720_();
            player.m_8061_(EquipmentSlot.FEET, stack);
            // Two true updates in a row model a held key; boost must flip only on the first,
            // rising edge.
            boots.updateToggle(stack, true);
            boots.updateToggle(stack, true);
            test.m_246336_(ElectricTravellerBoots.boost(stack), "Held mode chord toggles once");
            test.m_246336_(Math.abs(player.airSpeed() - boots.jump()) < 0.0001, "Actual modern air accessor is hooked for powered boots");
            // Velocity is zeroed first so the vertical speed after the jump handler is the bonus
            // alone.
            player.m_20256_(Vec3.f_82478_);
            ElectricTravellerBoots.jump(new LivingEvent.LivingJumpEvent(player));
            test.m_246336_(Math.abs(player.m_20184_().f_82480_ - boots.jump()) < 0.0001, "Uncharged jump bonus remains original");
            LivingFallEvent fall = new LivingFallEvent(player, 30.0F, 1.0F);
            ElectricTravellerBoots.fall(fall);
            test.m_246336_(!fall.isCanceled(), "Empty boots do not prevent fall damage");
            // Worked: 200 EU minus one cancelled fall at 100 EU leaves 100.
            ElectricItem.manager.charge(stack, 200.0D, Integer.MAX_VALUE, true, false);
            fall = new LivingFallEvent(player, 30.0F, 1.0F);
            ElectricTravellerBoots.fall(fall);
            test.m_246336_(fall.isCanceled() && ElectricItem.manager.getCharge(stack) == 100.0D,
                    "Original shared 100 EU fall protection retained");
            // A false update releases the key, so the next true is a new edge and turns boost back
            // off.
            boots.updateToggle(stack, false);
            boots.updateToggle(stack, true);
            test.m_246336_(!ElectricTravellerBoots.boost(stack), "Second key edge toggles off");
        }
        test.m_177412_();
    }
}

/*
 * Takes one charged quantum traveller boots stack through three paths: travel of a FakePlayer
 * wearing it with boost off and then on, an armor tick on a client LocalPlayer, and the EU cost of
 * falls. The server must be started before the FakePlayer is built, and the client before
 * Minecraft.m_91087_() is read. The boost toggle set in the loop is never switched back, so the
 * client push and both falls run with boost on. The stack's charge links the falls: it is read
 * once and compared exactly afterwards.
 */
package velravia.item;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.util.UUID;

import ic2.api.item.ElectricItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.gametest.framework.GameTestServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.util.FakePlayer;

import org.junit.jupiter.api.Test;

/** Traveller boots as the game runs them: air speed through the player mixin, the boosted push on the client that moves its own player, and EU paid only for falls that hurt. */
class TravellerBootsTest {
    @Test
    void airSpeedClientPushAndFalls() throws Exception {
        ServerLevel level = GameTestServer.start(Dist.DEDICATED_SERVER).server.m_129783_();
        FakePlayer player = new FakePlayer(level, new GameProfile(UUID.randomUUID(), "Boots"));
        ItemStack stack = ElectricToolUseTest.charged("quantum_traveller_boots");
        // The item is cast to ElectricTravellerBoots so that its jump() and speed() values serve
        // as the expected figures below.
        ElectricTravellerBoots boots = (ElectricTravellerBoots) stack.m_41720_();
        player.m_8061_(EquipmentSlot.FEET, stack);
        player.m_6034_(2600.5, 100, 600.5);
        // Airborne, one step of travel gains the game's 0.02 with boost off, the jump bonus with it on.
        for (boolean boost : new boolean[] {false, true}) {
            // The toggle is set only on the second pass and stays on for the rest of the test.
            if (boost) boots.updateToggle(stack, true);
            player.m_20256_(Vec3.f_82478_);
            player.m_7023_(new Vec3(0, 0, 1));
            // The expected z is the gain times 0.91, for example 0.02 × 0.91 = 0.0182 with boost
            // off, allowed to differ by 1e-4.
            assertEquals((boost ? boots.jump() : 0.02F) * 0.91, player.m_20184_().f_82481_, 1e-4);
        }

        GameTestServer.startClient();
        Minecraft mc = Minecraft.m_91087_();
        // The new player reuses f_91073_ and the f_108617_ of f_91074_ from the running client, so
        // it shares that client's level.
        LocalPlayer walker = new LocalPlayer(mc.f_91073_, new GameProfile(UUID.randomUUID(), "Walker"), mc.f_91074_.f_108617_);
        ItemStack worn = stack.m_41777_();
        walker.m_8061_(EquipmentSlot.FEET, worn);
        walker.m_6853_(true);
        walker.f_20902_ = 1.0F;
        // onArmorTick is called directly on the copy, not through a player tick, and must leave
        // the z velocity at boots.speed().
        worn.onArmorTick(mc.f_91073_, walker);
        assertEquals(boots.speed(), walker.m_20184_().f_82481_, 1e-4);

        // Charge and health are read before both falls, so each later check compares against the
        // same starting values.
        double charge = ElectricItem.manager.getCharge(stack);
        float health = player.m_21223_();
        // The 2.0F fall must leave the charge exactly as it was, while the 10.0F fall below must
        // cost exactly 100 EU and leave health unchanged.
        player.m_142535_(2.0F, 1.0F, player.m_269291_().m_268989_());
        assertEquals(charge, ElectricItem.manager.getCharge(stack));
        player.m_142535_(10.0F, 1.0F, player.m_269291_().m_268989_());
        assertEquals(charge - 100, ElectricItem.manager.getCharge(stack));
        assertEquals(health, player.m_21223_());
    }
}

/*
 * Puts nano goggles on a ServerPlayer, charges them with 500, and checks the effects after one
 * m_8119_ call. It then discharges the same 500 and checks again after a second call.
 */
package velravia.item;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import ic2.api.item.ElectricItem;
import java.util.UUID;
import net.minecraft.gametest.framework.GameTestServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.Test;
import velravia.ElectroMagicTools;

/** Worn nano goggles, ticked with their player, give night vision while charged and blindness once empty. */
class GogglesNightVisionTest {
    @Test
    void chargedGivesNightVisionEmptyBlinds() throws Exception {
        ServerLevel level = GameTestServer.start(Dist.DEDICATED_SERVER).server.m_129783_();
        ServerPlayer player = new ServerPlayer(level.m_7654_(), level, new GameProfile(UUID.randomUUID(), "Goggles"));
        player.m_6034_(2000, -60, 2000);
        ItemStack goggles = new ItemStack(ElectroMagicTools.CONTENT.get("nano_goggles").get());
        player.m_8061_(EquipmentSlot.HEAD, goggles);
        ElectricItem.manager.charge(goggles, 500, Integer.MAX_VALUE, true, false);
        player.m_8119_();
        // While charged, f_19611_ must be present and f_19610_ absent.
        assertTrue(player.m_21023_(MobEffects.f_19611_) && !player.m_21023_(MobEffects.f_19610_));
        // Removes exactly the 500 that was added, leaving the goggles empty.
        ElectricItem.manager.discharge(goggles, 500, Integer.MAX_VALUE, true, false, false);
        player.m_8119_();
        // Only f_19610_ is checked once the goggles are empty; whether f_19611_ remains is not
        // tested.
        assertTrue(player.m_21023_(MobEffects.f_19610_));
    }
}

/*
 * Runs the emt_outputs command as a fake player whose every inventory slot is full. It checks that
 * the command returns 1 and that its item lands as an item entity near the player.
 */
package velravia.energy;

import com.mojang.authlib.GameProfile;
import java.util.UUID;

import net.minecraft.gametest.framework.GameTestServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.util.FakePlayer;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** emt_outputs with no room left: the book is dropped at the player, as the game's give does. */
class OutputsCommandFullInventoryTest {
    @Test
    void bookIsDroppedWhenTheInventoryIsFull() throws Exception {
        MinecraftServer server = GameTestServer.start(Dist.DEDICATED_SERVER).server;
        ServerLevel level = server.m_129783_();
        FakePlayer player = new FakePlayer(level, new GameProfile(UUID.randomUUID(), "Full"));
        // Placed away from the coordinates the other tests use, so only this test's entities fall
        // in the search box.
        player.m_6034_(2100.5, -59, 40.5);
        // Every slot in f_35974_ is replaced with a 64-item stack, so the command's item cannot be
        // added there.
        player.m_150109_().f_35974_.replaceAll(s -> new ItemStack(Items.f_42416_, 64));
        // The command runs with the player's source at m_81325_(0), and the dispatcher must return
        // 1.
        Assertions.assertEquals(1, server.m_129892_().m_82094_().execute("emt_outputs", player.m_20203_().m_81325_(0)));
        // Searches the player's box grown by 2 for an item entity holding Items.f_42615_.
        Assertions.assertTrue(level.m_45976_(ItemEntity.class, player.m_20191_().m_82400_(2)).stream().anyMatch(e -> e.m_32055_().m_150930_(Items.f_42615_)));
    }
}

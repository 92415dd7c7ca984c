/*
 * Drives a started client through a held-item swap and a jump-key toggle, and checks which sounds
 * the two sound managers report. The chainsaw phase reads the game SoundManager's `playing` and
 * `played` lists. The jetpack phase reads IC2.soundManager.sounds, filtered to this player's
 * jetpack loop. Both phases share the one local player, so each phase sets its slot back to
 * ItemStack.f_41583_ before the next phase or test uses that player.
 */
package velravia.client;

import static org.junit.jupiter.api.Assertions.*;

import ic2.api.item.ElectricItem;
import ic2.api.util.Keys;
import ic2.core.IC2;
import ic2.core.ref.Ic2SoundEvents;
import ic2.core.sound.Sound;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.gametest.framework.GameTestServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import velravia.ElectroMagicTools;

/** The chainsaw's idle loop while held and its stop sound on switching; the chestplate's jetpack loop while flying. */
class ClientSoundsTest {
    @Test
    void chainsawAndJetpackSounds() throws Exception {
        GameTestServer.startClient();
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        SoundManager sounds = mc.m_91106_();
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ElectroMagicTools.CONTENT.get("stream_chainsaw").get()));
        mc.m_91398_();
        mc.m_91398_();
        // The list must hold exactly one entry, the idle event, so a second copy of the loop or
        // any other playing sound fails here. Two m_91398_ calls run before it is read.
        assertEquals(List.of(Ic2SoundEvents.ITEM_CHAINSAW_IDLE), sounds.playing.stream().map(s -> s.event).toList());
        // The list was just shown to have one element, so index 0 is the idle loop, and its
        // m_7775_ must be true.
        assertTrue(sounds.playing.get(0).m_7775_());
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        mc.m_91398_();
        assertTrue(sounds.playing.stream().noneMatch(s -> s.event == Ic2SoundEvents.ITEM_CHAINSAW_IDLE));
        // Only the newest entry in `played` is checked, so the stop sound must be the last sound
        // started after the swap.
        assertEquals(Ic2SoundEvents.ITEM_CHAINSAW_STOP, sounds.played.get(sounds.played.size() - 1).event);

        ItemStack chest = new ItemStack(ElectroMagicTools.CONTENT.get("infused_quantum_chestplate").get());
        // A wing byte of 1 is the value the chestplate client test counts as adding the jetpack
        // cubes.
        chest.m_41784_().m_128344_("wing", (byte) 1);
        ElectricItem.manager.charge(chest, 1e6, Integer.MAX_VALUE, true, false);
        player.m_8061_(EquipmentSlot.CHEST, chest);
        player.m_6034_(0, 30, 0); // well below sea level, where the jetpack has full power
        ((Keys) Keys.instance).set(player, Keys.Key.JUMP, true);
        player.m_8119_();
        player.m_8119_();
        // Keeps only this player's jetpack loops whose playing flag is set. Exactly one must
        // exist, so a duplicate loop fails.
        List<Sound> loops = IC2.soundManager.sounds.stream().filter(s -> s.owner == player && s.event == Ic2SoundEvents.ITEM_JETPACK_LOOP && s.playing).toList();
        assertEquals(1, loops.size());
        ((Keys) Keys.instance).set(player, Keys.Key.JUMP, false);
        player.m_8119_();
        // Passes if the loop is either gone from the manager's list or still listed but no longer
        // playing.
        assertFalse(IC2.soundManager.sounds.contains(loops.get(0)) && loops.get(0).playing);
        player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
    }
}

package velravia.client;

import velravia.item.ElectricChainsaw;

import ic2.core.ref.Ic2SoundEvents;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * While the player holds an electric chainsaw, loops the chainsaw idle sound at the player, and plays
 * the stop sound once they switch to another item.
 */
@Mod.EventBusSubscriber(modid = "emt", value = Dist.CLIENT)
public class ChainsawAudio {

    /**
     * At most one idle loop exists at a time; lastItem is the main-hand item seen on the previous
     * tick.
     */
    private static Idle idle;
    private static Item lastItem;

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        // The event fires in both phases, so work happens once per tick, at the end.
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        // Without a player the loop is dropped and state reset with no stop sound queued, unlike
        // the switch branch below.
        if (player == null) {
            if (idle != null) mc.m_91106_().m_120399_(idle);
            idle = null;
            lastItem = null;
            return;
        }
        Item mainhand = player.m_21205_().m_41720_();
        // The held item or the player changed: end the idle loop and play the stop sound.
        if (idle != null && (mainhand != lastItem || idle.player != player)) {
            mc.m_91106_().m_120399_(idle);
            idle = null;
            mc.m_91106_().m_120367_(SimpleSoundInstance.m_119766_(Ic2SoundEvents.ITEM_CHAINSAW_STOP, 1f, 1f));
        }
        // A new loop starts only when none runs. Switching between two different chainsaw items
        // ends the old loop, plays the stop sound and starts a fresh loop in the same tick.
        if (mainhand instanceof ElectricChainsaw && idle == null) {
            idle = new Idle(player);
            mc.m_91106_().m_120367_(idle);
        }
        lastItem = mainhand;
    }

    /** Loops {@link Ic2SoundEvents#ITEM_CHAINSAW_IDLE} at the player for as long as they hold a chainsaw. */
    public static class Idle extends AbstractTickableSoundInstance {

        public final Player player;

        public Idle(Player player) {
            super(Ic2SoundEvents.ITEM_CHAINSAW_IDLE, SoundSource.PLAYERS, RandomSource.m_216327_());
            this.player = player;
            this.f_119578_ = true;
            this.f_119579_ = 0;
            this.f_119573_ = 1.0F;
            // Runs the override below once, so the coordinates come from the player before the
            // sound is queued.
            m_7788_();
        }

        @Override
        public void m_7788_() {
            // Repeats the tick handler's holding check; when it fails, the coordinates are left as
            // they were.
            if (player.m_213877_() || !(player.m_21205_().m_41720_() instanceof ElectricChainsaw)) {
                m_119609_();
                return;
            }
            f_119575_ = player.m_20185_();
            f_119576_ = player.m_20188_();
            f_119577_ = player.m_20189_();
        }
    }
}

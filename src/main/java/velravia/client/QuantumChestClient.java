/*
 * Client-side setup for the infused quantum chestplate: it registers an item property that exposes
 * the attachment number, registers the detach key, and manages the looping jetpack sound for the
 * local player. The sound and its owner live in static fields shared across calls; jetpackSound
 * starts the loop and stopSound clears both fields. At the end of each client tick, the sound
 * stops if the local player no longer wears the chestplate, and presses of the detach key become a
 * Detach packet sent to the server.
 */
package velravia.client;

import com.mojang.blaze3d.platform.InputConstants;

import velravia.ElectroMagicTools;
import velravia.item.InfusedQuantumChestplate;
import velravia.item.QuantumChestNetwork;

import ic2.core.IC2;
import ic2.core.ref.Ic2SoundEvents;
import ic2.core.sound.Sound;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "emt", value = Dist.CLIENT)
public class QuantumChestClient {
    @Mod.EventBusSubscriber(modid = "emt", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class Registration {
        @SubscribeEvent
        public static void setup(FMLClientSetupEvent event) {
            // enqueueWork defers the registration to the main thread, because setup event handlers
            // can run in parallel.
            event.enqueueWork(() -> {
                ItemProperties.m_174570_(
                        ElectroMagicTools.CONTENT.get("infused_quantum_chestplate").get(),
                        new ResourceLocation("emt", "attachment"),
                        (stack, level, entity, seed) -> {
                            InfusedQuantumChestplate.Attachment attachment = InfusedQuantumChestplate.attachment(stack);
                            // The property reads 0 when there is no attachment and otherwise the
                            // attachment's number, under the key emt:attachment, for use by item
                            // model overrides.
                            return attachment == null ? 0 : attachment.number();
                        });
            });
        }

        @SubscribeEvent
        public static void keys(RegisterKeyMappingsEvent event) {
            // The default binding is keyboard key code 90, which is Z in GLFW.
            DETACH = new KeyMapping("gui.EMT.key.unequip", InputConstants.Type.KEYSYM, 90, "Electro-Magic Tools");
            event.register(DETACH);
        }
    }

    /**
     * Stays null until the key registration event assigns it.
     */
    public static KeyMapping DETACH;
    protected static Sound sound;
    protected static Player soundOwner;

    public static void stopSound() {
        if (sound != null && soundOwner != null) IC2.soundManager.removeSound(soundOwner, sound);
        sound = null;
        soundOwner = null;
    }

    public static void jetpackSound(Player entity, boolean enabled) {
        // Only the local player's jetpack produces sound; calls for any other player are ignored.
        if (entity != Minecraft.m_91087_().f_91074_) return;
        // The sound stops when it is disabled or when a different player owns the current loop, so
        // at most one loop exists at a time.
        if (!enabled || soundOwner != null && soundOwner != entity) stopSound();
        // A loop that is already playing for this player is left running. If createSound returns
        // null, sound stays null and the next call tries again.
        if (enabled && sound == null) {
            soundOwner = entity;
            sound = IC2.soundManager.createSound(entity, Ic2SoundEvents.ITEM_JETPACK_LOOP, SoundSource.PLAYERS, entity, 1F, 1F);
            if (sound != null) sound.play();
        }
    }

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || !(mc.f_91074_.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof InfusedQuantumChestplate)) stopSound();
        // The loop drains every queued press, so presses made while the conditions fail are
        // discarded rather than delivered later.
        while (DETACH.m_90859_()) {
            // The packet is sent only when no screen is open, the player is sneaking, the main
            // hand is empty and the chestplate is worn.
            if (mc.f_91080_ == null && mc.f_91074_ != null && mc.f_91074_.m_6144_() && mc.f_91074_.m_21205_().m_41619_() && mc.f_91074_.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof InfusedQuantumChestplate) {
                QuantumChestNetwork.CHANNEL.sendToServer(new QuantumChestNetwork.Detach());
            }
        }
    }
}

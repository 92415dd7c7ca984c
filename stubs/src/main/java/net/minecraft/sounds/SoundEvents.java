// Stand-in for Minecraft 1.20.1: net.minecraft.sounds.SoundEvents. Only what the mod calls, done in the plainest working way.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent f_11677_ = register("item.armor.equip_iron");
    public static final SoundEvent f_11678_ = register("item.armor.equip_leather");
    public static final SoundEvent f_11687_ = register("entity.arrow.shoot");
    public static final SoundEvent f_11923_ = register("entity.ender_dragon.flap");
    public static final SoundEvent f_11996_ = register("item.hoe.till");
    public static final SoundEvent f_12406_ = register("item.shovel.flatten");
    private static SoundEvent register(String id) { SoundEvent e = SoundEvent.m_262824_(new ResourceLocation(id)); ForgeRegistries.SOUND_EVENTS.register(e.m_11660_(), e); return e; }
}

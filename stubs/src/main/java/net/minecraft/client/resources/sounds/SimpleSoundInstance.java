// Stand-in for Minecraft 1.20.1: net.minecraft.client.resources.sounds.SimpleSoundInstance. Only what the mod calls, done in the plainest working way.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public class SimpleSoundInstance extends AbstractSoundInstance {
    private SimpleSoundInstance(SoundEvent event, float volume) { super(event, SoundSource.MASTER, RandomSource.m_216327_()); f_119573_ = volume; }

    /**
     * Pitch is ignored here; Minecraft's sets it.
     */
    public static SimpleSoundInstance m_119766_(SoundEvent event, float pitch, float volume) { return new SimpleSoundInstance(event, volume); }
}

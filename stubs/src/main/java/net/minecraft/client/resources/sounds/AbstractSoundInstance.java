// Stand-in for Minecraft 1.20.1: net.minecraft.client.resources.sounds.AbstractSoundInstance. Only what the mod calls, done in the plainest working way.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractSoundInstance {
    public final SoundEvent event;
    protected float f_119573_ = 1; // volume
    protected double f_119575_, f_119576_, f_119577_; // x, y, z
    protected boolean f_119578_; // looping
    protected int f_119579_; // delay

    /**
     * Source and random are dropped; Minecraft keeps both.
     */
    protected AbstractSoundInstance(SoundEvent event, SoundSource source, RandomSource random) { this.event = event; }

    public boolean m_7775_() { return f_119578_; }
}

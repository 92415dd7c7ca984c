// Stand-in for Minecraft 1.20.1: net.minecraft.client.resources.sounds.AbstractSoundInstance. Only what the mod calls, done in the plainest working way.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractSoundInstance {
    public final SoundEvent event;
    public final SoundSource source;
    protected final RandomSource random;
    protected float f_119573_ = 1, f_119574_ = 1; // volume, pitch
    protected double f_119575_, f_119576_, f_119577_; // x, y, z
    protected boolean f_119578_; // looping
    protected int f_119579_; // delay
    public boolean relative;

    protected AbstractSoundInstance(SoundEvent event, SoundSource source, RandomSource random) { this.event = event; this.source = source; this.random = random; }

    public boolean m_7775_() { return f_119578_; }
    public double m_7772_() { return f_119575_; }
    public double m_7780_() { return f_119576_; }
    public double m_7778_() { return f_119577_; }
}

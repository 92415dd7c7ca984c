// Stand-in for Minecraft 1.20.1: net.minecraft.client.sounds.SoundManager. Records sounds instead of playing them.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;

public class SoundManager {
    public final List<AbstractSoundInstance> played = new ArrayList<>(), stopped = new ArrayList<>(), playing = new ArrayList<>();

    public void m_120367_(AbstractSoundInstance sound) {
        if (sound instanceof AbstractTickableSoundInstance t && t.m_7801_()) return;
        played.add(sound);
        playing.add(sound);
    }
    public void m_120399_(AbstractSoundInstance sound) { if (playing.remove(sound)) stopped.add(sound); }

    public void m_120389_(boolean paused) {
        if (paused) return;
        // Non-looping sounds stop on the first unpaused tick, not when their audio ends as in
        // Minecraft.
        playing.removeIf(s -> {
            if (s instanceof AbstractTickableSoundInstance t) { t.m_7788_(); return t.m_7801_(); }
            return !s.m_7775_();
        });
    }
}

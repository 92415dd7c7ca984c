// Stand-in for IndustrialCraft 2: ic2.core.sound.Sound. A small working replacement written from its callers here.
package ic2.core.sound;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

/** A looping sound tied to an entity; play/stop only record the state, nothing is heard. */
public class Sound {
    public final Object owner;
    public final SoundEvent event;
    public final SoundSource source;
    public final float volume, pitch;
    public boolean playing;

    public Sound(Object owner, SoundEvent event, SoundSource source, float volume, float pitch) {
        this.owner = owner; this.event = event; this.source = source; this.volume = volume; this.pitch = pitch;
    }
    public void play() { playing = true; }
    public void stop() { playing = false; }
}

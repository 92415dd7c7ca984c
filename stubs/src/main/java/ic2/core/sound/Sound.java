// Stand-in for IndustrialCraft 2: ic2.core.sound.Sound. A small working replacement written from its callers here.
package ic2.core.sound;

import net.minecraft.sounds.SoundEvent;

/** A looping sound tied to an entity; play/stop only record the state, nothing is heard. */
public class Sound {
    public final Object owner;
    public final SoundEvent event;
    public boolean playing;

    public Sound(Object owner, SoundEvent event) { this.owner = owner; this.event = event; }
    public void play() { playing = true; }
    public void stop() { playing = false; }
}

// Stand-in for IndustrialCraft 2: ic2.core.IC2. A small working replacement written from its callers here.
package ic2.core;

import ic2.core.ref.Ic2Blocks;
import ic2.core.ref.Ic2Items;
import ic2.core.ref.Ic2RecipeTypes;
import ic2.core.ref.Ic2SoundEvents;
import ic2.core.sound.Sound;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;

public class IC2 {
    public static final SoundManager soundManager = new SoundManager();

    /** Registers IC2's blocks, items, block entity, recipe types and sounds (call once at start, with the vanilla content). */
    public static void init() {
        Ic2Blocks.MFSU.getClass(); Ic2Items.FORGE_HAMMER.getClass(); Ic2RecipeTypes.MACERATOR.getClass(); Ic2SoundEvents.ITEM_JETPACK_LOOP.getClass();
    }

    /** Keeps the sounds created per owner; nothing is played. */
    public static class SoundManager {
        public final List<Sound> sounds = new ArrayList<>();

        /**
         * Category, entity, volume and pitch are ignored and the Sound keeps only owner and event,
         * where IC2 plays the sound at that entity.
         */
        public synchronized Sound createSound(Object owner, SoundEvent event, SoundSource source, Entity at, float volume, float pitch) {
            Sound s = new Sound(owner, event);
            sounds.add(s);
            return s;
        }
        public synchronized void removeSound(Object owner, Sound sound) {
            if (sound.owner == owner) { sound.stop(); sounds.remove(sound); }
        }
    }
}

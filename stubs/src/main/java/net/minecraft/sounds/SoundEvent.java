// Stand-in for Minecraft 1.20.1: net.minecraft.sounds.SoundEvent. Only what the mod calls, done in the plainest working way.
package net.minecraft.sounds;

public class SoundEvent {
}

// Stand-in for Minecraft 1.20.1: net.minecraft.client.resources.sounds.AbstractSoundInstance. Only what the mod calls, done in the plainest working way.
package net.minecraft.client.resources.sounds;

public abstract class AbstractSoundInstance {
}

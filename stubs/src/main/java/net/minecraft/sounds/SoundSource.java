// Stand-in for Minecraft 1.20.1: net.minecraft.sounds.SoundSource. Only what the mod calls, done in the plainest working way.
package net.minecraft.sounds;

public enum SoundSource {
    /**
     * No name field or getName here, unlike the game's enum, which carries lowercase names.
     */
    MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE;
}

// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.SoundType. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.block;

/** Nothing is played here, so a block's sound type is only a token. */
public class SoundType {
    /**
     * No volume, pitch or sounds here, unlike Minecraft's.
     */
    public static final SoundType f_56736_ = new SoundType(), f_56739_ = new SoundType(), f_56740_ = new SoundType(), f_56742_ = new SoundType(),
        f_56743_ = new SoundType(), f_56744_ = new SoundType(), f_56745_ = new SoundType(), f_56758_ = new SoundType();
}

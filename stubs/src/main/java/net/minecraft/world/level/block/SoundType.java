// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.SoundType. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.block;

/** Volume, pitch and the sound-event name stem ("block.<name>.break" etc.) of a block's sounds. */
public class SoundType {
    public static final SoundType f_56736_ = new SoundType(1.0F, 1.0F, "wood");
    public static final SoundType f_56739_ = new SoundType(1.0F, 1.0F, "gravel");
    public static final SoundType f_56740_ = new SoundType(1.0F, 1.0F, "grass");
    public static final SoundType f_56742_ = new SoundType(1.0F, 1.0F, "stone");
    public static final SoundType f_56743_ = new SoundType(1.0F, 1.5F, "metal");
    public static final SoundType f_56744_ = new SoundType(1.0F, 1.0F, "glass");
    public static final SoundType f_56745_ = new SoundType(1.0F, 1.0F, "wool");
    public static final SoundType f_56758_ = new SoundType(1.0F, 1.0F, "crop");
    public final float f_56731_, f_56732_;
    public final String name;
    public SoundType(float volume, float pitch, String name) { f_56731_ = volume; f_56732_ = pitch; this.name = name; }
}

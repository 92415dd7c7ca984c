// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.player.Abilities. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35934_;
    public boolean f_35935_;
    public boolean f_35936_;
    public boolean f_35937_;
    public boolean f_35938_ = true;
    private float flyingSpeed = 0.05F;

    public float m_35942_() { return flyingSpeed; }
}

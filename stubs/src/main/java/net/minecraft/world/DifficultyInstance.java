// Stand-in for Minecraft 1.20.1: net.minecraft.world.DifficultyInstance. Only what the mod calls, done in the plainest working way.
package net.minecraft.world;

public class DifficultyInstance {
    private final float effective;

    // Vanilla's local difficulty from day time, chunk inhabited time and moon brightness.
    public DifficultyInstance(Difficulty base, long dayTime, long inhabited, float moon) {
        float day = Math.max(0, Math.min(1, (dayTime - 72000F) / 1440000F)) * 0.25F, chunk = Math.max(0, Math.min(1, inhabited / 3600000F)) * (base == Difficulty.HARD ? 1 : 0.75F);
        chunk += Math.max(0, Math.min(moon * 0.25F, day));
        effective = base == Difficulty.PEACEFUL ? 0 : base.m_19028_() * (0.75F + day + (base == Difficulty.EASY ? chunk * 0.5F : chunk));
    }
    public float m_19056_() { return effective; }
}

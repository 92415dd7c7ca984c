// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.LevelAccessor. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public interface LevelAccessor extends LevelReader {
    boolean m_7731_(BlockPos pos, BlockState state, int flags);
    boolean m_7471_(BlockPos pos, boolean moved);
    boolean m_46953_(BlockPos pos, boolean drop, Entity breaker, int recursion);
    default boolean m_46961_(BlockPos pos, boolean drop) { return m_46953_(pos, drop, null, 512); }
    boolean m_7967_(Entity entity);
    void m_186460_(BlockPos pos, Block block, int delay);
    void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context ctx);
    void m_5898_(Player except, int type, BlockPos pos, int data);
    default void m_46796_(int type, BlockPos pos, int data) { m_5898_(null, type, pos, data); }
    void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);
    void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);
    MinecraftServer m_7654_();
    Difficulty m_46791_();
}

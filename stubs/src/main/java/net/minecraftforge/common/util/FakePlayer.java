// Stand-in for Forge 47: net.minecraftforge.common.util.FakePlayer. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;

public class FakePlayer extends net.minecraft.server.level.ServerPlayer {
    /**
     * Unlike Forge, this attaches no packet-dropping network connection to the fake player.
     */
    public FakePlayer(ServerLevel level, GameProfile name) { super(level.m_7654_(), level, name); }
    @Override public boolean m_6673_(DamageSource source) { return true; }
    public boolean m_7099_(Player player) { return false; }
    public void m_6667_(DamageSource source) { }
    @Override public void m_8119_() { }
}

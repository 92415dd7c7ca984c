// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.LightningBolt. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/** Flashes for a few ticks; while it flashes it strikes (thunderHit) every living entity within 3 blocks (6 up) on the server. */
public class LightningBolt extends Entity {
    private int life = 2;
    private int flashes;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
        this.flashes = f_19796_.m_188503_(3) + 1;
    }

    @Override protected void m_8097_() {}

    @Override public void m_8119_() {
        super.m_8119_();
        --life;
        if (life < 0) {
            if (flashes == 0) m_146870_();
            else if (life < -f_19796_.m_188503_(10)) { --flashes; life = 1; }
        }
        // Minecraft also sets fire and posts EntityStruckByLightningEvent before each thunderHit;
        // this stub does neither.
        if (life >= 0 && m_9236_() instanceof ServerLevel server)
            for (Entity e : server.m_6249_(this, new AABB(m_20185_() - 3.0D, m_20186_() - 3.0D, m_20189_() - 3.0D, m_20185_() + 3.0D, m_20186_() + 6.0D + 3.0D, m_20189_() + 3.0D), Entity::m_6084_)) e.m_8038_(server, this);
    }

    @Override protected void m_7378_(CompoundTag tag) {}
    @Override protected void m_7380_(CompoundTag tag) {}
}

// Stand-in for the Thaumcraft 4 revival: tc4revival.content.AlumentumEntity. A small working replacement written from its callers here.
package tc4revival.content;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** A thrown alumentum bomb: falls under gravity (0.03/tick) and explodes (strength 1.1) on hitting a block or entity. */
public class AlumentumEntity extends Projectile {
    public AlumentumEntity(EntityType<? extends AlumentumEntity> type, Level level) { super(type, level); }

    /** Thrown by owner from its eyes along its look, at 0.75 blocks/tick. */
    public AlumentumEntity(Level level, LivingEntity owner) {
        this(TCEntities.ALUMENTUM.get(), level);
        m_5602_(owner);
        m_6034_(owner.m_20185_(), owner.m_20188_() - 0.1D, owner.m_20189_());
        m_20256_(owner.m_20154_().m_82490_(0.75D));
    }

    @Override protected void m_8097_() {}

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().f_46443_) return;
        Vec3 velocity = m_20184_().m_82520_(0.0D, -0.03D, 0.0D);
        Vec3 pos = m_20182_();
        Vec3 end = pos.m_82549_(velocity);
        BlockHitResult hit = m_9236_().m_45547_(new ClipContext(pos, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        if (hit.m_6662_() != HitResult.Type.MISS) { m_146884_(hit.m_82450_()); explode(); return; }
        for (Entity entity : m_9236_().m_6249_(this, m_20191_().m_82369_(velocity).m_82400_(0.25D), e -> e.m_6087_() && e != m_19749_())) {
            if (entity.m_20191_().m_82400_(0.3D).m_82371_(pos, end).isPresent()) { explode(); return; }
        }
        m_146884_(end);
        m_20256_(velocity.m_82490_(0.99D));
    }

    public void explode() {
        if (m_9236_().f_46443_) return;
        m_9236_().m_254877_(this, null, null, m_20185_(), m_20186_(), m_20189_(), 1.1F, false, Level.ExplosionInteraction.TNT);
        m_146870_();
    }
}

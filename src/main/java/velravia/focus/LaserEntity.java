/*
 * Projectile fired from near the shooter's eyes with the look vector as its velocity, which stays
 * fixed until a block is hit. Each tick it sweeps its path for blocks and for the nearest pickable
 * entity. Hitting a harmable entity explodes it at once. A block hit stops it just short of the
 * surface and sets a flag, so the next tick explodes it. Strength, the flag and airborne ticks are
 * saved, so a reloaded laser carries on.
 */
package velravia.focus;

import java.util.Optional;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class LaserEntity extends Projectile {
    public float strength = 2.0F;
    /**
     * Set on a block hit; the following tick explodes instead of moving.
     */
    protected boolean inGround;
    protected int airTicks;

    public LaserEntity(EntityType<? extends LaserEntity> type, Level level) {
        super(type, level);
    }

    public void fire(LivingEntity shooter) {
        this.m_5602_(shooter);
        double angle = Math.toRadians(shooter.m_146908_());
        // Starts 0.1 below eye height and is offset by 0.16 along the yaw's cosine and sine; at
        // yaw 0 it shifts 0.16 toward negative x.
        this.m_6034_(shooter.m_20185_() - Math.cos(angle) * 0.16, shooter.m_20188_() - 0.1, shooter.m_20189_() - Math.sin(angle) * 0.16);
        this.m_146922_(shooter.m_146908_());
        this.m_146926_(shooter.m_146909_());
        // The look vector is unit length, so the laser moves one block per tick.
        this.m_20256_(shooter.m_20154_());
    }

    protected void m_8097_() {
    }

    public boolean m_6783_(double distance) {
        // A squared distance under 65536 means it is visible within 256 blocks.
        return distance < 65536.0;
    }

    public void explode() {
        if (!this.m_9236_().f_46443_) {
            DamageSource damageSource = this.m_9236_().m_269111_().m_269036_(null, null);
            // The source names no entity, and the coordinates are truncated toward zero. There is
            // no fire, and blocks are handled as for TNT; the laser is then removed, on the server
            // only.
            this.m_9236_().m_254877_(this, damageSource, null, (int)this.m_20185_(), (int)this.m_20186_(), (int)this.m_20189_(), this.strength, false, Level.ExplosionInteraction.TNT);
            this.m_146870_();
        }

    }

    public void m_8119_() {
        super.m_8119_();
        if (this.inGround) {
            this.explode();
        } else {
            ++this.airTicks;
            Vec3 pos = this.m_20182_();
            Vec3 velocity = this.m_20184_();
            Vec3 endPos = pos.m_82549_(velocity);
            BlockHitResult hit = this.m_9236_().m_45547_(new ClipContext(pos, endPos, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
            // Entities are tested only up to the block hit point, so anything behind the block is
            // ignored.
            Vec3 checkEnd = hit.m_6662_() == HitResult.Type.MISS ? endPos : hit.m_82450_();
            Entity entityHit = null;
            double hitDistance = Double.MAX_VALUE;

            // The shooter can only be hit once the laser has been airborne for a few ticks.
            for(Entity entity : this.m_9236_().m_6249_(this, this.m_20191_().m_82369_(velocity).m_82400_(1.0), e -> e.m_6087_() && (e != this.m_19749_() || this.airTicks >= 5))) {
                // Each candidate's box is widened by 0.3, so the beam counts as hitting within
                // that margin.
                Optional<Vec3> intersection = entity.m_20191_().m_82400_(0.3).m_82371_(pos, checkEnd);
                if (intersection.isPresent()) {
                    // Distances are squared and measured from pos; the comparison needs only
                    // their order.
                    double distance = pos.m_82557_(intersection.get());
                    if (distance < hitDistance) {
                        entityHit = entity;
                        hitDistance = distance;
                    }
                }
            }

            // A player counts as not hit if they have the invulnerable ability, or if a player
            // shooter may not harm them; the laser then keeps flying.
            boolean invulnerable = entityHit instanceof Player && (((Player)entityHit).m_150110_().f_35934_ || this.m_19749_() instanceof Player && !((Player)this.m_19749_()).m_7099_((Player)entityHit));
            if (entityHit != null && !invulnerable) {
                this.explode();
            } else {
                if (hit.m_6662_() != HitResult.Type.MISS) {
                    // The step is cut to end at the hit point and then backed off 0.05; a hit 0.6
                    // ahead leaves the laser 0.55 from its start.
                    velocity = hit.m_82450_().m_82546_(pos);
                    Vec3 normal = velocity.m_82541_();
                    pos = pos.m_82546_(normal.m_82490_(0.05));
                    this.m_20256_(velocity);
                    this.inGround = true;
                }

                this.m_146884_(pos.m_82549_(velocity));
                // The rotation snaps straight to the heading, and the previous yaw and pitch are
                // matched, so no turning is interpolated.
                this.m_146922_((float)(Math.atan2(velocity.f_82479_, velocity.f_82481_) * 180.0 / Math.PI));
                this.m_146926_((float)(Math.atan2(velocity.f_82480_, velocity.m_165924_()) * 180.0 / Math.PI));
                this.f_19859_ = this.m_146908_();
                this.f_19860_ = this.m_146909_();
                // On the client only, four particles trail behind the laser while it is in water.
                if (this.m_9236_().f_46443_ && this.m_20069_()) {
                    for(int l = 0; l < 4; ++l) {
                        this.m_9236_().m_7106_(ParticleTypes.f_123795_, this.m_20185_() - velocity.f_82479_ * 0.25, this.m_20186_() - velocity.f_82480_ * 0.25, this.m_20189_() - velocity.f_82481_ * 0.25, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_);
                    }
                }

            }
        }
    }

    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("inGround", this.inGround);
        tag.m_128350_("explosionStrength", this.strength);
        tag.m_128405_("airTicks", this.airTicks);
    }

    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.inGround = tag.m_128471_("inGround");
        // The loaded strength is clamped to 0-64, and air ticks to at least 0.
        this.strength = Math.max(0.0F, Math.min(64.0F, tag.m_128457_("explosionStrength")));
        this.airTicks = Math.max(0, tag.m_128451_("airTicks"));
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}

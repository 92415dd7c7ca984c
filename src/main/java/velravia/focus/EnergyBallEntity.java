/*
 * Projectile that accelerates along its shooter's aim until its path meets a block, then stays in
 * place as a damage field. A synced grounded flag switches each tick between flight and the field
 * phase. In the field phase, every entity within 8 blocks is hurt on the server and drawn as a
 * target on the client, for 59 ticks. Acceleration is saved to tags and sent in the spawn data, so
 * both sides steer the same way.
 */
package velravia.focus;

import velravia.client.EnergyBallEffects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;
import net.minecraftforge.network.NetworkHooks;

public class EnergyBallEntity extends Projectile implements IEntityAdditionalSpawnData {
    /**
     * Synced so the client also knows when the ball has landed.
     */
    protected static final EntityDataAccessor<Boolean> GROUNDED = SynchedEntityData.m_135353_(EnergyBallEntity.class, EntityDataSerializers.f_135035_);
    public Vec3 acceleration;
    public int groundedTicks;

    public EnergyBallEntity(EntityType<? extends EnergyBallEntity> type, Level level) {
        super(type, level);
        this.acceleration = Vec3.f_82478_;
        // Counts up while grounded; starting at 1 means the ball is removed after 59 grounded
        // ticks, when the count reaches 60.
        this.groundedTicks = 1;
        this.f_19794_ = true;
    }

    /**
     * Registers the grounded flag with a default of false; grounded() and ground() need the entry
     * to exist.
     */
    protected void m_8097_() {
        this.f_19804_.m_135372_(GROUNDED, false);
    }

    public boolean grounded() {
        return this.f_19804_.m_135370_(GROUNDED);
    }

    public void ground() {
        this.f_19804_.m_135381_(GROUNDED, true);
    }

    public void fire(LivingEntity shooter) {
        this.m_5602_(shooter);
        this.m_6034_(shooter.m_20185_(), shooter.m_20188_(), shooter.m_20189_());
        // The aim point lies 100 blocks along the look vector, with each axis jittered by a
        // Gaussian value times 0.4, which gives a slight random spread.
        Vec3 target = shooter.m_20154_().m_82490_(100.0).m_82520_(this.f_19796_.m_188583_() * 0.4, this.f_19796_.m_188583_() * 0.4, this.f_19796_.m_188583_() * 0.4);
        // Normalised to length 0.1; velocity starts at zero and builds up from this value each
        // tick.
        this.acceleration = target.m_82541_().m_82490_(0.1);
        this.m_20256_(Vec3.f_82478_);
        this.m_146922_(shooter.m_146908_());
        this.m_146926_(shooter.m_146909_());
    }

    public boolean m_6087_() {
        return true;
    }

    public boolean m_6783_(double distance) {
        return true;
    }

    public void m_8119_() {
        super.m_8119_();
        if (this.grounded()) {
            ++this.groundedTicks;
            if (this.groundedTicks >= 60) {
                // Removal does not stop the damage pass below on this same tick.
                this.m_146870_();
            }

            DamageSource src = new DamageSource(this.m_269291_().m_269425_().m_269150_(), this, this.m_19749_());

            for (Entity target : this.m_9236_().m_45933_(this, this.m_20191_().m_82400_(8.0))) {
                double distance = target.m_20182_().m_82554_(this.m_20182_());
                // The search box was inflated by 8, so this check trims it to a sphere. Damage
                // falls off linearly: a target 3 blocks away takes 5. The owner is not excluded.
                if (!(distance > 8.0)) {
                    if (!this.m_9236_().f_46443_) {
                        target.m_6469_(src, (float)(8.0 - distance));
                    } else {
                        EnergyBallEffects.target(this, target);
                    }
                }
            }
        } else {
            Vec3 delta = this.m_20184_();
            Vec3 targetPos = this.m_20182_().m_82549_(delta);
            // Only blocks are traced, not fluids; any hit grounds the ball, yet it still moves the
            // full step this tick.
            BlockHitResult collision = this.m_9236_().m_45547_(new ClipContext(this.m_20182_(), targetPos, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
            if (collision.m_6662_() != HitResult.Type.MISS) {
                this.ground();
            }

            this.m_146884_(targetPos);
            float yaw = (float)(Math.atan2(delta.f_82481_, delta.f_82479_) * 180.0 / Math.PI) + 90.0F;
            float pitch = (float)(Math.atan2(delta.m_165924_(), delta.f_82480_) * 180.0 / Math.PI) - 90.0F;
            // Yaw and pitch each ease 20% of the wrapped gap toward the heading per tick, instead
            // of snapping to it.
            this.m_146922_(this.f_19859_ + Mth.m_14177_(yaw - this.f_19859_) * 0.2F);
            this.m_146926_(this.f_19860_ + Mth.m_14177_(pitch - this.f_19860_) * 0.2F);
            // Velocity becomes (v + a) × 0.85, so speed levels off where v = 0.85v + 0.085, about
            // 0.57 blocks per tick.
            this.m_20256_(delta.m_82549_(this.acceleration).m_82490_(0.85));
        }

        if (this.m_9236_().f_46443_) {
            EnergyBallEffects.arcs(this);
        }

    }

    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("inTile", this.grounded());
        tag.m_128405_("groundedTicks", this.groundedTicks);
        tag.m_128347_("ax", this.acceleration.f_82479_);
        tag.m_128347_("ay", this.acceleration.f_82480_);
        tag.m_128347_("az", this.acceleration.f_82481_);
    }

    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.f_19804_.m_135381_(GROUNDED, tag.m_128471_("inTile"));
        // Loaded values are clamped to 1-60, so a saved ball resumes inside its lifetime window.
        this.groundedTicks = Math.max(1, Math.min(60, tag.m_128451_("groundedTicks")));
        this.acceleration = new Vec3(tag.m_128459_("ax"), tag.m_128459_("ay"), tag.m_128459_("az"));
        // An acceleration that is non-finite or longer than 1 is replaced by zero; the value fire
        // sets is 0.1 long.
        if (!Double.isFinite(this.acceleration.m_82556_()) || !(this.acceleration.m_82556_() <= 1.0)) {
            this.acceleration = Vec3.f_82478_;
        }

    }

    /**
     * The order of the three doubles must match readSpawnData.
     */
    public void writeSpawnData(FriendlyByteBuf buffer) {
        buffer.writeDouble(this.acceleration.f_82479_);
        buffer.writeDouble(this.acceleration.f_82480_);
        buffer.writeDouble(this.acceleration.f_82481_);
    }

    public void readSpawnData(FriendlyByteBuf additionalData) {
        this.acceleration = new Vec3(additionalData.readDouble(), additionalData.readDouble(), additionalData.readDouble());
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}

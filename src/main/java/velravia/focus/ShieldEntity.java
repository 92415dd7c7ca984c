/*
 * Makes a shield entity that follows one player and keeps that player's UUID in synced data, with
 * a weakly held Player as a lookup shortcut. ShieldFocus spawns it through owner(Player), which
 * sets both and places it 0.5 above the player. Each tick owner() resolves the player again. On
 * the server the entity then moves back onto the owner and is discarded once the owner is gone or
 * m_6117_ is false. Its widened box and m_7334_ push other entities away sideways, and it saves no
 * data of its own.
 */
package velravia.focus;

import java.lang.ref.WeakReference;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkHooks;

public class ShieldEntity extends Entity {
    /**
     * An Optional UUID that starts empty in m_8097_, so a shield never given an owner makes
     * owner() return null, and its first server tick discards it.
     */
    protected static final EntityDataAccessor<Optional<UUID>> OWNER = SynchedEntityData.m_135353_(ShieldEntity.class, EntityDataSerializers.f_135041_);
    /**
     * A shortcut only: the weak reference does not keep the player alive, and owner() checks it
     * against OWNER before reusing it.
     */
    protected WeakReference<Player> cachedOwner = new WeakReference<>(null);

    public ShieldEntity(EntityType<? extends ShieldEntity> type, Level level) {
        super(type, level);
        this.f_19794_ = true;
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(OWNER, Optional.empty());
    }

    public void owner(Player player) {
        this.f_19804_.m_135381_(OWNER, Optional.of(player.m_20148_()));
        this.cachedOwner = new WeakReference<>(player);
        // Uses the same 0.5 offset above the player that m_8119_ reapplies on every server tick.
        m_6034_(player.m_20185_(), player.m_20186_() + 0.5D, player.m_20189_());
    }

    public Player owner() {
        Player cached = this.cachedOwner.get();
        // The cached player is reused only while it is not removed, is in this level and still
        // matches OWNER; otherwise the UUID is looked up in the level again.
        if (cached != null && !cached.m_213877_() && cached.m_9236_() == m_9236_() && ownedBy(cached)) {
            return cached;
        }
        Player resolved = this.f_19804_.m_135370_(OWNER).map(m_9236_()::m_46003_).orElse(null);
        // The lookup result replaces the cache even when it is null, so a player who has left is
        // not returned later.
        this.cachedOwner = new WeakReference<>(resolved);
        return resolved;
    }

    public boolean ownedBy(Player player) {
        return player != null && this.f_19804_.m_135370_(OWNER).filter(player.m_20148_()::equals).isPresent();
    }

    @Override
    protected AABB m_142242_() {
        // A box 4 wide on x and z, running from 2.5 below to 1.5 above the entity. With the entity
        // 0.5 above the owner, this spans from 2 below to 2 above the owner's feet.
        return new AABB(m_20185_() - 2.0D, m_20186_() - 2.5D, m_20189_() - 2.0D,
                m_20185_() + 2.0D, m_20186_() + 1.5D, m_20189_() + 2.0D);
    }

    @Override
    public boolean m_6087_() {
        return true;
    }

    @Override
    public boolean m_5829_() {
        return true;
    }

    @Override
    public boolean m_6094_() {
        return true;
    }

    @Override
    public void m_7334_(Entity entity) {
        // Unless m_20365_ holds, the other entity is pushed by a fifth of its horizontal offset
        // with no vertical part: one standing 5 east gets +1.0 on x.
        if (!m_20365_(entity)) entity.m_5997_((entity.m_20185_() - m_20185_()) / 5.0D, 0.0D, (entity.m_20189_() - m_20189_()) / 5.0D);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Player owner = owner();
        // Only the server discards an ownerless shield; on the client the tick just ends.
        if (owner == null) { if (!m_9236_().f_46443_) m_146870_(); return; }
        if (!m_9236_().f_46443_) {
            m_6034_(owner.m_20185_(), owner.m_20186_() + 0.5D, owner.m_20189_());
            // The shield lives only as long as the owner keeps m_6117_ true.
            if (!owner.m_6117_()) m_146870_();
        }
    }

    @Override
    protected void m_7380_(CompoundTag tag) {}
    @Override
    protected void m_7378_(CompoundTag tag) {}
    @Override
    public boolean m_6783_(double distance) {return true;}
    @Override
    public Packet<ClientGamePacketListener> m_5654_() { return NetworkHooks.getEntitySpawningPacket(this); }
}

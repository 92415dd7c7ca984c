// Stand-in for the Thaumcraft 4 revival: tc4revival.content.FollowingItemEntity. A small working replacement written from its callers here.
package tc4revival.content;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** A dropped item that drifts towards a player (pull strength 1-5 => 0.04-0.2 blocks/tick^2) while within 32 blocks. */
public class FollowingItemEntity extends ItemEntity {
    private UUID target;
    private int strength;

    public FollowingItemEntity(EntityType<? extends FollowingItemEntity> type, Level level) { super(type, level); }

    public void follow(Player player, int strength) { this.target = player.m_20148_(); this.strength = strength; }

    public boolean hasFollowingTarget() { return target != null; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (target == null || m_9236_().f_46443_) return;
        Player player = m_9236_().m_46003_(target);
        if (player == null) return;
        Vec3 to = new Vec3(player.m_20185_(), player.m_20186_() + 0.5D, player.m_20189_()).m_82546_(m_20182_());
        double distance = to.m_82553_();
        if (distance > 32.0D || distance < 0.5D) return;
        m_20256_(m_20184_().m_82549_(to.m_82541_().m_82490_(0.04D * Math.max(1, Math.min(5, strength)))));
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (target != null) tag.m_128362_("FollowTarget", target);
        tag.m_128405_("FollowStrength", strength);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        target = tag.m_128403_("FollowTarget") ? tag.m_128342_("FollowTarget") : null;
        strength = tag.m_128451_("FollowStrength");
    }
}

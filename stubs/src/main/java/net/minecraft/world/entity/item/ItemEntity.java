// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.item.ItemEntity. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends net.minecraft.world.entity.Entity {
    private ItemStack item = ItemStack.f_41583_;
    private int age;
    private int pickupDelay;
    /**
     * Fixed at 6000 ticks, where Forge starts from the item's own entity lifespan.
     */
    public int lifespan = 6000;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(level, x, y, z, stack, level.f_46441_.m_188500_() * 0.2D - 0.1D, 0.2D, level.f_46441_.m_188500_() * 0.2D - 0.1D);
    }
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double dx, double dy, double dz) {
        this(EntityType.f_20461_, level);
        m_6034_(x, y, z);
        m_20334_(dx, dy, dz);
        m_32045_(stack);
    }

    @Override protected void m_8097_() {}
    public ItemStack m_32055_() { return item; }
    public void m_32045_(ItemStack stack) { this.item = stack; }
    public void m_32010_(int delay) { pickupDelay = delay; }

    /** Falls and slides with friction, counts down the pickup delay, and despawns when its lifespan is over. */
    @Override public void m_8119_() {
        if (item.m_41619_()) { m_146870_(); return; }
        super.m_8119_();
        if (pickupDelay > 0 && pickupDelay != 32767) --pickupDelay;
        // No buoyancy, so the item sinks in water, and it never merges with nearby stacks as the
        // game's item entities do.
        if (!m_20068_()) m_20256_(m_20184_().m_82520_(0.0D, -0.04D, 0.0D));
        m_6478_(MoverType.SELF, m_20184_());
        double f = m_20096_() ? 0.98D * 0.6D : 0.98D;
        Vec3 m = m_20184_();
        m_20334_(m.f_82479_ * f, m.f_82480_ * 0.98D, m.f_82481_ * f);
        if (age != -32768) ++age;
        if (!m_9236_().f_46443_ && age >= lifespan) m_146870_();
    }

    /** A player touching the item picks up what fits in the inventory once the delay is over. */
    @Override public void m_6123_(Player player) {
        if (m_9236_().f_46443_ || pickupDelay > 0) return;
        int before = item.m_41613_();
        player.m_150109_().m_36054_(item);
        if (item.m_41613_() != before && item.m_41619_()) m_146870_();
    }

    @Override protected void m_7380_(CompoundTag tag) {
        tag.m_128405_("Age", age);
        tag.m_128405_("PickupDelay", pickupDelay);
        tag.m_128405_("Lifespan", lifespan);
        if (!item.m_41619_()) tag.m_128365_("Item", item.m_41739_(new CompoundTag()));
    }
    @Override protected void m_7378_(CompoundTag tag) {
        age = tag.m_128451_("Age");
        if (tag.m_128441_("PickupDelay")) pickupDelay = tag.m_128451_("PickupDelay");
        if (tag.m_128441_("Lifespan")) lifespan = tag.m_128451_("Lifespan");
        m_32045_(ItemStack.m_41712_(tag.m_128469_("Item")));
        if (item.m_41619_()) m_146870_();
    }
}

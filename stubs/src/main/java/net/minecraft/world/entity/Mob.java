// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.Mob. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    private final NonNullList<ItemStack> handItems = NonNullList.m_122780_(2, ItemStack.f_41583_);
    private final NonNullList<ItemStack> armorItems = NonNullList.m_122780_(4, ItemStack.f_41583_);
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.f_46443_) m_8099_();
    }

    /**
     * Minecraft also adds attack knockback here; this stub sets follow range only.
     */
    public static AttributeSupplier.Builder m_21552_() { return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D); }

    protected void m_8099_() {}

    public LivingEntity m_5448_() { return target; }
    /** Sets the target through LivingChangeTargetEvent: a cancelled event keeps the old target, else its new target is taken. */
    public void m_6710_(LivingEntity target) {
        LivingChangeTargetEvent event = new LivingChangeTargetEvent(this, target, LivingChangeTargetEvent.LivingTargetType.MOB_TARGET);
        if (!MinecraftForge.EVENT_BUS.post(event)) this.target = event.getNewTarget();
    }

    /**
     * Minecraft gives a random follow-range bonus and left-handedness here; this stub returns the
     * data untouched.
     */
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) { return data; }

    @Override public Iterable<ItemStack> m_6168_() { return armorItems; }
    @Override public ItemStack m_6844_(EquipmentSlot slot) {
        return slot.m_20743_() == EquipmentSlot.Type.HAND ? handItems.get(slot.m_20749_()) : armorItems.get(slot.m_20749_());
    }
    @Override public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot.m_20743_() == EquipmentSlot.Type.HAND) handItems.set(slot.m_20749_(), stack); else armorItems.set(slot.m_20749_(), stack);
    }

    @Override public void m_8107_() {
        if (!m_9236_().f_46443_ && m_6084_()) { if (target != null && !target.m_6084_()) target = null; f_21346_.m_25373_(); f_21345_.m_25373_(); }
        super.m_8107_();
    }
    public void m_6862_(boolean jumping) { f_20899_ = jumping; }
}

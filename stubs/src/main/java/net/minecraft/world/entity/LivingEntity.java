// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.LivingEntity. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    /**
     * Minecraft reads the bypasses_armor damage-type tag, which data packs can change; this stub
     * keeps a fixed set, and bypassesArmor compares only the path of the type's key, not its
     * namespace.
     */
    private static final Set<String> BYPASSES_ARMOR = Set.of("on_fire", "in_wall", "cramming", "drown", "fly_into_wall", "generic", "wither", "dragon_breath",
            "starve", "fall", "freeze", "stalagmite", "magic", "indirect_magic", "out_of_world", "generic_kill", "sonic_boom", "outside_border");

    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private float health;
    public float f_20902_;
    public int f_20919_;
    protected float f_20898_;
    protected boolean f_20899_;
    public InteractionHand f_20912_;
    protected ItemStack f_20935_ = ItemStack.f_41583_;
    protected int f_20936_;
    private DamageSource lastDamageSource;
    protected boolean dead;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        this.health = m_21233_();
    }

    @Override protected void m_8097_() {}

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }
    public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); }
    public float m_21223_() { return health; }
    public void m_21153_(float value) { health = Math.max(0.0F, Math.min(value, m_21233_())); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    /**
     * Minecraft posts LivingHealEvent first, which may change or cancel the amount; this stub
     * heals directly.
     */
    public void m_5634_(float amount) { if (m_21223_() > 0.0F) m_21153_(m_21223_() + amount); }
    public boolean m_21224_() { return m_21223_() <= 0.0F; }
    @Override public boolean m_6084_() { return !m_213877_() && m_21223_() > 0.0F; }
    @Override public boolean m_6087_() { return !m_213877_(); }
    @Override public boolean m_6094_() { return m_6084_() && !m_5833_(); }
    public MobType m_6336_() { return MobType.f_21640_; }
    public boolean m_21222_() { return m_6336_() == MobType.f_21641_; }
    @Override public void m_6074_() { m_6469_(m_269291_().m_287172_(), Float.MAX_VALUE); }

    public Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); }
    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }
    public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }
    public boolean m_7292_(MobEffectInstance instance) {
        // Unlike Minecraft, this stub runs no canBeAffected check, posts no Forge effect events
        // and calls no added or updated callbacks.
        MobEffectInstance old = activeEffects.putIfAbsent(instance.m_19544_(), instance);
        return old == null || old.m_19558_(instance);
    }
    public boolean m_21195_(MobEffect effect) { return activeEffects.remove(effect) != null; }
    /** Forge: removes every effect the curative item (e.g. milk) cures. */
    public boolean curePotionEffects(ItemStack curativeItem) {
        if (m_9236_().f_46443_) return false;
        return activeEffects.values().removeIf(e -> e.isCurativeItem(curativeItem));
    }
    protected void m_21217_() {
        for (MobEffectInstance e : new ArrayList<>(activeEffects.values())) if (!e.m_19552_(this, () -> {})) activeEffects.remove(e.m_19544_(), e);
    }

    public abstract Iterable<ItemStack> m_6168_();
    public abstract ItemStack m_6844_(EquipmentSlot slot);
    public abstract void m_8061_(EquipmentSlot slot, ItemStack stack);
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    /**
     * An empty body here; Minecraft broadcasts the equipment break to clients.
     */
    public void m_21166_(EquipmentSlot slot) {}
    public void m_21190_(InteractionHand hand) { m_21166_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public int m_21230_() {
        // Minecraft counts worn armor through attribute modifiers; this stub has none, so it adds
        // each ArmorItem's defense onto the attribute itself.
        int armor = (int) m_21133_(Attributes.f_22284_);
        for (ItemStack s : m_6168_()) if (s.m_41720_() instanceof ArmorItem a) armor += a.m_40404_();
        return armor;
    }
    private float toughness() {
        float t = (float) m_21133_(Attributes.f_22285_);
        for (ItemStack s : m_6168_()) if (s.m_41720_() instanceof ArmorItem a) t += a.m_40405_();
        return t;
    }

    public boolean m_6117_() { return !f_20935_.m_41619_(); }
    public InteractionHand m_7655_() { return f_20912_ == null ? InteractionHand.MAIN_HAND : f_20912_; }
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && !m_6117_()) { f_20935_ = stack; f_20936_ = stack.m_41779_(); f_20912_ = hand; }
    }
    public void m_5810_() { f_20935_ = ItemStack.f_41583_; f_20936_ = 0; }
    protected void m_21329_() {
        if (!m_6117_()) return;
        if (!ItemStack.m_41656_(m_21120_(m_7655_()), f_20935_)) { m_5810_(); return; }
        f_20935_ = m_21120_(m_7655_());
        f_20935_.m_41731_(m_9236_(), this, f_20936_);
        if (--f_20936_ == 0 && !m_9236_().f_46443_) {
            ItemStack result = f_20935_.m_41671_(m_9236_(), this);
            if (result != f_20935_) m_21008_(m_7655_(), result);
            m_5810_();
        }
    }
    public void m_6674_(InteractionHand hand) {}

    public DamageSource m_21225_() { return lastDamageSource; }
    public boolean m_6469_(DamageSource source, float amount) {
        // Unlike Minecraft, this stub posts no LivingAttackEvent and has no shield blocking,
        // fire-resistance skip or totem save.
        if (m_6673_(source) || m_9236_().f_46443_ || m_21224_()) return false;
        if (f_19802_ > 10) {
            if (amount <= f_20898_) return false;
            m_6475_(source, amount - f_20898_);
            f_20898_ = amount;
        } else {
            f_20898_ = amount;
            f_19802_ = 20;
            m_6475_(source, amount);
            f_19864_ = true;
            Entity direct = source.m_7640_();
            if (direct != null && !source.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_268565_)) {
                double dx = direct.m_20185_() - m_20185_(), dz = direct.m_20189_() - m_20189_();
                if (dx * dx + dz * dz >= 1.0E-4D) m_147240_(0.4D, dx, dz);
            }
        }
        lastDamageSource = source;
        if (m_21224_()) m_6667_(source);
        return true;
    }
    /** Posts LivingHurtEvent, lets worn armor absorb, then takes the rest off the health. */
    protected void m_6475_(DamageSource source, float amount) {
        if (m_6673_(source)) return;
        // Minecraft also applies Resistance, protection enchantments, absorption and
        // LivingDamageEvent after armor; this stub stops at armor.
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        amount = event.getAmount();
        if (amount <= 0.0F) return;
        amount = m_21161_(source, amount);
        if (amount != 0.0F) m_21153_(m_21223_() - amount);
    }
    protected float m_21161_(DamageSource source, float amount) {
        if (bypassesArmor(source)) return amount;
        amount = ic2.core.item.armor.ItemArmorElectric.damageArmor(this, source, amount);
        float armor = m_21230_(), t = toughness();
        if (armor <= 0.0F) return amount;
        float f = 2.0F + t / 4.0F;
        float g = Math.max(armor * 0.2F, Math.min(armor - amount / f, 20.0F));
        return amount * (1.0F - g / 25.0F);
    }
    protected static boolean bypassesArmor(DamageSource source) {
        return source.m_269150_().m_203543_().map(k -> BYPASSES_ARMOR.contains(k.m_135782_().m_135815_())).orElse(false);
    }
    public void m_147240_(double strength, double x, double z) {
        strength *= 1.0D - m_21133_(Attributes.f_22278_);
        if (strength <= 0.0D) return;
        f_19864_ = true;
        Vec3 d = new Vec3(x, 0.0D, z).m_82541_().m_82490_(strength);
        Vec3 m = m_20184_();
        m_20334_(m.f_82479_ / 2.0D - d.f_82479_, m_20096_() ? Math.min(0.4D, m.f_82480_ / 2.0D + strength) : m.f_82480_, m.f_82481_ / 2.0D - d.f_82481_);
    }

    /** Dies once: posts the drops (captured, then LivingDropsEvent) and marks the entity dead. */
    public void m_6667_(DamageSource source) {
        // Minecraft posts a cancellable LivingDeathEvent first; this stub does not, always passes
        // looting 0, and drops no loot table or experience.
        if (m_213877_() || dead) return;
        dead = true;
        if (!m_9236_().f_46443_) {
            captureDrops(new ArrayList<>());
            boolean recentlyHit = source.m_7639_() instanceof net.minecraft.world.entity.player.Player;
            m_7472_(source, 0, recentlyHit);
            Collection<ItemEntity> drops = captureDrops(null);
            if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, 0, recentlyHit)))
                drops.forEach(m_9236_()::m_7967_);
        }
    }
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {}

    @Override public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        LivingFallEvent event = new LivingFallEvent(this, distance, multiplier);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        // Minecraft also subtracts Jump Boost levels and skips fall-immune types; this stub uses
        // only the event's distance and multiplier.
        int damage = (int) Math.ceil((event.getDistance() - 3.0F) * event.getDamageMultiplier());
        if (damage <= 0) return false;
        m_6469_(source, (float) damage);
        return true;
    }
    protected float m_6118_() { return 0.42F; }
    public void m_6135_() {
        Vec3 m = m_20184_();
        m_20334_(m.f_82479_, m_6118_(), m.f_82481_);
        f_19864_ = true;
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
    }
    protected float m_274460_() { return 0.02F; }
    public float m_6113_() { return (float) m_21133_(Attributes.f_22279_); }

    @Override public void m_8119_() {
        super.m_8119_();
        m_21329_();
        if (!m_9236_().f_46443_) m_21217_();
        m_8107_();
        if (f_19802_ > 0) --f_19802_;
        if (m_21224_() && !m_213877_()) { if (++f_20919_ >= 20) m_142687_(RemovalReason.KILLED); }
    }
    @Override public void m_6075_() {
        super.m_6075_();
        if (m_6084_() && !m_9236_().f_46443_) {
            if (m_5842_()) {
                m_20301_(m_20146_() - 1);
                if (m_20146_() == -20) { m_20301_(0); m_6469_(m_269291_().m_269063_(), 2.0F); }
            } else if (m_20146_() < m_6062_()) m_20301_(Math.min(m_6062_(), m_20146_() + 4));
        }
    }
    /** One step of movement: jump, input, gravity, the move and its friction; then pushes against touching pushable entities. */
    public void m_8107_() {
        if (f_20899_ && m_20096_()) m_6135_();
        m_7023_(new Vec3(0.0D, 0.0D, f_20902_));
        if (!m_9236_().f_46443_) for (Entity e : m_9236_().m_6249_(this, m_20191_(), Entity::m_6094_)) e.m_7334_(this);
    }
    public void m_7023_(Vec3 input) {
        m_19920_(m_20096_() ? m_6113_() * 0.21600002F : m_274460_(), input);
        m_6478_(MoverType.SELF, m_20184_());
        Vec3 m = m_20184_();
        double friction = m_20096_() ? 0.6F * 0.91F : 0.91F;
        double dy = m_20068_() ? m.f_82480_ : m.f_82480_ - 0.08D;
        m_20334_(m.f_82479_ * friction, dy * 0.98D, m.f_82481_ * friction);
    }

    /**
     * Minecraft also saves effects, attributes, absorption and hurt and death times; this stub
     * keeps only Health.
     */
    @Override protected void m_7380_(CompoundTag tag) { tag.m_128350_("Health", m_21223_()); }
    @Override protected void m_7378_(CompoundTag tag) { if (tag.m_128441_("Health")) m_21153_(tag.m_128457_("Health")); }
}

// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.Entity. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

    private final EntityType<?> type;
    private final Level level;
    private final int id = ENTITY_COUNTER.incrementAndGet();
    protected UUID f_19820_ = UUID.randomUUID();
    private Vec3 position = Vec3.f_82478_;
    private BlockPos blockPosition = BlockPos.f_121853_;
    public double f_19790_, f_19791_, f_19792_;
    private float yRot, xRot;
    public float f_19859_, f_19860_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private AABB bb = new AABB(0, 0, 0, 0, 0, 0);
    private boolean onGround;
    public float f_19789_;
    public boolean f_19794_;
    public boolean f_19864_;
    public int f_19802_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_;
    private int remainingFireTicks = -1;
    private int airSupply;
    private boolean invisible, shiftKeyDown, invulnerable, noGravity;
    private RemovalReason removalReason;
    private CompoundTag persistentData;
    private Collection<ItemEntity> captureDrops;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.airSupply = m_6062_();
        this.f_19804_ = new SynchedEntityData(this);
        m_8097_();
        m_6034_(0.0D, 0.0D, 0.0D);
    }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public UUID m_20148_() { return f_19820_; }
    public RandomSource m_217043_() { return f_19796_; }
    public DamageSources m_269291_() { return level.m_269111_(); }
    public MinecraftServer m_20194_() { return level.m_7654_(); }

    public Vec3 m_20182_() { return position; }
    public BlockPos m_20183_() { return blockPosition; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public void m_20343_(double x, double y, double z) {
        if (position.f_82479_ != x || position.f_82480_ != y || position.f_82481_ != z) {
            position = new Vec3(x, y, z);
            blockPosition = BlockPos.m_274561_(x, y, z);
        }
    }
    public void m_6034_(double x, double y, double z) { m_20343_(x, y, z); bb = m_142242_(); }
    public void m_146884_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
    public void m_6027_(double x, double y, double z) { m_6034_(x, y, z); f_19790_ = x; f_19791_ = y; f_19792_ = z; }
    public void m_20219_(Vec3 pos) { m_6027_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { m_6027_(x, y, z); m_146922_(yRot); m_146926_(xRot); f_19859_ = yRot; f_19860_ = xRot; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yRot) { if (Float.isFinite(yRot)) this.yRot = yRot; }
    public void m_146926_(float xRot) { if (Float.isFinite(xRot)) this.xRot = xRot; }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
    public void m_5997_(double x, double y, double z) { m_20256_(deltaMovement.m_82520_(x, y, z)); f_19864_ = true; }
    public boolean m_20096_() { return onGround; }
    public void m_6853_(boolean onGround) { this.onGround = onGround; }
    public boolean m_20068_() { return noGravity; }

    /** Adds the input (strafe, up, forward) turned by the yaw and scaled to the speed to the motion. */
    public void m_19920_(float speed, Vec3 input) {
        double len = input.m_82556_();
        if (len < 1.0E-7D) return;
        Vec3 v = (len > 1.0D ? input.m_82541_() : input).m_82490_(speed);
        double sin = Math.sin(yRot * Math.PI / 180.0D), cos = Math.cos(yRot * Math.PI / 180.0D);
        m_20256_(deltaMovement.m_82520_(v.f_82479_ * cos - v.f_82481_ * sin, v.f_82480_, v.f_82481_ * cos + v.f_82479_ * sin));
    }

    /** Moves by the offset, axis by axis (y first), stopping at the faces of blocks with a collision shape. */
    public void m_6478_(MoverType mover, Vec3 move) {
        if (f_19794_) { m_146884_(position.m_82549_(move)); return; }
        // Unlike vanilla, there is no step-up, other entities and the world border never block,
        // and a block counts as a full cube whenever its collision shape is non-empty.
        double dy = collide(1, move.f_82480_), dx = collide(0, move.f_82479_), dz = collide(2, move.f_82481_);
        m_146884_(position.m_82520_(dx, dy, dz));
        onGround = dy != move.f_82480_ && move.f_82480_ < 0.0D;
        m_7840_(dy, onGround);
        Vec3 m = deltaMovement;
        deltaMovement = new Vec3(dx != move.f_82479_ ? 0 : m.f_82479_, dy != move.f_82480_ ? 0 : m.f_82480_, dz != move.f_82481_ ? 0 : m.f_82481_);
    }
    private double collide(int axis, double d) {
        for (double done = 0; done != d; ) {
            double next = Math.abs(d - done) > 0.25 ? done + Math.copySign(0.25, d) : d;
            AABB b = bb.m_82383_(new Vec3(axis == 0 ? next : 0, axis == 1 ? next : 0, axis == 2 ? next : 0));
            if (blocked(b)) {
                double min = axis == 0 ? bb.f_82288_ : axis == 1 ? bb.f_82289_ : bb.f_82290_, max = axis == 0 ? bb.f_82291_ : axis == 1 ? bb.f_82292_ : bb.f_82293_;
                double r = d < 0 ? Math.floor(min + next) + 1 - min : Math.ceil(max + next) - 1 - max;
                return Math.max(Math.min(r, Math.max(done, next)), Math.min(done, next));
            }
            done = next;
        }
        return d;
    }
    private boolean blocked(AABB box) {
        for (int x = (int) Math.floor(box.f_82288_); x < Math.ceil(box.f_82291_); x++)
            for (int y = (int) Math.floor(box.f_82289_); y < Math.ceil(box.f_82292_); y++)
                for (int z = (int) Math.floor(box.f_82290_); z < Math.ceil(box.f_82293_); z++) {
                    BlockPos p = new BlockPos(x, y, z);
                    if (!level.m_8055_(p).m_60812_(level, p).m_83281_()) return true;
                }
        return false;
    }

    /** Tracks the fall: downward moves add to the fall distance, landing applies it. */
    protected void m_7840_(double dy, boolean onGround) {
        // Landing calls m_142535_ directly with multiplier 1, so the block landed on has no say;
        // vanilla passes the landing through that block, which is how, for example, hay bales cut
        // the damage.
        if (onGround) { if (f_19789_ > 0.0F) m_142535_(f_19789_, 1.0F, m_269291_().m_268989_()); f_19789_ = 0.0F; }
        else if (dy < 0.0D) f_19789_ -= (float) dy;
    }
    public boolean m_142535_(float distance, float multiplier, DamageSource source) { return false; }

    public AABB m_20191_() { return bb; }
    protected AABB m_142242_() {
        double w = type.m_20678_() / 2.0D;
        return new AABB(m_20185_() - w, m_20186_(), m_20189_() - w, m_20185_() + w, m_20186_() + type.m_20679_(), m_20189_() + w);
    }
    public float m_20192_() { return type.m_20679_() * 0.85F; }
    public double m_20188_() { return m_20186_() + m_20192_(); }
    public Vec3 m_146892_() { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }
    protected final Vec3 m_20171_(float xRot, float yRot) {
        double f = xRot * Math.PI / 180.0D, g = -yRot * Math.PI / 180.0D;
        double h = Math.cos(g), i = Math.sin(g), j = Math.cos(f), k = Math.sin(f);
        return new Vec3(i * j, -k, h * j);
    }
    public Vec3 m_20154_() { return m_20171_(xRot, yRot); }
    public Vec3 m_20252_(float partialTicks) {
        return m_20171_(partialTicks == 1.0F ? xRot : f_19860_ + (xRot - f_19860_) * partialTicks, partialTicks == 1.0F ? yRot : f_19859_ + (yRot - f_19859_) * partialTicks);
    }
    /** The block (or fluid) hit along the look direction within the distance. */
    public HitResult m_19907_(double distance, float partialTicks, boolean fluids) {
        Vec3 eye = m_146892_();
        Vec3 end = eye.m_82549_(m_20252_(partialTicks).m_82490_(distance));
        return level.m_45547_(new ClipContext(eye, end, ClipContext.Block.OUTLINE, fluids ? ClipContext.Fluid.ANY : ClipContext.Fluid.NONE, this));
    }
    public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
        Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? m_146892_() : m_20182_();
        double dx = target.f_82479_ - from.f_82479_, dy = target.f_82480_ - from.f_82480_, dz = target.f_82481_ - from.f_82481_;
        double h = Math.sqrt(dx * dx + dz * dz);
        m_146926_(wrap((float) (-(Math.atan2(dy, h) * 180.0D / Math.PI))));
        m_146922_(wrap((float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F));
        f_19860_ = xRot; f_19859_ = yRot;
    }
    private static float wrap(float deg) { float f = deg % 360.0F; if (f >= 180.0F) f -= 360.0F; if (f < -180.0F) f += 360.0F; return f; }

    protected static AABB grow(AABB b, double x, double y, double z) { return new AABB(b.f_82288_ - x, b.f_82289_ - y, b.f_82290_ - z, b.f_82291_ + x, b.f_82292_ + y, b.f_82293_ + z); }
    public double m_20238_(Vec3 pos) { return position.m_82557_(pos); }
    public double m_20280_(Entity other) { return m_20238_(other.m_20182_()); }

    public void m_8119_() { m_6075_(); }
    public void m_6075_() {
        f_19790_ = m_20185_(); f_19791_ = m_20186_(); f_19792_ = m_20189_();
        f_19860_ = xRot; f_19859_ = yRot;
        // Water resets the fall distance here but never pushes the entity along its flow, as
        // vanilla does.
        if (m_20069_()) f_19789_ = 0.0F;
        // Burning runs on both sides and ignores fire immunity; vanilla clears fire on the client
        // and, for fire-immune entities, counts down four ticks a step without damage.
        if (remainingFireTicks > 0) {
            if (remainingFireTicks % 20 == 0) m_6469_(m_269291_().m_269387_(), 1.0F);
            --remainingFireTicks;
        }
        if (m_20070_()) m_20095_();
        if (m_20186_() < level.m_141937_() - 64) m_146870_();
    }

    /**
     * Fire protection is not applied; vanilla shortens the time for living entities by their
     * enchantment.
     */
    public void m_20254_(int seconds) { int ticks = seconds * 20; if (remainingFireTicks < ticks) m_7311_(ticks); }
    public void m_7311_(int ticks) { remainingFireTicks = ticks; }
    public void m_20095_() { m_7311_(0); }
    public boolean m_6060_() { return remainingFireTicks > 0; }
    public int m_6062_() { return 300; }
    public int m_20146_() { return airSupply; }
    public void m_20301_(int air) { airSupply = air; }
    /**
     * Any fluid counts, lava included, and its height is ignored; vanilla counts only water-tagged
     * fluid that reaches the box and caches the answer once a tick.
     */
    public boolean m_20069_() {
        for (int x = (int) Math.floor(bb.f_82288_); x <= (int) Math.floor(bb.f_82291_); x++)
            for (int y = (int) Math.floor(bb.f_82289_); y <= (int) Math.floor(bb.f_82292_); y++)
                for (int z = (int) Math.floor(bb.f_82290_); z <= (int) Math.floor(bb.f_82293_); z++)
                    if (!level.m_6425_(new BlockPos(x, y, z)).m_76178_()) return true;
        return false;
    }
    /**
     * Any fluid at the eye block counts, whatever its level; vanilla needs water whose surface is
     * above the eyes.
     */
    public boolean m_5842_() { return !level.m_6425_(BlockPos.m_274561_(m_20185_(), m_20188_(), m_20189_())).m_76178_(); }
    public boolean m_20070_() { return m_20069_() || level.m_46758_(blockPosition) || level.m_46758_(BlockPos.m_274561_(m_20185_(), bb.f_82292_, m_20189_())); }

    public boolean m_20145_() { return invisible; }
    public void m_6842_(boolean invisible) { this.invisible = invisible; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean down) { shiftKeyDown = down; }
    /**
     * Only generic_kill gets past invulnerability; vanilla lets the whole bypasses-invulnerability
     * tag through, out-of-world damage included, and creative-mode players too.
     */
    public boolean m_6673_(DamageSource source) { return m_213877_() || invulnerable && !source.m_276093_(DamageTypes.f_286979_); }
    public boolean m_5833_() { return false; }
    public boolean m_6087_() { return false; }
    public boolean m_5829_() { return false; }
    public boolean m_6094_() { return false; }
    public boolean m_6084_() { return !m_213877_(); }
    public boolean m_6783_(double distanceSqr) { double d = bb.m_82309_() * 64.0D; return distanceSqr < d * d; }
    public boolean m_20365_(Entity other) { return false; }

    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source)) return false;
        f_19864_ = true;
        return false;
    }
    /** Pushes this and the other entity apart, each by half, when they overlap closely enough. */
    public void m_7334_(Entity other) {
        double dx = other.m_20185_() - m_20185_(), dz = other.m_20189_() - m_20189_();
        double max = Math.max(Math.abs(dx), Math.abs(dz));
        if (max < 0.01D) return;
        double d = Math.sqrt(max);
        dx /= d; dz /= d;
        double f = Math.min(1.0D, 1.0D / d) * 0.05D;
        dx *= f; dz *= f;
        if (m_6094_()) m_5997_(-dx, 0.0D, -dz);
        if (other.m_6094_()) other.m_5997_(dx, 0.0D, dz);
    }
    public void m_6123_(net.minecraft.world.entity.player.Player player) {}
    /**
     * Plays nothing; vanilla plays the sound at the entity unless it is silent.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {}
    public void m_8038_(ServerLevel level, LightningBolt bolt) {
        m_7311_(remainingFireTicks + 1);
        if (remainingFireTicks == 0) m_20254_(8);
        m_6469_(m_269291_().m_269548_(), 5.0F);
    }

    public enum RemovalReason { KILLED, DISCARDED }
    /**
     * Only the first reason is kept; nothing takes the entity out of the level or off its vehicle
     * here, unlike vanilla.
     */
    public void m_142687_(RemovalReason reason) { if (removalReason == null) removalReason = reason; }
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public void m_6074_() { m_142687_(RemovalReason.KILLED); }
    public boolean m_213877_() { return removalReason != null; }

    public ItemEntity m_19998_(ItemLike item) { return m_5552_(new ItemStack(item), 0.0F); }
    public ItemEntity m_5552_(ItemStack stack, float yOffset) {
        if (stack.m_41619_() || level.f_46443_) return null;
        ItemEntity drop = new ItemEntity(level, m_20185_(), m_20186_() + yOffset, m_20189_(), stack);
        drop.m_32010_(10);
        if (captureDrops != null) captureDrops.add(drop);
        else level.m_7967_(drop);
        return drop;
    }
    /** Forge: while a collection is set, spawned drops go into it instead of the level; returns the previous one. */
    public Collection<ItemEntity> captureDrops(Collection<ItemEntity> value) { Collection<ItemEntity> old = captureDrops; captureDrops = value; return old; }

    public CompoundTag getPersistentData() { if (persistentData == null) persistentData = new CompoundTag(); return persistentData; }
    /**
     * Only these keys are saved; vanilla also writes custom name, tags, passengers, silence,
     * glowing and more.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128365_("Pos", doubles(m_20185_(), m_20186_(), m_20189_()));
        tag.m_128365_("Motion", doubles(deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_));
        ListTag rot = new ListTag();
        rot.add(FloatTag.m_128566_(yRot));
        rot.add(FloatTag.m_128566_(xRot));
        tag.m_128365_("Rotation", rot);
        tag.m_128350_("FallDistance", f_19789_);
        tag.m_128405_("Fire", remainingFireTicks);
        tag.m_128405_("Air", airSupply);
        tag.m_128379_("OnGround", onGround);
        tag.m_128379_("Invulnerable", invulnerable);
        tag.m_128362_("UUID", f_19820_);
        if (invisible) tag.m_128379_("Invisible", true);
        if (noGravity) tag.m_128379_("NoGravity", true);
        if (persistentData != null) tag.m_128365_("ForgeData", persistentData.m_6426_());
        m_7380_(tag);
        return tag;
    }
    public void m_20258_(CompoundTag tag) {
        ListTag pos = tag.m_128437_("Pos", 6), motion = tag.m_128437_("Motion", 6), rot = tag.m_128437_("Rotation", 5);
        // Motion is taken as stored; vanilla zeroes any component larger than 10 in size.
        if (motion.size() == 3) m_20334_(motion.m_128772_(0), motion.m_128772_(1), motion.m_128772_(2));
        if (pos.size() == 3) m_6027_(pos.m_128772_(0), pos.m_128772_(1), pos.m_128772_(2));
        if (rot.size() == 2) { m_146922_(rot.m_128775_(0)); m_146926_(rot.m_128775_(1)); f_19859_ = yRot; f_19860_ = xRot; }
        f_19789_ = tag.m_128457_("FallDistance");
        remainingFireTicks = tag.m_128451_("Fire");
        if (tag.m_128441_("Air")) airSupply = tag.m_128451_("Air");
        onGround = tag.m_128471_("OnGround");
        invulnerable = tag.m_128471_("Invulnerable");
        if (tag.m_128403_("UUID")) f_19820_ = tag.m_128342_("UUID");
        invisible = tag.m_128471_("Invisible");
        noGravity = tag.m_128471_("NoGravity");
        if (tag.m_128441_("ForgeData")) persistentData = tag.m_128469_("ForgeData");
        m_7378_(tag);
    }
    private static ListTag doubles(double... values) { ListTag l = new ListTag(); for (double v : values) l.add(DoubleTag.m_128500_(v)); return l; }

    public Packet<ClientGamePacketListener> m_5654_() { return net.minecraftforge.network.NetworkHooks.getEntitySpawningPacket(this); }
    public Component m_7755_() { return Component.m_237115_(type.m_20675_()); }
    public CommandSourceStack m_20203_() {
        return new CommandSourceStack(this, m_20182_(), level instanceof ServerLevel s ? s : null, m_20194_(), 0);
    }
    @Override public String toString() { return getClass().getSimpleName() + "[id=" + id + ", " + position + "]"; }
}

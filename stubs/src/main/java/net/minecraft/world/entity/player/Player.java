// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.player.Player. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final GameProfile gameProfile;
    /**
     * Holds no slots and shift-click moves nothing, where the game's inventory menu has crafting,
     * armor and inventory slots.
     */
    public final AbstractContainerMenu f_36095_ = new AbstractContainerMenu(null, 0) {
        @Override public ItemStack m_7648_(Player player, int index) { return ItemStack.f_41583_; }
        @Override public boolean m_6875_(Player player) { return true; }
    };
    public AbstractContainerMenu f_36096_ = f_36095_;

    public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
        super(EntityType.f_20532_, level);
        this.gameProfile = profile;
        this.f_19820_ = profile.getId();
        m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, yRot, 0.0F);
    }

    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D).m_22266_(Attributes.f_22283_);
    }

    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public GameProfile m_36316_() { return gameProfile; }
    @Override public Component m_7755_() { return Component.m_237113_(gameProfile.getName()); }
    public abstract boolean m_5833_();
    public abstract boolean m_7500_();
    /**
     * Always true; the game refuses when both players are on one team with friendly fire off.
     */
    public boolean m_7099_(Player other) { return true; }
    /** Whether the game mode forbids changing the block (adventure without build rights, spectator). */
    public boolean m_36187_(Level level, BlockPos pos, GameType mode) {
        if (!mode.m_46407_()) return false;
        if (mode == GameType.SPECTATOR) return true;
        // Without build rights this is always restricted; the game still allows blocks that the
        // held item's CanDestroy tag names.
        return !abilities.f_35938_;
    }
    public boolean m_36326_() { return abilities.f_35938_; }
    public boolean m_36298_(BlockState state) { return !state.m_60834_() || inventory.m_36056_().m_41720_().isCorrectToolForDrops(inventory.m_36056_(), state); }
    public void m_6915_() { f_36096_ = f_36095_; }
    public boolean m_36204_(BlockPos pos, Direction face, ItemStack stack) { return abilities.f_35938_; }
    public void m_5661_(Component message, boolean actionBar) {}
    public void m_6885_() {}

    @Override public Iterable<ItemStack> m_6168_() { return inventory.f_35975_; }
    @Override public ItemStack m_6844_(EquipmentSlot slot) {
        if (slot == EquipmentSlot.MAINHAND) return inventory.m_36056_();
        if (slot == EquipmentSlot.OFFHAND) return inventory.f_35976_.get(0);
        return inventory.f_35975_.get(slot.m_20749_());
    }
    @Override public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) inventory.f_35974_.set(inventory.f_35977_, stack);
        else if (slot == EquipmentSlot.OFFHAND) inventory.f_35976_.set(0, stack);
        else inventory.f_35975_.set(slot.m_20749_(), stack);
    }

    @Override public boolean m_6469_(DamageSource source, float amount) {
        if (abilities.f_35934_ && !source.m_276093_(DamageTypes.f_286979_)) return false;
        // Passes the amount on unscaled; the game first scales damage from difficulty-scaled
        // sources.
        return super.m_6469_(source, amount);
    }

    @Override public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
    /** Ticks the inventory, picks up touching item entities, then moves. */
    @Override public void m_8107_() {
        inventory.m_36068_();
        if (!m_9236_().f_46443_ && m_6084_() && !m_5833_())
            for (Entity e : m_9236_().m_45933_(this, grow(m_20191_(), 1.0D, 0.5D, 1.0D))) if (!e.m_213877_()) e.m_6123_(this);
        super.m_8107_();
    }
    @Override protected float m_274460_() {
        // Sprinting is ignored; the game doubles the flying speed and raises the air speed to
        // about 0.026 when sprinting.
        if (abilities.f_35935_) return abilities.m_35942_();
        return 0.02F;
    }
    /**
     * Fixed at standing height; the game lowers it when crouching or swimming.
     */
    @Override public float m_20192_() { return 1.62F; }

    @Override protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Only the selected slot is saved, not the inventory contents, abilities or other player
        // data the game stores.
        tag.m_128405_("SelectedItemSlot", inventory.f_35977_);
    }
    @Override protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        inventory.f_35977_ = tag.m_128451_("SelectedItemSlot");
    }
}

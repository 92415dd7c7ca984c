// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.ItemStack. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.core.registries.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }

    public static ItemStack m_41712_(CompoundTag saved) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(saved.m_128461_("id")));
        ItemStack stack = new ItemStack(item, saved.m_128445_("Count"));
        if (saved.m_128425_("tag", 10)) stack.tag = saved.m_128469_("tag").m_6426_();
        return stack;
    }
    public CompoundTag m_41739_(CompoundTag out) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(m_41720_());
        out.m_128359_("id", id == null ? "minecraft:air" : id.toString());
        out.m_128344_("Count", (byte) count);
        if (tag != null) out.m_128365_("tag", tag.m_6426_());
        return out;
    }

    public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41769_(int n) { count += n; }
    public void m_41774_(int n) { count -= n; }
    public ItemStack m_41620_(int n) { int k = Math.min(n, count); ItemStack part = m_255036_(k); m_41774_(k); return part; }
    public ItemStack m_41777_() { return m_41619_() ? f_41583_ : m_255036_(count); }
    public ItemStack m_255036_(int n) { if (m_41619_()) return f_41583_; ItemStack copy = new ItemStack(item, n); copy.tag = tag == null ? null : tag.m_6426_(); return copy; }

    public boolean m_41782_() { return !m_41619_() && tag != null && !tag.m_128456_(); }
    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }
    public CompoundTag m_41698_(String key) {
        if (!m_41784_().m_128425_(key, 10)) tag.m_128365_(key, new CompoundTag());
        return tag.m_128469_(key);
    }

    public boolean m_150930_(Item other) { return m_41720_() == other; }
    public boolean m_204117_(TagKey<Item> key) { return key.contains(ForgeRegistries.ITEMS.getKey(m_41720_())); }
    public Stream<TagKey<Item>> m_204131_() { return TagLoader.tagsOf(Registries.f_256913_, ForgeRegistries.ITEMS.getKey(m_41720_())); }
    public static boolean m_41656_(ItemStack a, ItemStack b) { return a.m_150930_(b.m_41720_()); }
    public static boolean m_150942_(ItemStack a, ItemStack b) { return m_41656_(a, b) && (a.m_41619_() && b.m_41619_() || Objects.equals(a.tag, b.tag)); }

    public int m_41741_() { return m_41720_().m_41459_(); }
    public boolean m_41753_() { return m_41741_() > 1 && (!m_41763_() || !m_41768_()); }
    public int m_41773_() { return m_41720_().getDamage(this); }
    public void m_41721_(int damage) { m_41720_().setDamage(this, damage); }
    public int m_41776_() { return m_41720_().getMaxDamage(this); }
    public boolean m_41763_() { return !m_41619_() && m_41720_().isDamageable(this); }
    public boolean m_41768_() { return m_41763_() && m_41773_() > 0; }

    // Unbreaking lets each point of damage pass with chance level/(level+1) (armor: 60% of that), as vanilla.
    public boolean m_220157_(int amount, RandomSource random, ServerPlayer player) {
        if (!m_41763_()) return false;
        int unbreaking = EnchantmentHelper.m_44843_(Enchantments.f_44986_, this);
        for (int i = amount; unbreaking > 0 && i > 0; i--)
            if ((!(item instanceof ArmorItem) || random.m_188501_() < 0.6F) && random.m_188503_(unbreaking + 1) > 0) amount--;
        if (amount <= 0) return false;
        int damage = m_41773_() + amount;
        m_41721_(damage);
        // The player is not used here, while Minecraft fires the durability-changed trigger for
        // it.
        return damage >= m_41776_();
    }
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        // Forge's item damage hook is not consulted, and breaking awards no stat, unlike
        // Minecraft.
        if (entity.m_9236_().f_46443_ || entity instanceof Player p && p.m_150110_().f_35937_ || !m_41763_()) return;
        if (m_220157_(amount, entity.m_217043_(), entity instanceof ServerPlayer sp ? sp : null)) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    public ItemStack m_41714_(Component name) {
        if (name == null) m_41698_("display").m_128473_("Name");
        else m_41698_("display").m_128359_("Name", Component.Serializer.m_130703_(name));
        return this;
    }
    public boolean m_41788_() { return tag != null && tag.m_128469_("display").m_128425_("Name", 8); }
    public String m_41778_() { return m_41720_().m_5671_(this); }

    public void m_41663_(Enchantment enchantment, int level) {
        if (!m_41784_().m_128425_("Enchantments", 9)) tag.m_128365_("Enchantments", new ListTag());
        tag.m_128437_("Enchantments", 10).add(EnchantmentHelper.m_182443_(EnchantmentHelper.m_182432_(enchantment), level));
    }
    public ListTag m_41785_() { return tag == null ? new ListTag() : tag.m_128437_("Enchantments", 10); }
    public boolean m_41793_() { return tag != null && !m_41785_().isEmpty(); }
    public int getEnchantmentLevel(Enchantment enchantment) { return m_41720_().getEnchantmentLevel(this, enchantment); }

    public Map<Attribute, Collection<AttributeModifier>> m_41638_(EquipmentSlot slot) { return m_41720_().m_7167_(slot); }

    /**
     * There is no adventure-mode build check and no use stat, unlike Minecraft.
     */
    public InteractionResult m_41661_(UseOnContext context) { return m_41720_().m_6225_(context); }
    /**
     * No use stat is awarded on a hit, unlike Minecraft.
     */
    public void m_41640_(LivingEntity target, Player attacker) { m_41720_().m_7579_(this, target, attacker); }
    public void m_41666_(Level level, Entity entity, int slot, boolean selected) { if (!m_41619_()) m_41720_().m_6883_(this, level, entity, slot, selected); }
    public void onArmorTick(Level level, Player player) { m_41720_().onArmorTick(this, level, player); }
    public int m_41779_() { return m_41720_().m_8105_(this); }
    public void m_41731_(Level level, LivingEntity entity, int remaining) { m_41720_().m_5929_(level, entity, this, remaining); }
    public ItemStack m_41671_(Level level, LivingEntity entity) { return m_41720_().m_5922_(this, level, entity); }

    @Override public String toString() { return m_41613_() + " " + ForgeRegistries.ITEMS.getKey(m_41720_()); }
}

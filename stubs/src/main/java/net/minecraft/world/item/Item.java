// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.Item. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.client.extensions.common.*;
import net.minecraftforge.common.*;
import net.minecraftforge.registries.*;

public class Item implements ItemLike {
    private final int maxStackSize, maxDamage;
    private final Item craftingRemainingItem;
    private String descriptionId;

    public Item(Properties properties) {
        maxStackSize = properties.maxStackSize;
        maxDamage = properties.maxDamage;
        craftingRemainingItem = properties.craftingRemainingItem;
    }

    public Item m_5456_() { return this; }
    public int m_41459_() { return maxStackSize; }
    public int m_41462_() { return maxDamage; }
    public boolean m_41465_() { return maxDamage > 0; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }
    public float m_8102_(ItemStack stack, BlockState state) { return 1.0F; }
    public boolean m_8096_(BlockState state) { return false; }
    public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) { return true; }
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity user) { return false; }
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
    public boolean m_5812_(ItemStack stack) { return stack.m_41793_(); }
    public int m_8105_(ItemStack stack) { return 0; }
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remaining) {}
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) { return stack; }
    public boolean m_8120_(ItemStack stack) { return m_41459_() == 1 && m_41465_(); }
    public int m_6473_() { return 0; }
    public boolean m_6832_(ItemStack stack, ItemStack repair) { return false; }
    public Map<Attribute, Collection<AttributeModifier>> m_7167_(EquipmentSlot slot) { return new Modifiers(); }

    /**
     * An unregistered item gets "item.unregistered" here, while Minecraft's defaulted registry
     * reports the air key, giving "item.minecraft.air".
     */
    public String m_5524_() {
        if (descriptionId == null) {
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
            descriptionId = "item." + (id == null ? "unregistered" : id.m_135827_() + "." + id.m_135815_().replace('/', '.'));
        }
        return descriptionId;
    }
    public String m_5671_(ItemStack stack) { return m_5524_(); }
    public Component m_7626_(ItemStack stack) { return Component.m_237115_(m_5671_(stack)); }

    public boolean m_142522_(ItemStack stack) { return stack.m_41768_(); }
    public int m_142158_(ItemStack stack) { return Math.round(13.0F - stack.m_41773_() * 13.0F / getMaxDamage(stack)); }
    public int m_142159_(ItemStack stack) {
        float f = Math.max(0.0F, (getMaxDamage(stack) - (float) stack.m_41773_()) / getMaxDamage(stack));
        return (int) (Math.min(1, 2 - 2 * f) * 255) << 16 | (int) (Math.min(1, 2 * f) * 255) << 8; // hsv(f / 3, 1, 1)
    }

    // Forge IForgeItem methods
    public void onArmorTick(ItemStack stack, Level level, Player player) {}
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) { return enchantment.f_44672_.m_7454_(stack.m_41720_()); }
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) { return true; }
    public int getEnchantmentLevel(ItemStack stack, Enchantment enchantment) { return EnchantmentHelper.m_182438_(stack.m_41785_(), enchantment); }
    public boolean canPerformAction(ItemStack stack, ToolAction action) { return false; }
    public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, Player player) { return false; }
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity target) { return false; }
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {}
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) { return null; }
    /**
     * Forge also honours a no-repair flag from the properties, which this stub lacks, so here
     * every damageable item is repairable.
     */
    public boolean isRepairable(ItemStack stack) { return isDamageable(stack); }
    public int getMaxDamage(ItemStack stack) { return m_41462_(); }
    /**
     * The Unbreakable tag is read here, while Forge leaves that to the stack, so in Forge this
     * item-level answer ignores the tag.
     */
    public boolean isDamageable(ItemStack stack) { return m_41465_() && (stack.m_41783_() == null || !stack.m_41783_().m_128471_("Unbreakable")); }
    public int getDamage(ItemStack stack) { return stack.m_41783_() == null ? 0 : stack.m_41783_().m_128451_("Damage"); }
    public void setDamage(ItemStack stack, int damage) { stack.m_41784_().m_128405_("Damage", Math.max(0, damage)); }
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { return m_8096_(state); }
    public boolean hasCraftingRemainingItem(ItemStack stack) { return craftingRemainingItem != null; }
    public ItemStack getCraftingRemainingItem(ItemStack stack) { return craftingRemainingItem == null ? ItemStack.f_41583_ : new ItemStack(craftingRemainingItem); }

    /** Attribute modifiers by attribute; an absent attribute reads as no modifiers (like a multimap). */
    public static class Modifiers extends HashMap<Attribute, Collection<AttributeModifier>> {
        @Override public Collection<AttributeModifier> get(Object key) { return getOrDefault(key, List.of()); }
        public Modifiers put(Attribute attribute, AttributeModifier modifier) { computeIfAbsent(attribute, a -> new java.util.ArrayList<>()).add(modifier); return this; }
    }

    public static class Properties {
        int maxStackSize = 64, maxDamage;
        Item craftingRemainingItem;

        /**
         * Minecraft throws when a stack size is set after durability; this stub accepts it.
         */
        public Properties m_41487_(int size) { maxStackSize = size; return this; }
        public Properties m_41499_(int damage) { return maxDamage == 0 ? m_41503_(damage) : this; }
        public Properties m_41503_(int damage) { maxDamage = damage; maxStackSize = 1; return this; }
        public Properties m_41495_(Item remainder) { craftingRemainingItem = remainder; return this; }
    }
}

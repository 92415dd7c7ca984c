/*
 * Adds a curio ring that, while worn on the server, makes the player invulnerable and invisible
 * every tick and grows a corruption counter kept in the player's persistent data. Each tick,
 * OneRingRules maps the counter to an effect name, and applyEffect carries it out. Harmful effects
 * first drop invulnerability, which the next tick sets again. Equipping resets the counter to 0.
 * Removal is allowed only when OneRingRules.removable accepts the counter; it then clears
 * invisibility and the counter and applies nausea.
 */
package velravia.item;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class OneRing extends Item implements ICurioItem {
    /**
     * A missing key reads as 0 through the NBT int getter.
     */
    public static final String CORRUPTION = "emt_one_ring_corruption";

    public OneRing() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        // Copies the base name before colouring it, so the shared component is left unchanged.
        return super.m_7626_(stack).m_6881_().m_130940_(ChatFormatting.DARK_GREEN);
    }

    public static int corruption(Player player) {
        return player.getPersistentData().m_128451_(CORRUPTION);
    }

    public static void invulnerable(Player player, boolean value) {
        // 服务端玩家需把能力变更同步给客户端。
        if (player.m_150110_().f_35934_ == value) return;
        player.m_150110_().f_35934_ = value;
        // The connection check skips syncing for server players without a network connection.
        if (player instanceof ServerPlayer server && server.f_8906_ != null) server.m_6885_();
    }

    @Override
    public void curioTick(SlotContext context, ItemStack stack) {
        if (!(context.entity() instanceof Player player) || player.m_9236_().f_46443_) return;
        invulnerable(player, true);
        int corruption = corruption(player);
        // The effect is chosen from the counter before it is incremented, using the player's
        // random source as a bounded int supplier.
        applyEffect(player, OneRingRules.effect(corruption, player.m_217043_()::m_188503_));
        player.m_6842_(true);
        player.getPersistentData().m_128405_(CORRUPTION,
                corruption == Integer.MAX_VALUE ? corruption : corruption + 1);
    }

    public static void applyEffect(Player player, String effect) {
        // Any unknown effect name, such as "none", does nothing.
        switch (effect) {
            case "warning" -> player.m_5661_(Component.m_237115_("message.emt.one_ring.warning")
                    .m_130940_(ChatFormatting.DARK_PURPLE), false);
            // 500 ticks at amplifier 2, not ambient, with visible particles; nausea uses the same
            // values.
            case "blindness" -> player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 500, 2, false, true));
            case "nausea" -> player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 500, 2, false, true));
            case "magic" -> {
                // Invulnerability is cleared first so the magic damage below actually lands.
                invulnerable(player, false);
                player.m_6469_(player.m_269291_().m_269425_(), 5);
            }
            case "launch" -> {
                invulnerable(player, false);
                player.m_20256_(player.m_20184_().m_82520_(0, 2, 0));
                // Marks the player as hurt so the new velocity is sent to the client.
                player.f_19864_ = true;
            }
            case "wither" -> {
                invulnerable(player, false);
                player.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 5000, 4, false, true));
            }
            case "death" -> {
                invulnerable(player, false);
                player.m_6074_();
            }
            default -> {
            }
        }
    }

    @Override
    public void onEquip(SlotContext context, ItemStack previous, ItemStack stack) {
        if (context.entity() instanceof Player player && !player.m_9236_().f_46443_)
            player.getPersistentData().m_128405_(CORRUPTION, 0);
    }

    @Override
    public void onUnequip(SlotContext context, ItemStack replacement, ItemStack stack) {
        if (!(context.entity() instanceof Player player) || player.m_9236_().f_46443_) return;
        player.m_6842_(false);
        // Players who can build instantly keep invulnerability after removal.
        if (!player.m_150110_().f_35937_) invulnerable(player, false);
        player.getPersistentData().m_128473_(CORRUPTION);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 500, 2, false, true));
    }

    @Override
    public boolean canEquip(SlotContext context, ItemStack stack) {
        return context.entity() instanceof Player;
    }

    @Override
    public boolean canUnequip(SlotContext context, ItemStack stack) {
        // Non-players can never unequip it; for players, OneRingRules decides from the current
        // counter.
        return context.entity() instanceof Player player
                && OneRingRules.removable(corruption(player));
    }

    @Override
    public boolean canEquipFromUse(SlotContext context, ItemStack stack) {
        // Right-clicking the item never equips it.
        return false;
    }
}

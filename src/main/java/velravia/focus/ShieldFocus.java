/*
 * Implements a wand focus that raises a ShieldEntity around the caster and keeps it going while
 * the use is held. cast starts the use and, on the server, spawns one shield if the vis cost can
 * be paid. Each server using tick then removes all the player's mob effects and pays the same cost
 * again, calling m_5810_ when payment fails. The shield discards itself once the owner's m_6117_
 * turns false, which ties the two together.
 */
package velravia.focus;

import velravia.ElectroMagicTools;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;
import tc4revival.content.CastingWandItem;
import tc4revival.content.FocusUpgrade;
import tc4revival.content.WandFocusItem;

import thaumcraft.api.wands.ItemFocusBasic;

public class ShieldFocus extends ItemFocusBasic {
    @Override
    public int color(ItemStack focus) { return 0x1E90FF; }

    @Override
    public String sortingPrefix() { return "SHIELD"; }

    @Override
    public Map<Aspect, Integer> costs(ItemStack focus) {
        // Five each of three aspects, charged on the cast and again on every using tick. Map.of
        // needs the three aspects to be distinct.
        return Map.of(TCAspects.catalog().require("ordo"), 5, TCAspects.catalog().require("aqua"), 5, TCAspects.catalog().require("aer"), 5);
    }

    @Override
    public List<FocusUpgrade> upgradesForRank(ItemStack focus, int rank) { return List.of(); }

    @Override
    public boolean m_5812_(ItemStack stack) { return true; }

    /** Drains the focus's vis cost from the wand; returns whether it could be paid. */
    protected boolean consume(ItemStack stack, Player player) {
        if (player.m_150110_().f_35937_) return true; // creative free
        // Payment fails when the stack's item is not a CastingWandItem. The cost map is requested
        // for the focus attached to the stack.
        return stack.m_41720_() instanceof CastingWandItem wand && wand.consumeForPlayer(stack, player, costs(WandFocusItem.attached(stack)), false, true, true);
    }

    // Hold right-click to raise the shield around the player.
    @Override
    public InteractionResultHolder<ItemStack> cast(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        // The use starts on both sides so that usingTick runs, but only the server spawns a
        // shield.
        player.m_6672_(hand);
        if (!level.f_46443_ && consume(stack, player))
            level.m_7967_(shield(level, player));
        // The client flag passed to m_19092_ is the only difference between the sides' results.
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    @Override
    public void usingTick(ItemStack stack, Player player, int remaining) {
        // Clients do nothing here. The effects are copied into a new list first, because removing
        // them while iterating the player's own collection could throw a
        // ConcurrentModificationException.
        if (player.m_9236_().f_46443_) return;
        // cancel every effect, then pay the vis cost for this tick
        for (MobEffectInstance effect : new ArrayList<>(player.m_21220_()))
            player.m_21195_(effect.m_19544_());
        if (!consume(stack, player)) player.m_5810_();
    }

    private ShieldEntity shield(Level level, Player player) {
        // Each paid cast spawns a new shield, with its owner set before it is added, so its first
        // tick finds a player.
        ShieldEntity shield = new ShieldEntity(ElectroMagicTools.SHIELD_ENTITY.get(), level);
        shield.owner(player);
        return shield;
    }
}

/*
 * Holds tool logic for a ToolProfile as plain methods outside any item class, with an energy cost
 * that depends on configuration. When the profile has pick set and LegacyToolConfig.TOOLS_IN_BORE
 * is on, a break costs 1 energy and durability comes from boreDurability; otherwise the profile's
 * breakCost and a fixed 27 apply. powered, speed, mine and shovel all go through breakCost(), so
 * toggling the option moves the charge gate and the spend together. Shovel use either flattens a
 * block or puts out a lit campfire, and torch use places the first torch-like block item in the
 * main inventory.
 */
package velravia.item;

import velravia.energy.EmtEnergyConfig;

import ic2.api.item.ElectricItem;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class ElectricToolBehaviour {
    protected ToolProfile profile;

    public ElectricToolBehaviour(ToolProfile profile) {
        this.profile = profile;
    }

    public ToolProfile profile() { return profile; }

    public int breakCost() {
        // Since powered uses this value, a pick under the bore option stays powered down to 1
        // stored energy rather than a full breakCost.
        return profile.pick() && LegacyToolConfig.TOOLS_IN_BORE.get() ? 1 : profile.breakCost();
    }

    public int durability() {
        return profile.pick() && LegacyToolConfig.TOOLS_IN_BORE.get() ? profile.boreDurability() : 27;
    }

    public boolean powered(ItemStack stack) {
        return ElectricItem.manager.canUse(stack, breakCost());
    }

    /**
     * Matches the tool's tag tests, except shears also accept the single block Blocks.f_50033_ by
     * identity.
     */
    public boolean effective(BlockState state) {
        return (profile.pick() && state.m_204336_(BlockTags.f_144282_))
            || (profile.axe() && state.m_204336_(BlockTags.f_144280_))
            || (profile.shovel() && state.m_204336_(BlockTags.f_144283_))
            || (profile.shears() && (state.m_204336_(BlockTags.f_13035_) || state.m_204336_(BlockTags.f_13089_) || state.m_60713_(Blocks.f_50033_)));
    }

    public float speed(ItemStack stack, BlockState state) {
        if (!powered(stack)) return 1.0F;
        // Pick profiles speed up on anything effective accepts; every other profile speeds up only
        // on the axe tag, so an axe-and-shovel profile on a shovel-tag block still returns 1.0F.
        boolean fast = profile.pick() ? effective(state) : profile.axe() && state.m_204336_(BlockTags.f_144280_);
        return fast ? profile.speed() : 1.0F;
    }

    public boolean mine(ItemStack stack, Level level, LivingEntity user) {
        // Spends breakCost on the server on every call, without checking effectiveness.
        if (!level.f_46443_) ElectricItem.manager.use(stack, breakCost(), user);
        return true;
    }

    public boolean hit(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (!attacker.m_9236_().f_46443_ && profile.hitCost() > 0 && ElectricItem.manager.use(stack, profile.hitCost(), attacker))
            target.m_6469_(attacker instanceof Player player ? attacker.m_269291_().m_269075_(player) : attacker.m_269291_().m_269333_(attacker), profile.hitDamage());
        // The result depends only on hitCost being 0, not on whether damage landed, so a positive
        // hitCost returns false even after a paid hit.
        return profile.hitCost() == 0;
    }

    /**
     * Ignores charge entirely, and a pick profile matches only PICKAXE_DIG rather than the whole
     * pickaxe action set.
     */
    public boolean action(ItemStack stack, ToolAction action) {
        return (profile.pick() && action == ToolActions.PICKAXE_DIG)
            || (profile.axe() && action == ToolActions.AXE_DIG)
            || (profile.shovel() && action == ToolActions.SHOVEL_DIG)
            || (profile.shears() && ToolActions.DEFAULT_SHEARS_ACTIONS.contains(action));
    }

    public InteractionResult shovel(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        Player player = context.m_43723_();
        ItemStack stack = context.m_43722_();
        // Clicking the bottom face, or holding an unpowered stack, does nothing.
        if (context.m_43719_() == Direction.DOWN || !powered(stack)) return InteractionResult.PASS;
        BlockState state = level.m_8055_(pos);
        BlockState flattened = state.getToolModifiedState(context, ToolActions.SHOVEL_FLATTEN, false);
        BlockState changed;
        // Flattening wins only when a modified state exists and m_46859_ holds for the block
        // above; otherwise the campfire check runs.
        if (flattened != null && level.m_46859_(pos.m_7494_())) {
            level.m_5594_(player, pos, SoundEvents.f_12406_, SoundSource.BLOCKS, 1.0F, 1.0F);
            changed = flattened;
        } else if (state.m_60734_() instanceof CampfireBlock && state.m_61143_(CampfireBlock.f_51227_)) {
            // put out a lit campfire
            if (!level.f_46443_) level.m_5898_(null, 1009, pos, 0);
            CampfireBlock.m_152749_(player, level, pos, state);
            changed = state.m_61124_(CampfireBlock.f_51227_, false);
        } else {
            return InteractionResult.PASS;
        }
        // The block change, game event and breakCost spend run on the server only, after powered
        // was confirmed at the top.
        if (!level.f_46443_) {
            level.m_7731_(pos, changed, 11);
            level.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223719_(player, changed));
            ElectricItem.manager.use(stack, breakCost(), player);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    public InteractionResult torch(UseOnContext context) {
        Player player = context.m_43723_();
        // Torch placement requires the axe flag; a pick-only profile never reaches the loop.
        if (player == null || !profile.axe()) return InteractionResult.PASS;
        for (ItemStack candidate : player.m_150109_().f_35974_) {
            if (!(candidate.m_41720_() instanceof BlockItem item)) continue;
            // Pick profiles accept any block item whose m_41778_ string contains "torch" in
            // lowercase; other profiles require the block to be a TorchBlock.
            boolean isTorch = profile.pick() ? candidate.m_41778_().toLowerCase(Locale.ROOT).contains("torch") : item.m_40614_() instanceof TorchBlock;
            if (!isTorch) continue;
            int count = candidate.m_41613_();
            InteractionResult result = item.m_40576_(new BlockPlaceContext(player, context.m_43724_(), candidate,
                new BlockHitResult(context.m_43720_(), context.m_43719_(), context.m_8083_(), context.m_43721_())));
            // creative players keep their torch count
            if (player.m_150110_().f_35937_) candidate.m_41764_(count);
            // The first placement passing m_19077_ ends the scan; failed ones continue with later
            // slots.
            if (result.m_19077_()) return result;
        }
        return InteractionResult.PASS;
    }

    /**
     * Static and independent of the profile, so every tool shares the single
     * EmtEnergyConfig.ENCHANTING flag.
     */
    public static boolean enchanting() { return EmtEnergyConfig.ENCHANTING.get(); }
}

/*
 * Electric chainsaw with two extra jobs: in shears mode it shears entities and shearable blocks,
 * and on a log it fells from the far end rather than at the block hit. furthest walks outward
 * through connected logs, and breakFurthest harvests the log where the walk ends and schedules
 * ticks in the cube around it; both the start-of-break hook and right-click use that path. The
 * shears flag lives in the stack's tag, where shearMode reads it and m_7203_ flips it.
 */
package velravia.item;

import velravia.energy.EmtEnergyConfig;

import ic2.api.item.ElectricItem;
import ic2.api.util.Keys;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.IForgeShearable;

import tc4revival.content.ElementalHarvest;
import tc4revival.content.LampPlantGrowth;
import tc4revival.content.TCSounds;
import tc4revival.network.FocusEffectPacket;

public class StreamChainsaw extends ElectricChainsaw {
    public static final ToolProfile PROFILE = new ToolProfile(
            "stream_chainsaw", "chainsaw_stream", 900_000D, 3, 900D,
            400, 500, 12F, 25F, false,
            true, false, true);

    public StreamChainsaw() {
        super(PROFILE);
    }

    @Override
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        return effective(state);
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    // Shears mode is on unless the tag explicitly turns it off.
    public static boolean shearMode(ItemStack stack) {
        return !stack.m_41782_() || !stack.m_41783_().m_128441_("shearsMode") || stack.m_41783_().m_128471_("shearsMode");
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Toggling happens only on the server and only while the Keys mode switch key is held;
        // Keys.instance is null-checked before use.
        if (!level.f_46443_ && Keys.instance != null && Keys.instance.isModeSwitchKeyDown(player)) {
            // The negated value is always written, so after the first toggle the key exists and
            // the default no longer applies; the message shows the new state.
            stack.m_41784_().m_128379_("shearsMode", !shearMode(stack));
            player.m_5661_(Component.m_237115_(shearMode(stack) ? "message.emt.shears_on" : "message.emt.shears_off"), true);
        }
        return InteractionResultHolder.m_19098_(stack);
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) {
        // Returns PASS unless shears mode is on and the entity is an IForgeShearable that accepts
        // this stack at its position.
        if (!shearMode(stack) || !(entity instanceof IForgeShearable target) || !target.isShearable(stack, entity.m_9236_(), entity.m_20183_()))
            return InteractionResult.PASS;
        // Drops are made and spawned only on the server, with the stack's level of enchantment
        // f_44987_ passed to onSheared; the client still gets a result from m_19078_ with its side
        // flag.
        if (!entity.m_9236_().f_46443_)
            for (ItemStack drop : target.onSheared(player, stack, entity.m_9236_(), entity.m_20183_(),
                    EnchantmentHelper.m_44843_(Enchantments.f_44987_, stack)))
                entity.m_5552_(drop, 1F);
        return InteractionResult.m_19078_(entity.m_9236_().f_46443_);
    }

    public static boolean log(BlockState state) {
        return state.m_204336_(BlockTags.f_13106_);
    }

    // Walks from log to log, always moving further from the origin, until no further log is found or the range ends.
    public static BlockPos furthest(Level level, BlockPos origin) {
        // last is the current log and distance is its squared distance from origin; they start as
        // origin and zero.
        BlockPos last = origin;
        double distance = 0D;
        while (true) {
            BlockPos next = null;
            double nextDistance = distance;
            // Scans the 5x5x5 box around last from the top layer down, with x then z ascending,
            // and takes the first farther log, not the farthest.
            search:
            for (int x = -2; x <= 2; x++)
                for (int y = 2; y >= -2; y--)
                    for (int z = -2; z <= 2; z++) {
                        BlockPos candidate = last.m_7918_(x, y, z);
                        // Any candidate more than 24 away in x or z, or 48 in y, ends the whole
                        // walk at last, even if other candidates were still in range.
                        if (Math.abs(candidate.m_123341_() - origin.m_123341_()) > 24 || Math.abs(candidate.m_123342_() - origin.m_123342_()) > 48 || Math.abs(candidate.m_123343_() - origin.m_123343_()) > 24)
                            return last;
                        if (level.m_151570_(candidate) || !level.m_46805_(candidate))
                            continue;
                        BlockState state = level.m_8055_(candidate);
                        double squared = candidate.m_123331_(origin);
                        // A strictly greater squared distance means every step moves outward, so
                        // the walk can't revisit a log and must end; a negative m_60800_ value
                        // excludes a log. For a straight trunk from (0,64,0), the first match is
                        // (0,66,0) at 4, then (0,68,0) at 16, two blocks per step.
                        if (state.m_204336_(BlockTags.f_13106_) && state.m_60800_(level, candidate) >= 0F && squared > distance) {
                            next = candidate;
                            nextDistance = squared;
                            break search;
                        }
                    }
            // With no farther log, last is the end point, which is origin itself when nothing
            // qualifies.
            if (next == null)
                return last;
            last = next;
            distance = nextDistance;
        }
    }

    public static boolean breakFurthest(ServerPlayer player, BlockPos origin) {
        ServerLevel level = player.m_284548_();
        BlockPos target = furthest(level, origin);
        // Ticks are scheduled around the target only when ElementalHarvest reports the harvest
        // worked.
        boolean worked = ElementalHarvest.harvest(player, target, false, 0);
        if (worked)
            for (int x = -3; x <= 3; x++)
                for (int y = -3; y <= 3; y++)
                    for (int z = -3; z <= 3; z++) {
                        BlockPos pos = target.m_7918_(x, y, z);
                        // A delay of 150 plus a random draw bounded by 150 is taken for each of
                        // the 343 positions, even those skipped below.
                        int delay = 150 + level.f_46441_.m_188503_(150);
                        if (level.m_46805_(pos) && !level.m_151570_(pos)) {
                            BlockState state = level.m_8055_(pos);
                            if (!state.m_60795_()) {
                                // Each non-air block in the 7x7x7 cube gets a scheduled tick for
                                // its own block with that delay; those where m_60823_ holds are
                                // also passed to LampPlantGrowth with the same delay.
                                level.m_186460_(pos, state.m_60734_(), delay);
                                if (state.m_60823_())
                                    LampPlantGrowth.schedule(level, pos, state, delay);
                            }
                        }
                    }
        return worked;
    }

    @Override
    public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, Player player) {
        Level level = player.m_9236_();
        // A log hit while m_6144_ is false is felled from its far end. True is returned on both
        // sides, so the ordinary break of pos is stopped, and the clicked log is broken only when
        // furthest returns pos itself.
        if (!player.m_6144_() && log(level.m_8055_(pos))) {
            if (player instanceof ServerPlayer server) {
                breakFurthest(server, pos);
                FocusEffectPacket.elementalBlockBubble(level, pos);
                level.m_5594_(null, pos, TCSounds.BUBBLE.get(), SoundSource.BLOCKS, 0.15F, 1F);
                // 400 charge is taken whether or not breakFurthest reported success.
                ElectricItem.manager.use(stack, 400D, player);
            }
            return true;
        }
        // Off the server, outside shears mode, or for a non-shearable block, false lets the
        // ordinary break run.
        if (!(player instanceof ServerPlayer server) || !shearMode(stack) || !(level.m_8055_(pos).m_60734_() instanceof IForgeShearable target) || !target.isShearable(stack, level, pos))
            return false;
        BlockState state = level.m_8055_(pos);
        // A refused permission check or a cancelled Forge break event still returns true, so the
        // block stays and nothing drops.
        if (!level.m_7966_(player, pos) || player.m_36187_(level, pos, server.f_8941_.m_9290_()) || ForgeHooks.onBlockBreakEvent(level, server.f_8941_.m_9290_(), server, pos) < 0)
            return true;
        // Shear drops are taken before removal and are dropped only if removal succeeds and
        // player.m_7500_() is false; charge is spent only for a block that was removed.
        List<ItemStack> drops = target.onSheared(player, stack, level, pos, EnchantmentHelper.m_44843_(Enchantments.f_44987_, stack));
        if (state.onDestroyedByPlayer(level, pos, player, !player.m_7500_(), level.m_6425_(pos))) {
            if (!player.m_7500_())
                for (ItemStack drop : drops)
                    Block.m_49840_(level, pos, drop);
            ElectricItem.manager.use(stack, 400D, player);
            level.m_46796_(2001, pos, Block.m_49956_(state));
        }
        return true;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player player = context.m_43723_();
        if (player == null) return InteractionResult.PASS;
        ItemStack stack = context.m_43722_();
        BlockPos pos = context.m_8083_();
        Level level = context.m_43725_();
        // Felling on use needs m_6144_ false, a log, and more than 400 charge; exactly 400 is not
        // enough.
        if (!player.m_6144_() && log(level.m_8055_(pos)) && ElectricItem.manager.getCharge(stack) > 400D) {
            if (player instanceof ServerPlayer server) {
                // The sound and charge follow only a harvest that worked; the client side only
                // calls m_6674_.
                if (breakFurthest(server, pos)) {
                    level.m_5594_(null, pos, TCSounds.BUBBLE.get(), SoundSource.BLOCKS, 0.15F, 1F);
                    ElectricItem.manager.use(stack, 400D, player);
                }
            } else player.m_6674_(context.m_43724_());
        }
        // super.m_6225_ runs in every case, including after a felling.
        return super.m_6225_(context);
    }

    @Override
    public boolean m_8120_(ItemStack stack) {
        return EmtEnergyConfig.ENCHANTING.get();
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return m_8120_(stack);
    }

    @Override
    public int m_6473_() {
        // Enchantability follows the shared ENCHANTING config value, giving 4 when on and 0 when
        // off.
        return EmtEnergyConfig.ENCHANTING.get() ? 4 : 0;
    }
}

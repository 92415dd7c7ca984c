// Stand-in for Forge 47: net.minecraftforge.common.ForgeHooks. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;

public class ForgeHooks {
    /** Whether the player's tool would get drops (and so exp) from the state. */
    public static boolean isCorrectToolForDrops(BlockState state, Player player) { return !state.m_60834_() || player.m_36298_(state); }

    /** Exp the state drops when broken by the player, as Forge's BreakEvent computes it. */
    public static int breakExp(Level level, BlockPos pos, BlockState state, Player player) {
        if (!isCorrectToolForDrops(state, player)) return 0;
        ItemStack tool = player.m_21205_();
        return state.getExpDrop(level, level.f_46441_, pos, EnchantmentHelper.m_44843_(Enchantments.f_44987_, tool), EnchantmentHelper.m_44843_(Enchantments.f_44985_, tool));
    }

    /** Posts BlockEvent.BreakEvent for a player about to break pos; returns -1 if it was cancelled (keep the block), else the exp to drop. */
    public static int onBlockBreakEvent(Level level, GameType gameType, ServerPlayer player, BlockPos pos) {
        boolean preCancel = false;
        ItemStack held = player.m_21205_();
        BlockState state = level.m_8055_(pos);
        if (!held.m_41619_() && !held.m_41720_().m_6777_(state, level, pos, player)) preCancel = true;
        // Adventure-mode players failing the m_36326_ check are always cancelled here, whereas
        // Forge lets them break a block that their held stack's CanDestroy tag lists.
        if (gameType == GameType.SPECTATOR || (gameType == GameType.ADVENTURE && !player.m_36326_())) preCancel = true;
        BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(level, pos, state, player);
        event.setCanceled(preCancel);
        MinecraftForge.EVENT_BUS.post(event);
        // A cancelled break sends nothing to the player's client here, whereas Forge resends the
        // block so that the client does not show it as broken.
        return event.isCanceled() ? -1 : event.getExpToDrop();
    }
}

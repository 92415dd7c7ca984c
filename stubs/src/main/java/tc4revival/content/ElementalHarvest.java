// Stand-in for the Thaumcraft 4 revival: tc4revival.content.ElementalHarvest. A small working replacement written from its callers here.
package tc4revival.content;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;

/**
 * Breaks a block as the player would with the held tool, after the permission and break-event checks.
 * Drops fall as items, or with follow set they follow the player with the given pull strength.
 */
public final class ElementalHarvest {
    public static boolean harvest(ServerPlayer player, BlockPos pos, boolean follow, int strength) {
        ServerLevel level = player.m_284548_();
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_() || state.m_60800_(level, pos) < 0.0F || !level.m_7966_(player, pos)) return false;
        if (ForgeHooks.onBlockBreakEvent(level, player.f_8941_.m_9290_(), player, pos) < 0) return false;
        ItemStack tool = player.m_21205_();
        List<ItemStack> drops = player.m_7500_() ? List.of() : Block.m_49874_(state, level, pos, level.m_7702_(pos), player, tool);
        if (!state.onDestroyedByPlayer(level, pos, player, !player.m_7500_(), level.m_6425_(pos))) return false;
        state.m_60734_().m_6786_(level, pos, state);
        level.m_46796_(2001, pos, Block.m_49956_(state));
        for (ItemStack drop : drops) {
            if (!follow) { Block.m_49840_(level, pos, drop); continue; }
            FollowingItemEntity item = TCEntities.FOLLOWING_ITEM.get().m_20615_(level);
            if (item == null) continue;
            item.m_146884_(Vec3.m_82512_(pos));
            item.m_32045_(drop);
            item.follow(player, strength);
            level.m_7967_(item);
        }
        return true;
    }
}

// Stand-in for Forge 47: net.minecraftforge.common.IForgeShearable. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.common;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface IForgeShearable {
    default boolean isShearable(ItemStack item, Level level, BlockPos pos) { return true; }
    /** Performs the shearing and returns the drops; the caller spawns them. */
    default List<ItemStack> onSheared(Player player, ItemStack item, Level level, BlockPos pos, int fortune) { return List.of(); }
}

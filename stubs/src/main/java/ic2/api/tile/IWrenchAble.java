// Stand-in for IndustrialCraft 2: ic2.api.tile.IWrenchAble. A small working replacement written from its callers here.
package ic2.api.tile;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** A block the IC2 wrench can rotate or remove. */
public interface IWrenchAble {
    Direction getFacing(Level level, BlockPos pos);
    boolean setFacing(Level level, BlockPos pos, Direction facing, Player player);
    boolean wrenchCanRemove(Level level, BlockPos pos, Player player);
    List<ItemStack> getWrenchDrops(Level level, BlockPos pos, BlockState state, BlockEntity blockEntity, Player player, int fortune);
}

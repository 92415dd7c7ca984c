// Stand-in for Forge 47: net.minecraftforge.event.entity.player.BonemealEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

@net.minecraftforge.eventbus.api.Cancelable @net.minecraftforge.eventbus.api.HasResult
public class BonemealEvent extends PlayerEvent {
    private final Level level;
    private final BlockPos pos;
    /**
     * The block state and stack are discarded, whereas Forge exposes both through getters.
     */
    public BonemealEvent(Player player, Level level, BlockPos pos, BlockState block, ItemStack stack) { super(player); this.level = level; this.pos = pos; }
    public Level getLevel() { return level; }
    public BlockPos getPos() { return pos; }
}

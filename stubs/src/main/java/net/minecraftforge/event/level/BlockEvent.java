// Stand-in for Forge 47: net.minecraftforge.event.level.BlockEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;

public class BlockEvent extends net.minecraftforge.eventbus.api.Event {
    private final LevelAccessor level;
    private final BlockPos pos;
    public BlockEvent(LevelAccessor level, BlockPos pos, BlockState state) { this.level = level; this.pos = pos; }
    public LevelAccessor getLevel() { return level; }
    public BlockPos getPos() { return pos; }

    @net.minecraftforge.eventbus.api.Cancelable
    public static class BreakEvent extends BlockEvent {
        private final Player player;
        /**
         * Forge also has setExpToDrop, but here exp is fixed once the constructor has run.
         */
        private int exp;
        public BreakEvent(Level level, BlockPos pos, BlockState state, Player player) {
            super(level, pos, state);
            this.player = player;
            this.exp = state == null ? 0 : net.minecraftforge.common.ForgeHooks.breakExp(level, pos, state, player);
        }
        public Player getPlayer() { return player; }
        public int getExpToDrop() { return isCanceled() ? 0 : exp; }
    }

    @net.minecraftforge.eventbus.api.Cancelable
    public static class BlockToolModificationEvent extends BlockEvent {
        private final BlockState state;
        public BlockToolModificationEvent(BlockState originalState, UseOnContext context, ToolAction toolAction, boolean simulate) {
            super(context.m_43725_(), context.m_8083_(), originalState);
            state = originalState;
        }
        /**
         * This always returns the original state because there is no setFinalState, so listeners
         * can only cancel the event, unlike in Forge.
         */
        public BlockState getFinalState() { return state; }
    }
}

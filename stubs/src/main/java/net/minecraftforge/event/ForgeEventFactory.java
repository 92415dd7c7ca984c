// Stand-in for Forge 47: net.minecraftforge.event.ForgeEventFactory. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.event;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.event.entity.player.ArrowNockEvent;
import net.minecraftforge.event.level.BlockEvent;

public class ForgeEventFactory {
    public static BlockState onToolUse(BlockState originalState, UseOnContext context, ToolAction toolAction, boolean simulate) {
        BlockEvent.BlockToolModificationEvent event = new BlockEvent.BlockToolModificationEvent(originalState, context, toolAction, simulate);
        return MinecraftForge.EVENT_BUS.post(event) ? null : event.getFinalState();
    }

    public static InteractionResultHolder<ItemStack> onArrowNock(ItemStack item, Level level, Player player, InteractionHand hand, boolean hasAmmo) {
        ArrowNockEvent event = new ArrowNockEvent(player, item, hand, level, hasAmmo);
        // Listeners cannot choose the result here. When the event is not cancelled this always
        // returns null, whereas Forge returns the action a listener set on the event.
        return MinecraftForge.EVENT_BUS.post(event) ? InteractionResultHolder.m_19100_(item) : null;
    }
}

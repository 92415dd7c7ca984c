// Stand-in for Forge 47: net.minecraftforge.event.entity.player.ArrowNockEvent. Posted by ForgeEventFactory.onArrowNock.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

@net.minecraftforge.eventbus.api.Cancelable
public class ArrowNockEvent extends PlayerEvent {
    /**
     * Every argument except the player is discarded, whereas Forge keeps them and lets listeners
     * set a result action.
     */
    public ArrowNockEvent(Player player, ItemStack item, InteractionHand hand, Level level, boolean hasAmmo) { super(player); }
}

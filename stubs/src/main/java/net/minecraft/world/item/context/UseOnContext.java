// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.context.UseOnContext. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class UseOnContext {
    private final Player player;
    private final InteractionHand hand;
    private final BlockHitResult hit;
    private final Level level;
    private final ItemStack stack;

    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) { this(player.m_9236_(), player, hand, player.m_21120_(hand), hit); }
    public UseOnContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        this.player = player; this.hand = hand; this.hit = hit; this.level = level; this.stack = stack;
    }

    protected final BlockHitResult m_43718_() { return hit; }
    public BlockPos m_8083_() { return hit.m_82425_(); }
    public Direction m_43719_() { return hit.m_82434_(); }
    public Vec3 m_43720_() { return hit.m_82450_(); }
    public boolean m_43721_() { return hit.m_82436_(); }
    public ItemStack m_43722_() { return stack; }
    public Player m_43723_() { return player; }
    public InteractionHand m_43724_() { return hand; }
    public Level m_43725_() { return level; }
    public Direction m_8125_() {
        return player == null ? Direction.NORTH : new Direction[] {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[Math.floorMod((int) Math.floor(player.m_146908_() / 90.0 + 0.5), 4)];
    }
}

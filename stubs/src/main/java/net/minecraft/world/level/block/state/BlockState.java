// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.state.BlockState. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.block.state;

import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState extends StateHolder<Block, BlockState> {
    private final int lightEmission;

    public BlockState(Block block, Map<net.minecraft.world.level.block.state.properties.Property<?>, Comparable<?>> values) {
        super(block, values);
        lightEmission = block.f_60439_.lightEmission.applyAsInt(this);
    }

    public Block m_60734_() { return f_61112_; }
    public boolean m_60713_(Block block) { return f_61112_ == block; }
    public boolean m_204336_(TagKey<Block> tag) { return f_61112_.isIn(tag); }
    public boolean m_60795_() { return f_61112_.f_60439_.isAir; }
    public boolean m_247087_() { return f_61112_.f_60439_.replaceable; }
    public boolean m_60629_(net.minecraft.world.item.context.BlockPlaceContext ctx) { return f_61112_.m_6864_(this, ctx); }
    public boolean m_60834_() { return f_61112_.f_60439_.requiresCorrectToolForDrops; }
    public float m_60800_(BlockGetter level, BlockPos pos) { return f_61112_.m_60800_(this, level, pos); }
    public boolean m_60823_() { return f_61112_.m_6724_(this); }
    public int m_60791_() { return lightEmission; }
    public int m_60739_(BlockGetter level, BlockPos pos) { return f_61112_.m_7753_(this, level, pos); }
    public boolean m_155947_() { return f_61112_ instanceof EntityBlock; }
    /**
     * Always the empty fluid, even for water or waterlogged states, whereas Minecraft's asks the
     * block.
     */
    public FluidState m_60819_() { return FluidState.EMPTY; }
    public VoxelShape m_60651_(BlockGetter level, BlockPos pos, CollisionContext ctx) { return f_61112_.m_5940_(this, level, pos, ctx); }
    public VoxelShape m_60742_(BlockGetter level, BlockPos pos, CollisionContext ctx) { return f_61112_.m_5939_(this, level, pos, ctx); }
    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return m_60742_(level, pos, CollisionContext.m_82749_()); }
    public boolean m_60710_(LevelReader level, BlockPos pos) { return f_61112_.m_7898_(this, level, pos); }
    public BlockState m_60705_(Direction dir, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) { return f_61112_.m_7417_(this, dir, neighbour, level, pos, neighbourPos); }
    public void m_60690_(Level level, BlockPos pos, Block from, BlockPos fromPos, boolean moved) { f_61112_.m_6861_(this, level, pos, from, fromPos, moved); }
    public void m_60696_(Level level, BlockPos pos, BlockState old, boolean moved) { f_61112_.m_6807_(this, level, pos, old, moved); }
    public void m_60753_(Level level, BlockPos pos, BlockState newState, boolean moved) { f_61112_.m_6810_(this, level, pos, newState, moved); }
    public void m_222963_(ServerLevel level, BlockPos pos, RandomSource random) { f_61112_.m_213897_(this, level, pos, random); }
    public void m_222972_(ServerLevel level, BlockPos pos, RandomSource random) { f_61112_.m_213898_(this, level, pos, random); }
    public List<ItemStack> m_287290_(LootParams.Builder loot) { return f_61112_.m_49635_(this, loot); }

    // Forge's IForgeBlockState
    public boolean canEntityDestroy(BlockGetter level, BlockPos pos, Entity entity) { return f_61112_.canEntityDestroy(this, level, pos, entity); }
    public boolean onDestroyedByPlayer(Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) { return f_61112_.onDestroyedByPlayer(this, level, pos, player, willHarvest, fluid); }
    public float getExplosionResistance(BlockGetter level, BlockPos pos, Explosion explosion) { return f_61112_.getExplosionResistance(this, level, pos, explosion); }
    public void onBlockExploded(Level level, BlockPos pos, Explosion explosion) { f_61112_.onBlockExploded(this, level, pos, explosion); }
    public int getExpDrop(LevelReader level, RandomSource random, BlockPos pos, int fortune, int silkTouch) { return f_61112_.getExpDrop(this, level, random, pos, fortune, silkTouch); }
    public BlockState getToolModifiedState(net.minecraft.world.item.context.UseOnContext context, net.minecraftforge.common.ToolAction action, boolean simulate) { return f_61112_.getToolModifiedState(this, context, action, simulate); }
    public boolean canDropFromExplosion(BlockGetter level, BlockPos pos, Explosion explosion) { return f_61112_.canDropFromExplosion(this, level, pos, explosion); }
}

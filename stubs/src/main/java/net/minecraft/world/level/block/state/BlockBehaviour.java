// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.state.BlockBehaviour. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.block.state;

import java.util.List;
import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    public interface StatePredicate { boolean test(BlockState state, BlockGetter level, BlockPos pos); }
    public interface StateArgumentPredicate<A> { boolean test(BlockState state, BlockGetter level, BlockPos pos, A arg); }

    protected final Properties f_60439_;

    protected BlockBehaviour(Properties p) { f_60439_ = p; }

    // Overridable behaviour, called through BlockState.
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) { return Shapes.m_83144_(); }
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) { return f_60439_.hasCollision ? state.m_60651_(level, pos, ctx) : Shapes.m_83040_(); }
    /**
     * Opacity here comes only from canOcclude, giving 15 or 0, whereas Minecraft's looks at the
     * block's shape and skylight and can give 1.
     */
    public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) { return f_60439_.canOcclude ? 15 : 0; }
    public boolean m_6104_(BlockState state, BlockState adjacent, Direction side) { return false; }
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState old, boolean moved) {}
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
        if (state.m_155947_() && (!state.m_60713_(newState.m_60734_()) || !newState.m_155947_())) level.m_46747_(pos);
    }
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block from, BlockPos fromPos, boolean moved) {}
    public BlockState m_7417_(BlockState state, Direction dir, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) { return state; }
    public boolean m_7898_(BlockState state, net.minecraft.world.level.LevelReader level, BlockPos pos) { return true; }
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    public boolean m_6724_(BlockState state) { return f_60439_.isRandomlyTicking; }
    public boolean m_6864_(BlockState state, net.minecraft.world.item.context.BlockPlaceContext ctx) {
        return state.m_247087_() && (ctx.m_43722_().m_41619_() || ctx.m_43722_().m_41720_() != ((Block) this).m_5456_());
    }
    public float m_60800_(BlockState state, BlockGetter level, BlockPos pos) { return f_60439_.destroyTime; }
    public float m_7325_() { return f_60439_.explosionResistance; }

    /** getDrops, done in Block. */
    public abstract List<ItemStack> m_49635_(BlockState state, LootParams.Builder loot);

    public static class Properties {
        float destroyTime, explosionResistance;
        boolean hasCollision = true, canOcclude = true, isRandomlyTicking, requiresCorrectToolForDrops, isAir, replaceable;
        public boolean noLootTable;
        ToIntFunction<BlockState> lightEmission = s -> 0;

        public static Properties m_284310_() { return new Properties(); }
        public Properties m_60913_(float hardness, float resistance) { destroyTime = hardness; explosionResistance = Math.max(0.0F, resistance); return this; }
        public Properties m_60978_(float v) { return m_60913_(v, v); }
        public Properties m_60966_() { return m_60978_(0.0F); }
        public Properties m_60955_() { canOcclude = false; return this; }
        public Properties m_60910_() { hasCollision = false; canOcclude = false; return this; }
        public Properties m_60953_(ToIntFunction<BlockState> f) { lightEmission = f; return this; }
        public Properties m_60999_() { requiresCorrectToolForDrops = true; return this; }
        public Properties m_60977_() { isRandomlyTicking = true; return this; }
        public Properties m_222994_() { noLootTable = true; return this; }
        public Properties m_60996_() { isAir = true; return this; }
        public Properties m_280170_() { replaceable = true; return this; }
        // Sounds, map colour and the spawn, redstone-conductor, suffocation and view-blocking tests: nothing here reads them.
        public Properties m_60918_(SoundType s) { return this; }
        public Properties m_284180_(MapColor c) { return this; }
        public Properties m_60922_(StateArgumentPredicate<net.minecraft.world.entity.EntityType<?>> p) { return this; }
        public Properties m_60924_(StatePredicate p) { return this; }
        public Properties m_60960_(StatePredicate p) { return this; }
        public Properties m_60971_(StatePredicate p) { return this; }
    }
}

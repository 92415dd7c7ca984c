// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.Block. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    /** Every block state ever created, indexed by its id (getId). */
    private static final List<BlockState> STATE_IDS = new ArrayList<>();
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;
    private Item item;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        f_49792_ = builder.m_61101_(BlockState::new);
        synchronized (STATE_IDS) { STATE_IDS.addAll(f_49792_.m_61056_()); }
        m_49959_(f_49792_.m_61090_());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
    protected final void m_49959_(BlockState state) { defaultState = state; }
    public final BlockState m_49966_() { return defaultState; }
    public BlockState m_5573_(BlockPlaceContext ctx) { return m_49966_(); }
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {}
    public void m_5871_(ItemStack stack, BlockGetter level, List<Component> lines, TooltipFlag flags) {}
    public boolean m_6903_(Explosion explosion) { return true; }
    public void m_6786_(LevelAccessor level, BlockPos pos, BlockState state) {}

    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {}

    /** The block item made from this block, found among the registered items. */
    @Override public Item m_5456_() {
        // When no block item is found, this returns null and scans the registry again on every
        // call, whereas vanilla's asItem gives air.
        if (item == null) for (Item i : ForgeRegistries.ITEMS) if (i instanceof BlockItem b && b.m_40614_() == this) { item = i; break; }
        return item;
    }

    public String m_7705_() {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        return id == null ? "block.unregistered" : "block." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
    }

    public boolean isIn(TagKey<Block> tag) { ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this); return id != null && tag.contains(id); }

    public static int m_49956_(BlockState state) { synchronized (STATE_IDS) { return STATE_IDS.indexOf(state); } }
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) { return Shapes.m_83048_(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16); }

    /** Drops rolled for a break by the given entity with the given tool (getDrops). */
    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos, BlockEntity be, Entity entity, ItemStack tool) {
        LootParams.Builder b = new LootParams.Builder(level).m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos)).m_287286_(LootContextParams.f_81463_, tool)
                .m_287289_(LootContextParams.f_81455_, entity).m_287289_(LootContextParams.f_81462_, be);
        return state.m_287290_(b);
    }

    /** Spawns a dropped stack near the block's centre (popResource). */
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        // Unlike vanilla's popResource, this does not check the doTileDrops game rule.
        if (level.f_46443_ || stack.m_41619_()) return;
        // Vanilla lowers the item by half the item entity's height, which is 0.125, rather than by
        // 0.25.
        double h = 0.25;
        RandomSource r = level.f_46441_;
        // No default pickup delay is set on the item here, unlike vanilla.
        ItemEntity e = new ItemEntity(level, pos.m_123341_() + 0.5 + (r.m_188500_() - 0.5) * 0.5, pos.m_123342_() + 0.5 - h + (r.m_188500_() - 0.5) * 0.5, pos.m_123343_() + 0.5 + (r.m_188500_() - 0.5) * 0.5, stack);
        level.m_7967_(e);
    }

    /** dropResources: rolls the drops and pops each one. */
    public static void m_49881_(BlockState state, Level level, BlockPos pos, BlockEntity be, Entity entity, ItemStack tool) {
        // No experience is dropped, because spawnAfterBreak, which vanilla's dropResources also
        // calls, is not called here.
        if (level instanceof ServerLevel server) for (ItemStack drop : m_49874_(state, server, pos, be, entity, tool)) m_49840_(level, pos, drop);
    }

    /** getDrops: the loot table blocks/<id>; a block without one drops nothing. */
    @Override public List<ItemStack> m_49635_(BlockState state, LootParams.Builder loot) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        if (f_60439_.noLootTable || id == null) return List.of();
        LootTable table = loot.m_287258_().m_7654_().m_278653_().m_278676_(new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_()));
        return table.m_287195_(loot.m_287286_(LootContextParams.f_81461_, state).m_287235_(LootContextParamSets.f_81421_));
    }

    public int getExpDrop(BlockState state, net.minecraft.world.level.LevelReader level, RandomSource random, BlockPos pos, int fortune, int silkTouch) { return 0; }

    /** Forge's default tool modifications: a shovel flattens soil into a path, a hoe tills it. */
    public BlockState getToolModifiedState(BlockState state, UseOnContext context, ToolAction action, boolean simulate) {
        ItemStack stack = context.m_43722_();
        // Forge's default also handles axe stripping, scraping and wax removal, which give null
        // here, and the simulate flag is ignored.
        if (!stack.m_41720_().canPerformAction(stack, action)) return null;
        if (action == ToolActions.SHOVEL_FLATTEN && (this == Blocks.f_50440_ || this == Blocks.f_50493_ || this == Blocks.f_50599_ || this == Blocks.f_50546_ || this == Blocks.f_50195_))
            return Blocks.f_152481_.m_49966_();
        if (action == ToolActions.HOE_TILL && context.m_43719_() != net.minecraft.core.Direction.DOWN && context.m_43725_().m_46859_(context.m_8083_().m_7494_())) {
            if (this == Blocks.f_50440_ || this == Blocks.f_50493_ || this == Blocks.f_152481_) return Blocks.f_50093_.m_49966_();
            if (this == Blocks.f_50546_) return Blocks.f_50493_.m_49966_();
        }
        return null;
    }

    // Forge's IForgeBlock
    public boolean canEntityDestroy(BlockState state, BlockGetter level, BlockPos pos, Entity entity) { return true; }
    public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        m_5707_(level, pos, state, player);
        return level.m_7731_(pos, fluid.m_76188_(), level.f_46443_ ? 11 : 3);
    }
    public float getExplosionResistance(BlockState state, BlockGetter level, BlockPos pos, Explosion explosion) { return m_7325_(); }
    /**
     * This only sets air, whereas Forge's default then also calls wasExploded on the block.
     */
    public void onBlockExploded(BlockState state, Level level, BlockPos pos, Explosion explosion) { level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }
    public boolean canDropFromExplosion(BlockState state, BlockGetter level, BlockPos pos, Explosion explosion) { return state.m_60734_().m_6903_(explosion); }

    @Override public String toString() { ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this); return "Block{" + (id == null ? getClass().getSimpleName() : id) + "}"; }
}

// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.Level. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

/**
 * A world held in maps: block states by position (missing = air), block entities with their tickers,
 * and a list of entities. Sounds, particles, level events and game events go nowhere.
 */
public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = dim("overworld"), f_46429_ = dim("the_nether"), f_46430_ = dim("the_end");
    private static ResourceKey<Level> dim(String id) { return ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation(id)); }

    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    protected MinecraftServer server;
    private final ResourceKey<Level> dimension;
    private final DimensionType dimensionType;
    private final Holder<Biome> biome;
    private final DamageSources damageSources = new DamageSources();
    private final RecipeManager clientRecipes = new RecipeManager();
    protected Difficulty difficulty = Difficulty.NORMAL;

    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<Long, Integer> columnTop = new HashMap<>();
    private final Set<BlockPos> emitters = new HashSet<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<BlockPos, BlockEntityTicker<BlockEntity>> tickers = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();

    protected long gameTime, dayTime;
    protected float oRainLevel, rainLevel, oThunderLevel, thunderLevel;

    protected Level(boolean clientSide, ResourceKey<Level> dimension) {
        this.f_46443_ = clientSide;
        this.dimension = dimension;
        boolean nether = dimension.equals(f_46429_), end = dimension.equals(f_46430_);
        this.dimensionType = nether ? DimensionType.NETHER : end ? DimensionType.END : DimensionType.OVERWORLD;
        this.biome = Holder.m_205709_(nether ? Biome.NETHER_WASTES : end ? Biome.THE_END : Biome.PLAINS);
    }

    // ---- identity, heights, services
    public ResourceKey<Level> m_46472_() { return dimension; }
    @Override public DimensionType m_6042_() { return dimensionType; }
    @Override public Holder<Biome> m_204166_(BlockPos pos) { return biome; }
    @Override public MinecraftServer m_7654_() { return server; }
    @Override public Difficulty m_46791_() { return difficulty; }
    public RecipeManager m_7465_() { return server != null ? server.m_129894_() : clientRecipes; }
    public RegistryAccess m_9598_() { return server != null ? server.m_206579_() : RegistryAccess.f_243945_; }
    public DamageSources m_269111_() { return damageSources; }
    public int m_141937_() { return dimensionType.minY(); }
    public int m_141928_() { return dimensionType.height(); }
    public int m_151558_() { return m_141937_() + m_141928_(); }
    public boolean m_151570_(BlockPos pos) { return pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_151558_(); }
    /**
     * Math.abs shuts out an x or z of exactly -30000000, which the game counts as in bounds.
     */
    public boolean m_46739_(BlockPos pos) { return !m_151570_(pos) && Math.abs(pos.m_123341_()) < 30_000_000 && Math.abs(pos.m_123343_()) < 30_000_000; }
    /** getSeaLevel of the dimension's generator. */
    public int m_5736_() { return dimension.equals(f_46429_) ? 32 : dimension.equals(f_46430_) ? 0 : 63; }
    /** isLoaded: the stand-in keeps the whole world in memory, so every in-bounds position is loaded. */
    public boolean m_46805_(BlockPos pos) { return m_46739_(pos); }
    public boolean m_7966_(Player player, BlockPos pos) { return m_46739_(pos); }

    // ---- blocks
    @Override public BlockState m_8055_(BlockPos pos) { BlockState s = blocks.get(pos); return s == null ? Blocks.f_50016_.m_49966_() : s; }
    @Override public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }
    @Override public BlockEntity m_7702_(BlockPos pos) { BlockEntity be = blockEntities.get(pos); return be == null || be.m_58901_() ? null : be; }
    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
    @Override public boolean m_7731_(BlockPos pos, BlockState state, int flags) { return m_6933_(pos, state, flags, 512); }

    /** setBlock: flag 1 updates neighbours, 16 skips shape updates of neighbours, 32 stops their drops, 64 marks a move. */
    public boolean m_6933_(BlockPos pos, BlockState state, int flags, int recursion) {
        if (!m_46739_(pos)) return false;
        pos = pos.m_7949_();
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.m_60795_()) blocks.remove(pos);
        else { blocks.put(pos, state); columnTop.merge(column(pos), pos.m_123342_(), Math::max); }
        if (state.m_60791_() > 0) emitters.add(pos); else emitters.remove(pos);
        boolean moved = (flags & 64) != 0;
        if (!f_46443_) old.m_60753_(this, pos, state, moved);
        else if (old.m_155947_() && (!old.m_60713_(state.m_60734_()) || !state.m_155947_())) m_46747_(pos);
        if (!f_46443_) state.m_60696_(this, pos, old, moved);
        if (state.m_155947_() && m_8055_(pos) == state) {
            BlockEntity be = blockEntities.get(pos);
            if (be == null) { be = ((EntityBlock) state.m_60734_()).m_142194_(pos, state); if (be != null) m_151523_(be); }
            else { be.m_155250_(state); updateTicker(be); }
        }
        // These updates run even when onPlace has already put another state at pos, where the game
        // skips them then; its flag-1 path also updates comparators, which never happens here.
        if ((flags & 1) != 0) m_46672_(pos, old.m_60734_());
        if ((flags & 16) == 0 && recursion > 0) {
            int f = flags & -34;
            // Neighbours go in Direction.values() order rather than the game's west, east, north,
            // south, down, up, and the indirect shape updates the game also runs, which redstone
            // wire relies on, are left out.
            for (Direction d : Direction.values()) {
                BlockPos np = pos.m_121945_(d);
                BlockState ns = m_8055_(np), updated = ns.m_60705_(d.m_122424_(), state, this, np, pos);
                if (updated == ns) continue;
                if (updated.m_60795_()) { if (!f_46443_) m_46953_(np, (f & 32) == 0, null, recursion - 1); }
                else m_6933_(np, updated, f & -33, recursion - 1);
            }
        }
        return true;
    }

    private static long column(BlockPos p) { return ((long) p.m_123341_() << 32) ^ (p.m_123343_() & 0xFFFFFFFFL); }

    @Override public boolean m_7471_(BlockPos pos, boolean moved) { return m_7731_(pos, m_6425_(pos).m_76188_(), 3 | (moved ? 64 : 0)); }

    /** destroyBlock: the drops (when asked), then air. */
    @Override public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker, int recursion) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        if (drop) Block.m_49881_(state, this, pos, m_7702_(pos), breaker, net.minecraft.world.item.ItemStack.f_41583_);
        return m_6933_(pos, m_6425_(pos).m_76188_(), 3, recursion);
    }

    /** updateNeighborsAt: each of the six neighbours hears that the block at pos changed. */
    public void m_46672_(BlockPos pos, Block from) {
        // Neighbours hear in Direction.values() order here, where the game notifies west, east,
        // down, up, north, then south.
        for (Direction d : Direction.values()) m_46586_(pos.m_121945_(d), from, pos);
    }
    public void m_46586_(BlockPos pos, Block from, BlockPos fromPos) { if (!f_46443_) m_8055_(pos).m_60690_(this, pos, from, fromPos, false); }

    // ---- block entities
    public void m_151523_(BlockEntity be) {
        BlockPos pos = be.m_58899_();
        if (!m_8055_(pos).m_155947_()) return;
        be.m_142339_(this);
        be.m_6339_();
        BlockEntity old = blockEntities.put(pos, be);
        if (old != null && old != be) old.m_7651_();
        updateTicker(be);
        be.onLoad();
    }
    public void m_46747_(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos);
        tickers.remove(pos);
        if (be != null) be.m_7651_();
    }
    @SuppressWarnings("unchecked")
    private void updateTicker(BlockEntity be) {
        BlockState state = be.m_58900_();
        BlockEntityTicker<BlockEntity> t = state.m_60734_() instanceof EntityBlock eb ? eb.m_142354_(this, state, (BlockEntityType<BlockEntity>) be.m_58903_()) : null;
        if (t == null) tickers.remove(be.m_58899_()); else tickers.put(be.m_58899_(), t);
    }

    /** tickBlockEntities: each ticker runs while its entity is in place and its type accepts the block there. */
    protected void m_46463_() {
        for (Map.Entry<BlockPos, BlockEntity> e : new ArrayList<>(blockEntities.entrySet())) {
            BlockEntity be = e.getValue();
            BlockEntityTicker<BlockEntity> t = tickers.get(e.getKey());
            if (t == null || be.m_58901_() || blockEntities.get(e.getKey()) != be) continue;
            BlockState state = m_8055_(e.getKey());
            if (be.m_58903_().m_155262_(state)) t.m_155252_(this, e.getKey(), state, be);
        }
    }

    /** Positions with a block whose state ticks randomly (for random ticks). */
    protected List<BlockPos> randomTicking() {
        List<BlockPos> out = new ArrayList<>();
        blocks.forEach((p, s) -> { if (s.m_60823_()) out.add(p); });
        return out;
    }

    // ---- scheduled block ticks
    protected record ScheduledTick(BlockPos pos, Block block, long time, long seq) {}
    protected final List<ScheduledTick> scheduled = new ArrayList<>();
    private long tickSeq;
    /** scheduleTick: the block at pos ticks after delay game ticks; a pending tick for the same block and place is kept as is. */
    @Override public void m_186460_(BlockPos pos, Block block, int delay) {
        BlockPos p = pos.m_7949_();
        for (ScheduledTick t : scheduled) if (t.pos().equals(p) && t.block() == block) return;
        scheduled.add(new ScheduledTick(p, block, gameTime + delay, tickSeq++));
    }

    // ---- light, sky, time, weather
    /** Sky light at pos: 15 from above, less what each block above blocks. */
    public int skyLight(BlockPos pos) {
        // Only the straight column above counts, so unlike the game's light engine no sky light
        // spreads in from the side under an overhang.
        if (!dimensionType.hasSkyLight()) return 0;
        int light = 15 - m_8055_(pos).m_60739_(this, pos);
        Integer top = columnTop.get(column(pos));
        if (top != null) for (int y = pos.m_123342_() + 1; y <= top && light > 0; y++) {
            BlockPos p = new BlockPos(pos.m_123341_(), y, pos.m_123343_());
            light -= m_8055_(p).m_60739_(this, p);
        }
        return Math.max(0, light);
    }
    /** Block light at pos: the brightest emitter, dimmed by one per block of distance. */
    public int blockLight(BlockPos pos) {
        int light = 0;
        // Light falls off by taxicab distance straight through any blocks, where in the game
        // opaque blocks stop it and light travels around them.
        for (BlockPos e : emitters) light = Math.max(light, m_8055_(e).m_60791_() - Math.abs(e.m_123341_() - pos.m_123341_()) - Math.abs(e.m_123342_() - pos.m_123342_()) - Math.abs(e.m_123343_() - pos.m_123343_()));
        return Math.max(0, light);
    }
    @Override public int m_45524_(BlockPos pos, int darken) { return Math.max(skyLight(pos) - darken, blockLight(pos)); }
    @Override public boolean m_45527_(BlockPos pos) { return skyLight(pos) >= 15; }

    public long m_46467_() { return gameTime; }
    public long m_46468_() { return dayTime; }
    public float m_46942_(float partial) { return dimensionType.m_63904_(dayTime); }
    /** getSkyDarken: 0 at a clear noon up to 11 at night, more under rain and thunder. */
    public int m_7445_() {
        double rain = 1.0D - m_46722_(1.0F) * 5.0F / 16.0D, thunder = 1.0D - m_46661_(1.0F) * 5.0F / 16.0D;
        double sun = 0.5D + 2.0D * Math.max(-0.25D, Math.min(0.25D, Math.cos(m_46942_(1.0F) * Math.PI * 2)));
        return (int) ((1.0D - sun * rain * thunder) * 11.0D);
    }
    public boolean m_46461_() { return dimensionType.fixedTime() < 0 && m_7445_() < 4; }
    public float m_46722_(float partial) { return oRainLevel + (rainLevel - oRainLevel) * partial; }
    public float m_46661_(float partial) { return (oThunderLevel + (thunderLevel - oThunderLevel) * partial) * m_46722_(partial); }
    public void m_46734_(float level) { oRainLevel = rainLevel = Math.max(0, Math.min(1, level)); }
    public boolean m_46471_() { return m_46722_(1.0F) > 0.2D; }
    public boolean m_46470_() { return dimensionType.hasSkyLight() && !dimensionType.f_63856_() && m_46661_(1.0F) > 0.9D; }
    /** isRainingAt: raining, open to the sky, and warm enough there for rain. */
    public boolean m_46758_(BlockPos pos) { return m_46471_() && m_45527_(pos) && m_204166_(pos).m_203334_().m_264600_(pos) == Biome.Precipitation.RAIN; }

    // ---- entities
    @Override public boolean m_7967_(Entity entity) {
        if (entity.m_213877_() || entities.contains(entity)) return false;
        for (Entity e : entities) if (e.m_20148_().equals(entity.m_20148_()) && !e.m_213877_()) return false;
        entities.add(entity);
        return true;
    }
    /** Every entity in the level that has not been removed. */
    public List<Entity> allEntities() { entities.removeIf(Entity::m_213877_); return List.copyOf(entities); }
    public Player m_46003_(UUID id) { for (Entity e : allEntities()) if (e instanceof Player p && p.m_20148_().equals(id)) return p; return null; }
    public List<? extends Player> m_6907_() { return allEntities().stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList(); }
    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        List<Entity> out = new ArrayList<>();
        for (Entity e : allEntities()) if (e != except && e.m_20191_().m_82381_(box) && filter.test(e)) out.add(e);
        return out;
    }
    public List<Entity> m_45933_(Entity except, AABB box) { return m_6249_(except, box, Level::notSpectator); }
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_142425_(EntityTypeTest.m_156916_(type), box, Level::notSpectator); }
    public <T extends Entity> List<T> m_142425_(EntityTypeTest<Entity, T> test, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : allEntities()) { T t = test.m_141992_(e); if (t != null && e.m_20191_().m_82381_(box) && filter.test(t)) out.add(t); }
        return out;
    }
    private static boolean notSpectator(Entity e) { return !(e instanceof Player p && p.m_5833_()); }
    /** Ticks every entity that is still present. */
    protected void tickEntities() { for (Entity e : allEntities()) if (!e.m_213877_()) e.m_8119_(); entities.removeIf(Entity::m_213877_); }

    // ---- explosions
    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) { return m_255391_(source, x, y, z, radius, false, interaction); }
    public Explosion m_255391_(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) { return m_254877_(source, null, null, x, y, z, radius, fire, interaction); }
    public Explosion m_254877_(Entity source, DamageSource damage, ExplosionDamageCalculator calc, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        // Drop-decay game rules and, for MOB, mobGriefing are not read: BLOCK and MOB always decay
        // and TNT never does, which matches the game only under default rules with griefing on.
        Explosion.BlockInteraction blocks = switch (interaction) {
            case NONE -> Explosion.BlockInteraction.KEEP;
            case BLOCK, MOB -> Explosion.BlockInteraction.DESTROY_WITH_DECAY;
            case TNT -> Explosion.BlockInteraction.DESTROY;
        };
        Explosion e = new Explosion(this, source, damage, calc, x, y, z, radius, fire, blocks);
        e.m_46061_();
        e.m_46075_(true);
        return e;
    }

    // ---- things shown and heard: no client and no listeners, so nothing happens
    @Override public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {}
    @Override public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}
    @Override public void m_5898_(Player except, int type, BlockPos pos, int data) {}
    @Override public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context ctx) {}

    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }
}

// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.Explosion. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    public enum BlockInteraction { KEEP, DESTROY, DESTROY_WITH_DECAY }

    private final Level level;
    private final Entity source;
    private final DamageSource damageSource;
    private final ExplosionDamageCalculator calculator;
    private final double x, y, z;
    private final float radius;
    private final BlockInteraction blockInteraction;
    private final List<BlockPos> toBlow = new ArrayList<>();

    public Explosion(Level level, Entity source, DamageSource damage, ExplosionDamageCalculator calc, double x, double y, double z, float radius, boolean fire, BlockInteraction blocks) {
        // The fire argument is dropped, where the game sets fires around the blast when it is
        // true.
        this.level = level; this.source = source; this.x = x; this.y = y; this.z = z; this.radius = radius; this.blockInteraction = blocks;
        this.damageSource = damage != null ? damage : level.m_269111_().m_269036_(source, m_252906_());
        // Without a given calculator the plain one is always used, where the game picks an
        // entity-based one when there is a source, so that source can change block resistance.
        this.calculator = calc != null ? calc : new ExplosionDamageCalculator();
    }

    /** getIndirectSourceEntity: the living thing behind the blast. */
    public LivingEntity m_252906_() {
        // A primed TNT source gives null here, where the game returns the TNT's owner.
        if (source instanceof LivingEntity l) return l;
        return source instanceof Projectile p && p.m_19749_() instanceof LivingEntity owner ? owner : null;
    }

    /** explode: finds the blocks the blast breaks (rays from the centre losing strength through each block) and hurts and pushes entities in range. */
    public void m_46061_() {
        Set<BlockPos> found = new LinkedHashSet<>();
        for (int i = 0; i < 16; i++) for (int j = 0; j < 16; j++) for (int k = 0; k < 16; k++) {
            if (i != 0 && i != 15 && j != 0 && j != 15 && k != 0 && k != 15) continue;
            double dx = i / 15.0 * 2 - 1, dy = j / 15.0 * 2 - 1, dz = k / 15.0 * 2 - 1, len = Math.sqrt(dx * dx + dy * dy + dz * dz);
            dx /= len; dy /= len; dz /= len;
            float power = radius * (0.7F + level.f_46441_.m_188501_() * 0.6F);
            double px = x, py = y, pz = z;
            for (; power > 0.0F; power -= 0.22500001F) {
                BlockPos pos = BlockPos.m_274561_(px, py, pz);
                if (!level.m_46739_(pos)) break;
                BlockState state = level.m_8055_(pos);
                Optional<Float> resistance = calculator.m_6617_(this, level, pos, state, level.m_6425_(pos));
                if (resistance.isPresent()) power -= (resistance.get() + 0.3F) * 0.3F;
                if (power > 0.0F && calculator.m_6714_(this, level, pos, state, power)) found.add(pos);
                px += dx * 0.3; py += dy * 0.3; pz += dz * 0.3;
            }
        }
        toBlow.addAll(found);

        float reach = radius * 2.0F;
        AABB box = new AABB(Math.floor(x - reach - 1), Math.floor(y - reach - 1), Math.floor(z - reach - 1), Math.floor(x + reach + 1), Math.floor(y + reach + 1), Math.floor(z + reach + 1));
        Vec3 centre = new Vec3(x, y, z);
        for (Entity e : level.m_6249_(source, box, e -> true)) {
            double ex = e.m_20185_() - x, ey = e.m_20186_() - y, ez = e.m_20189_() - z;
            double dist = Math.sqrt(ex * ex + ey * ey + ez * ez) / reach;
            if (dist > 1.0) continue;
            // Unlike the game, entities that ignore explosions are not skipped, primed TNT is
            // aimed from its eye height rather than its feet, and Blast Protection never lessens
            // the push.
            double dx = ex, dy = e.m_20188_() - y, dz = ez, len = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (len == 0.0) continue;
            dx /= len; dy /= len; dz /= len;
            double impact = (1.0 - dist) * m_46064_(centre, e);
            e.m_6469_(damageSource, (float) (int) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
            e.m_20256_(e.m_20184_().m_82520_(dx * impact, dy * impact, dz * impact));
        }
    }

    /** getSeenPercent: the share of points spread over the entity's box that have a clear line to the centre. */
    public static float m_46064_(Vec3 centre, Entity entity) {
        AABB b = entity.m_20191_();
        double sx = 1.0 / ((b.f_82291_ - b.f_82288_) * 2.0 + 1.0), sy = 1.0 / ((b.f_82292_ - b.f_82289_) * 2.0 + 1.0), sz = 1.0 / ((b.f_82293_ - b.f_82290_) * 2.0 + 1.0);
        double ox = (1.0 - Math.floor(1.0 / sx) * sx) / 2.0, oz = (1.0 - Math.floor(1.0 / sz) * sz) / 2.0;
        int clear = 0, all = 0;
        for (double a = 0; a <= 1.0; a += sx) for (double c = 0; c <= 1.0; c += sy) for (double d = 0; d <= 1.0; d += sz) {
            Vec3 p = new Vec3(b.f_82288_ + a * (b.f_82291_ - b.f_82288_) + ox, b.f_82289_ + c * (b.f_82292_ - b.f_82289_), b.f_82290_ + d * (b.f_82293_ - b.f_82290_) + oz);
            if (entity.m_9236_().m_45547_(new ClipContext(p, centre, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).m_6662_() == HitResult.Type.MISS) clear++;
            all++;
        }
        return all == 0 ? 0.0F : (float) clear / all;
    }

    /** finalizeExplosion: breaks the found blocks, dropping what each may drop. */
    public void m_46075_(boolean effects) {
        if (blockInteraction == BlockInteraction.KEEP) return;
        List<BlockPos> order = new ArrayList<>(toBlow);
        Collections.shuffle(order, new java.util.Random(level.f_46441_.m_188505_()));
        List<ItemStack> drops = new ArrayList<>();
        List<BlockPos> dropAt = new ArrayList<>();
        for (BlockPos pos : order) {
            BlockState state = level.m_8055_(pos);
            if (state.m_60795_()) continue;
            if (level instanceof ServerLevel server && state.canDropFromExplosion(level, pos, this)) {
                BlockEntity be = state.m_155947_() ? level.m_7702_(pos) : null;
                LootParams.Builder loot = new LootParams.Builder(server).m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
                        .m_287286_(LootContextParams.f_81463_, ItemStack.f_41583_).m_287289_(LootContextParams.f_81462_, be).m_287289_(LootContextParams.f_81455_, source);
                if (blockInteraction == BlockInteraction.DESTROY_WITH_DECAY) loot.m_287286_(LootContextParams.f_81464_, radius);
                // Each stack drops at its own block here, where the game first merges matching
                // stacks into one pile and also calls spawnAfterBreak.
                for (ItemStack s : state.m_287290_(loot)) { drops.add(s); dropAt.add(pos); }
            }
            state.onBlockExploded(level, pos, this);
        }
        for (int i = 0; i < drops.size(); i++) Block.m_49840_(level, dropAt.get(i), drops.get(i));
    }
}

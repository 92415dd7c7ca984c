// Stand-in for Forge 47: net.minecraftforge.common.ForgeSpawnEggItem. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

/**
 * This extends Item, not SpawnEggItem as Forge's class does, and it ignores both colours. So the
 * egg gets no tint, it does not set a spawner's mob, and it always spawns on the block next to the
 * clicked face.
 */
public class ForgeSpawnEggItem extends net.minecraft.world.item.Item {
    private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;
    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties props) {
        super(props);
        this.typeSupplier = type;
    }
    public EntityType<?> getType() { return typeSupplier.get(); }
    /** useOn: spawns the mob on the clicked face, set up as a spawn-egg spawn, and uses one egg unless instabuild. */
    @Override public net.minecraft.world.InteractionResult m_6225_(net.minecraft.world.item.context.UseOnContext ctx) {
        if (!(ctx.m_43725_() instanceof net.minecraft.server.level.ServerLevel level)) return net.minecraft.world.InteractionResult.SUCCESS;
        net.minecraft.core.BlockPos pos = ctx.m_8083_().m_121945_(ctx.m_43719_());
        if (!(getType().m_20615_(level) instanceof Mob mob)) return net.minecraft.world.InteractionResult.PASS;
        mob.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        mob.m_6518_(level, new net.minecraft.world.DifficultyInstance(level.m_46791_(), level.m_46468_(), 0L, 0F), net.minecraft.world.entity.MobSpawnType.SPAWN_EGG, null, null);
        level.m_7967_(mob);
        if (ctx.m_43723_() == null || !ctx.m_43723_().m_150110_().f_35937_) ctx.m_43722_().m_41774_(1);
        return net.minecraft.world.InteractionResult.CONSUME;
    }
}

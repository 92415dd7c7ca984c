// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.projectile.Arrow. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
    public Arrow(EntityType<? extends Arrow> type, Level level) { super(type, level); }
    public Arrow(Level level, LivingEntity shooter) { super(EntityType.f_20548_, shooter, level); }

    /**
     * Always returns a plain one-arrow stack, while Minecraft's arrow returns a tipped arrow when
     * it carries effects.
     */
    @Override protected ItemStack m_7941_() { return new ItemStack(Items.f_42412_); }
}

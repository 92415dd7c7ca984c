// Stand-in for the Thaumcraft 4 revival: tc4revival.content.TCEffects. A small working replacement written from its callers here.
package tc4revival.content;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

/** Thaumcraft mob effects, registered under thaumcraft:&lt;id&gt;. */
public final class TCEffects {
    /** Flux taint: one point of damage every 40 ticks (halved per amplifier level). */
    public static final Supplier<MobEffect> FLUX_TAINT = TCRegistry.add(ForgeRegistries.MOB_EFFECTS, "flux_taint", new MobEffect(MobEffectCategory.HARMFUL, 0x800080) {
        @Override public void m_6742_(LivingEntity entity, int amplifier) { entity.m_6469_(entity.m_269291_().m_269264_(), 1.0F); }
        @Override public boolean m_6584_(int duration, int amplifier) { int every = 40 >> amplifier; return every <= 0 || duration % every == 0; }
    });
}

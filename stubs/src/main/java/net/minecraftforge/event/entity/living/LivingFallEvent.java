// Stand-in for Forge 47: net.minecraftforge.event.entity.living.LivingFallEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

@net.minecraftforge.eventbus.api.Cancelable
public class LivingFallEvent extends LivingEvent {
    /**
     * There are no setters here, so unlike Forge, listeners cannot change the distance or the
     * multiplier.
     */
    private float distance, damageMultiplier;
    public LivingFallEvent(LivingEntity entity, float distance, float damageMultiplier) { super(entity); this.distance = distance; this.damageMultiplier = damageMultiplier; }
    public float getDistance() { return distance; }
    public float getDamageMultiplier() { return damageMultiplier; }
}

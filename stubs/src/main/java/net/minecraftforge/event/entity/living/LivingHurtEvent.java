// Stand-in for Forge 47: net.minecraftforge.event.entity.living.LivingHurtEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.event.entity.living;

public class LivingHurtEvent extends LivingEvent {
}

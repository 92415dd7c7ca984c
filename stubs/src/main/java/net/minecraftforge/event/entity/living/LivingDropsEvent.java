// Stand-in for Forge 47: net.minecraftforge.event.entity.living.LivingDropsEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.event.entity.living;

public class LivingDropsEvent extends LivingEvent {
}

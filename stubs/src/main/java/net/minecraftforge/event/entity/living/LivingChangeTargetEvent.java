// Stand-in for Forge 47: net.minecraftforge.event.entity.living.LivingChangeTargetEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.event.entity.living;

public class LivingChangeTargetEvent extends LivingEvent {
}

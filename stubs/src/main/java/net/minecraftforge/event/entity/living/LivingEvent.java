// Stand-in for Forge 47: net.minecraftforge.event.entity.living.LivingEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.event.entity.living;

public class LivingEvent extends net.minecraftforge.event.entity.EntityEvent {
    public static class LivingJumpEvent extends LivingEvent {
    }
}

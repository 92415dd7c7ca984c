// Stand-in for Forge 47: net.minecraftforge.event.entity.EntityEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.event.entity;

public class EntityEvent extends net.minecraftforge.eventbus.api.Event {
}

// Stand-in for Forge 47: net.minecraftforge.event.entity.EntityAttributeCreationEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.event.entity;

public class EntityAttributeCreationEvent extends net.minecraftforge.eventbus.api.Event {
}

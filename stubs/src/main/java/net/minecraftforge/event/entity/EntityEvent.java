// Stand-in for Forge 47: net.minecraftforge.event.entity.EntityEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.event.entity;

public class EntityEvent extends net.minecraftforge.eventbus.api.Event {
    private final net.minecraft.world.entity.Entity entity;
    public EntityEvent(net.minecraft.world.entity.Entity entity) { this.entity = entity; }
    public net.minecraft.world.entity.Entity getEntity() { return entity; }
}

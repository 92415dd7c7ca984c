// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.EntityType. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
    public static class Builder<T extends Entity> {
    }
    public interface EntityFactory<T extends Entity> {
    }
}

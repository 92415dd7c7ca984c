// Stand-in for Forge 47: net.minecraftforge.entity.IEntityAdditionalSpawnData. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.entity;

public interface IEntityAdditionalSpawnData {
}

// Stand-in for Forge 47: net.minecraftforge.entity.IEntityAdditionalSpawnData. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.entity;

import net.minecraft.network.FriendlyByteBuf;

public interface IEntityAdditionalSpawnData {
    void writeSpawnData(FriendlyByteBuf buffer);
    void readSpawnData(FriendlyByteBuf additionalData);
}

// Stand-in for Forge 47: net.minecraftforge.common.ForgeSpawnEggItem. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.common;

public class ForgeSpawnEggItem extends net.minecraft.world.item.Item {
}

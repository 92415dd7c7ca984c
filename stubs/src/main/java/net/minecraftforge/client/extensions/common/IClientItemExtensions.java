// Stand-in for Forge 47: net.minecraftforge.client.extensions.common.IClientItemExtensions. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.client.extensions.common;

public interface IClientItemExtensions {
}

// Stand-in for Minecraft 1.20.1: net.minecraft.core.registries.Registries. Only what the mod calls, done in the plainest working way.
package net.minecraft.core.registries;

public class Registries {
}

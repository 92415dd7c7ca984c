// Stand-in for Minecraft 1.20.1: net.minecraft.core.RegistryAccess. Only what the mod calls, done in the plainest working way.
package net.minecraft.core;

/** Registries are looked up through ForgeRegistries here, so an access carries nothing. */
public interface RegistryAccess {
    RegistryAccess f_243945_ = new RegistryAccess() {};
}

// Stand-in for Forge 47: net.minecraftforge.registries.DeferredRegister. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.registries;

public class DeferredRegister<T> {
}

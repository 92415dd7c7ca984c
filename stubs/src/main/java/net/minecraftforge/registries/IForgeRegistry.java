// Stand-in for Forge 47: net.minecraftforge.registries.IForgeRegistry. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> extends Iterable<V> {
}

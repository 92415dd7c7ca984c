// Stand-in for Forge 47: net.minecraftforge.common.util.LazyOptional. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.common.util;

public class LazyOptional<T> {
}

// Stand-in for Minecraft 1.20.1: net.minecraft.core.NonNullList. Only what the mod calls, done in the plainest working way.
package net.minecraft.core;

public class NonNullList<E> extends java.util.AbstractList<E> {
}

// Stand-in for Minecraft 1.20.1: net.minecraft.core.NonNullList. Only what the mod calls, done in the plainest working way.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;
    private final E fill;
    private NonNullList(List<E> list, E fill) { this.list = list; this.fill = fill; }
    public static <E> NonNullList<E> m_122779_() { return new NonNullList<>(new ArrayList<>(), null); }
    /** withSize: fixed size, filled with the default */
    @SuppressWarnings("unchecked") public static <E> NonNullList<E> m_122780_(int size, E fill) { Object[] a = new Object[size]; Arrays.fill(a, Objects.requireNonNull(fill)); return new NonNullList<>((List<E>) Arrays.asList(a), fill); }
    @Override public E get(int i) { return list.get(i); }
    @Override public E set(int i, E e) { return list.set(i, Objects.requireNonNull(e)); }
    @Override public void add(int i, E e) { list.add(i, Objects.requireNonNull(e)); }
    @Override public E remove(int i) { return list.remove(i); }
    @Override public int size() { return list.size(); }
    @Override public void clear() { if (fill == null) list.clear(); else Collections.fill(list, fill); }
}

// Stand-in for Forge 47: net.minecraftforge.common.util.LazyOptional. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.common.util;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private final Supplier<? extends T> supplier;
    private T resolved;
    private boolean valid = true;
    private LazyOptional(Supplier<? extends T> supplier) { this.supplier = supplier; }
    public static <T> LazyOptional<T> of(Supplier<T> instanceSupplier) { return instanceSupplier == null ? empty() : new LazyOptional<>(instanceSupplier); }
    @SuppressWarnings("unchecked") public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }
    @SuppressWarnings("unchecked") public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
    private synchronized T get() {
        if (!valid || supplier == null) return null;
        if (resolved == null) resolved = Objects.requireNonNull(supplier.get(), "Supplier should not return null value");
        return resolved;
    }
    public boolean isPresent() { return supplier != null && valid; }
    public Optional<T> resolve() { return Optional.ofNullable(get()); }
    public T orElse(T other) { T v = get(); return v != null ? v : other; }
    public <X extends Throwable> T orElseThrow(Supplier<? extends X> exceptionSupplier) throws X { T v = get(); if (v == null) throw exceptionSupplier.get(); return v; }
    /**
     * This only clears the flag, because this stub has no invalidation listeners to notify, unlike
     * Forge's LazyOptional.
     */
    public void invalidate() { if (this != EMPTY) valid = false; }
}

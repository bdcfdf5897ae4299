// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import javax.annotation.Nullable;

/** A capability value made on first use; invalidate() makes it empty for good and tells the listeners. */
public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private final NonNullSupplier<T> supplier;
    private T resolved;
    private boolean isValid = true;
    private final List<NonNullConsumer<LazyOptional<T>>> listeners = new ArrayList<>();

    private LazyOptional(@Nullable NonNullSupplier<T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(@Nullable NonNullSupplier<T> supplier) { return supplier == null ? empty() : new LazyOptional<>(supplier); }
    @SuppressWarnings("unchecked") public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }
    @SuppressWarnings("unchecked") public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    @Nullable private T getValue() {
        if (!isValid || supplier == null) return null;
        // Forge resolves the value under a lock and throws IllegalStateException when the supplier
        // returns null; this stub takes no lock and throws NullPointerException through
        // requireNonNull.
        if (resolved == null) resolved = Objects.requireNonNull(supplier.get(), "Supplier should not return null value");
        return resolved;
    }
    public boolean isPresent() { return supplier != null && isValid; }
    public void ifPresent(NonNullConsumer<? super T> consumer) { T v = getValue(); if (v != null) consumer.accept(v); }
    public <U> Optional<U> map(NonNullFunction<? super T, ? extends U> mapper) { T v = getValue(); return v == null ? Optional.empty() : Optional.of(mapper.apply(v)); }
    public T orElse(T other) { T v = getValue(); return v != null ? v : other; }
    public T orElseThrow(java.util.function.Supplier<? extends RuntimeException> ex) { T v = getValue(); if (v == null) throw ex.get(); return v; }
    public Optional<T> resolve() { return Optional.ofNullable(getValue()); }
    public void addListener(NonNullConsumer<LazyOptional<T>> listener) { if (isPresent()) listeners.add(listener); else listener.accept(this); }
    public void invalidate() {
        if (!isValid || this == EMPTY) return;
        isValid = false;
        for (NonNullConsumer<LazyOptional<T>> l : listeners) l.accept(this);
    }
}

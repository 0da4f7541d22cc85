package com.pelratra.android.core;

import androidx.annotation.Nullable;

/**
 * Holds one value that may be null, so that a null can travel where RxJava allows no null
 * (a Single's item, a supplier's result).
 */
public final class Optional2<T> {

    @Nullable
    private final T value;

    public Optional2(@Nullable T value) {
        this.value = value;
    }

    public static <T> Optional2<T> empty() {
        return new Optional2<>(null);
    }

    public boolean isPresent() {
        return value != null;
    }

    public boolean isEmpty() {
        return value == null;
    }

    /**
     * The value; callers check isPresent first, as it is null when empty.
     */
    public T get() {
        return value;
    }

    /**
     * The value, or null when empty.
     */
    @Nullable
    public T orNull() {
        return value;
    }
}

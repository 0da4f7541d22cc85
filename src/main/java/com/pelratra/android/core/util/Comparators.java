package com.pelratra.android.core.util;

import java.util.Comparator;
import java.util.function.Function;

/**
 * Helpers for building comparators.
 */
public final class Comparators {

    private Comparators() {
    }

    /**
     * The comparator with its order flipped.
     */
    public static <T> Comparator<T> reversed(Comparator<T> comparator) {
        return comparator.reversed();
    }

    /**
     * Chains comparators: each one after the first only breaks the ties of those before it.
     */
    public static final class ComparatorBuilder<T> {

        private Comparator<T> comparator;

        public ComparatorBuilder(Comparator<T> comparator) {
            this.comparator = comparator;
        }

        /**
         * Starts with the natural order of the key.
         */
        public static <T, U extends Comparable<? super U>> ComparatorBuilder<T> comparing(Function<? super T, ? extends U> key) {
            return new ComparatorBuilder<>(Comparator.comparing(key));
        }

        /**
         * Flips the order built so far.
         */
        public ComparatorBuilder<T> reversed() {
            comparator = comparator.reversed();
            return this;
        }

        public ComparatorBuilder<T> thenComparing(Comparator<? super T> next) {
            comparator = comparator.thenComparing(next);
            return this;
        }

        /**
         * Breaks ties by the natural order of the key.
         */
        public <U extends Comparable<? super U>> ComparatorBuilder<T> thenBy(Function<? super T, ? extends U> key) {
            comparator = comparator.thenComparing(Comparator.comparing(key));
            return this;
        }

        public Comparator<T> build() {
            return comparator;
        }
    }
}

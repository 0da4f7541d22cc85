/*
 * Provides a toList collector and helpers for compensated double summation. Each summation array
 * keeps the running sum in slot 0 and the compensation in slot 1. CollectorImpl holds the
 * supplier, accumulator, combiner, finisher and characteristics that a Collector returns.
 */
package j$.util.stream;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import j$.util.function.p;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public final class Collectors {
    /**
     * One shared, unmodifiable set that holds only IDENTITY_FINISH.
     */
    static final Set IDENTITY_FINISH_CHARACTERISTICS = Collections.unmodifiableSet(EnumSet.of(Collector.a.IDENTITY_FINISH));

    private Collectors() {
    }

    static double computeFinalSum(double[] summands) {
        double sum = summands[0] + summands[1];
        double fromEnd = summands[summands.length - 1];
        // Example: if slots 0 and 1 are +Infinity and -Infinity, their sum is NaN; if the last
        // slot holds +Infinity, that value is returned instead of NaN.
        return (Double.isNaN(sum) && Double.isInfinite(fromEnd)) ? fromEnd : sum;
    }

    /**
     * Changes the array in place and returns it. Example: with {1e16, 0}, adding 1.0 rounds
     * newTotal to 1e16 and sets the compensation to -1. Adding 1.0 again gives tmp 2, a total of
     * exactly 1e16+2, and a compensation of 0.
     */
    static double[] sumWithCompensation(double[] goodIntermediateSum, double valueToAdd) {
        double tmp = valueToAdd - goodIntermediateSum[1];
        double newTotal = goodIntermediateSum[0] + tmp;
        goodIntermediateSum[1] = (newTotal - goodIntermediateSum[0]) - tmp;
        goodIntermediateSum[0] = newTotal;
        return goodIntermediateSum;
    }

    public static Collector toList() {
        // Builds a fresh ArrayList per container and adds each element with List.add.
        return new CollectorImpl(ArrayList::new, List::add, m.a, IDENTITY_FINISH_CHARACTERISTICS);
    }

    static class CollectorImpl<T, A, R> implements Collector<T, A, R> {
        private final Set characteristics;
        private final BiConsumer accumulator;
        private final p combiner;
        private final Function finisher;
        private final Supplier supplier;

        @Override
        public BiConsumer accumulator() {
            return this.accumulator;
        }

        @Override
        public Set characteristics() {
            return this.characteristics;
        }

        @Override
        public p combiner() {
            return this.combiner;
        }

        @Override
        public Function finisher() {
            return this.finisher;
        }

        @Override
        public Supplier supplier() {
            return this.supplier;
        }

        CollectorImpl(Supplier supplier, BiConsumer accumulator, p combiner, Set characteristics) {
            this.supplier = supplier;
            this.accumulator = accumulator;
            this.combiner = combiner;
            // The constructor always installs n.a as the finisher, whatever characteristics are
            // passed in.
            this.finisher = n.a;
            this.characteristics = characteristics;
        }
    }

}

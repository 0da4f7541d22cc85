package util.random

import java.io.Serializable
import kotlin.math.nextDown
import platform.PlatformSupport

/**
 * A random number generator.
 */
public abstract class Random2 {

    /**
     * Returns a random [Double] number between 0.0 (inclusive) and 1.0 (exclusive).
     */
    public abstract fun nextDouble2(): Double

    /**
     * Returns a random [Double] number between 0.0 (inclusive) and [until] (exclusive).
     */
    public open fun nextDoubleUntil(until: Double): Double {
        return nextDoubleBetween(0.0, until)
    }

    /**
     * Returns a random [Double] number within the specified range: from [from] (inclusive) to [until] (exclusive).
     */
    public open fun nextDoubleBetween(from: Double, until: Double): Double {
        checkRange(from, until)
        val size = until - from
        val next = if (size.isInfinite() && from.isFinite() && until.isFinite()) {
            // the range overflows, so step by half of it twice
            val r = nextDouble2()
            // When from and until are finite but their difference overflows to infinity, halving
            // each bound first keeps the step finite. For -Double.MAX_VALUE to Double.MAX_VALUE,
            // each half-step spans up to Double.MAX_VALUE.
            from + r * (until / 2 - from / 2) + r * (until / 2 - from / 2)
        } else from + nextDouble2() * size
        // Rounding in from + r * size can land exactly on until even though r < 1; stepping down
        // keeps until exclusive.
        return if (next >= until) until.nextDown() else next
    }

    /**
     * Returns a random [Int] number.
     */
    public abstract fun nextInt2(): Int

    /**
     * Returns a random [Int] number between 0 (inclusive), [until] (exclusive).
     */
    public abstract fun nextIntUntil(until: Int): Int

    /**
     * Every member, including the open ones, forwards to defaultSource, so the base-class range
     * logic never runs on the companion itself.
     */
    public companion object Default : Random2(), Serializable {
        override fun nextDouble2(): Double = defaultSource.nextDouble2()
        override fun nextDoubleUntil(until: Double): Double = defaultSource.nextDoubleUntil(until)
        override fun nextDoubleBetween(from: Double, until: Double): Double = defaultSource.nextDoubleBetween(from, until)
        override fun nextInt2(): Int = defaultSource.nextInt2()
        override fun nextIntUntil(until: Int): Int = defaultSource.nextIntUntil(until)

        private val defaultSource = PlatformSupport.implementations.getRandom()
    }
}

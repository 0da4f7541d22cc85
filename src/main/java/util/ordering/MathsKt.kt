package util.ordering

/**
 * Returns the largest value among all given values.
 */
public fun maxInt(a: Int, vararg other: Int): Int {
    // With no extra values, a is returned unchanged.
    var max = a
    other.forEach { max = maxOf(max, it) }
    return max
}

/**
 * Returns the largest value among all given values.
 */
public fun maxFloat(a: Float, vararg other: Float): Float {
    // If any value is NaN, maxOf yields NaN and it stays the result.
    var max = a
    other.forEach { max = maxOf(max, it) }
    return max
}

/**
 * Returns the largest value among all given values.
 */
public fun <T : Comparable<in T>> maxComparable(a: T, b: T): T {
    // On a tie, a is returned.
    return if (a < b) b else a
}

/**
 * Returns the smallest value among all given values.
 */
public fun minFloat(a: Float, vararg other: Float): Float {
    var min = a
    other.forEach { min = minOf(min, it) }
    return min
}

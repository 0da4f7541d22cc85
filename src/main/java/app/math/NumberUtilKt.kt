@file:JvmName("NumberHelper")
@file:JvmMultifileClass

package app.math

/** Returns 1 if this value is positive, -1 if it is negative, and 0 if it is zero. */
fun Int.sign(): Int {
    return Integer.signum(this)
}

/** Returns 1 if this value is positive, -1 if it is negative, and 0 if it is zero. */
fun Long.sign(): Int {
    return java.lang.Long.signum(this)
}

/**
 * Returns the closest value to this Float value.
 * If this value is exactly between two `Int` values, the result is the `Int` value which is closer to positive infinity.
 *
 * Special cases:
 * - Returns `Int.MAX_VALUE` if the value is greater than `Int.MAX_VALUE`, including [Float.POSITIVE_INFINITY]
 * - Returns `Int.MIN_VALUE` if the value is less than `Int.MIN_VALUE`, including [Float.NEGATIVE_INFINITY]
 * - Returns zero if this value is zero or negative zero
 * - Throws [IllegalArgumentException] if this value is `NaN`
 */
public inline fun Float.roundToInt(): Int = when {
    // Math.round(Float) already clamps to the Int range but returns 0 for NaN, so NaN has to be
    // rejected here to throw instead.
    this.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
    else -> Math.round(this)
}

/**
 * Returns the closest `Int` value to this Double value.
 * If this value is exactly between two `Int` values, the result is the `Int` value which is closer to positive infinity.
 *
 * Special cases:
 * - Returns `Int.MAX_VALUE` if the value is greater than `Int.MAX_VALUE`, including [Double.POSITIVE_INFINITY]
 * - Returns `Int.MIN_VALUE` if the value is less than `Int.MIN_VALUE`, including [Double.NEGATIVE_INFINITY]
 * - Returns zero if this value is zero or negative zero
 * - Throws [IllegalArgumentException] if this value is `NaN`
 */
public inline fun Double.roundToInt(): Int = when {
    // Halves round up: 2.5 gives 3 and -2.5 gives -2.
    this.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
    // Math.round(Double) returns a Long, and toInt() would wrap instead of clamp. 3e9 would become
    // 3000000000L and then -1294967296, so out-of-range values are clamped first.
    this > Int.MAX_VALUE -> Int.MAX_VALUE
    this < Int.MIN_VALUE -> Int.MIN_VALUE
    else -> Math.round(this).toInt()
}

/**
 * Returns the closest value to this Float value.
 * If this value is exactly between two `Long` values, the result is the `Long`
 * value which is closer to positive infinity.
 *
 * Special cases:
 * - Returns `Long.MAX_VALUE` if the value is greater than `Long.MAX_VALUE`, including [Float.POSITIVE_INFINITY]
 * - Returns `Long.MIN_VALUE` if the value is less than `Long.MIN_VALUE`, including [Float.NEGATIVE_INFINITY]
 * - Returns zero if this value is zero or negative zero
 * - Throws [IllegalArgumentException] if this value is `NaN`
 */
public inline fun Float.roundToLong(): Long = toDouble().roundToLong()

/**
 * Returns the closest value to this Double value.
 * If this value is exactly between two `Long` values, the result is the `Long`
 * value which is closer to positive infinity.
 *
 * Special cases:
 * - Returns `Long.MAX_VALUE` if the value is greater than `Long.MAX_VALUE`, including [Double.POSITIVE_INFINITY]
 * - Returns `Long.MIN_VALUE` if the value is less than `Long.MIN_VALUE`, including [Double.NEGATIVE_INFINITY]
 * - Returns zero if this value is zero or negative zero
 * - Throws [IllegalArgumentException] if this value is `NaN`
 */
public inline fun Double.roundToLong(): Long = when {
    // Math.round(Double) already clamps to the Long range but returns 0 for NaN, hence the
    // explicit check.
    this.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
    else -> Math.round(this)
}

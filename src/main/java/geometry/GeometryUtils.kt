package geometry

import kotlin.math.max
import kotlin.math.pow

/**
 * This float as text rounded to [digits] decimals (at least 0), as the toString of the geometry
 * types prints it.
 */
internal fun Float.toStringAsFixed(digits: Int): String {
    if (isNaN()) return "NaN"
    if (isInfinite()) return if (this < 0f) "-Infinity" else "Infinity"
    val clampedDigits = max(digits, 0)
    val pow = 10f.pow(clampedDigits)
    val shifted = this * pow
    val decimal = shifted - shifted.toInt()
    val rounded = if (decimal >= .5f) shifted.toInt() + 1 else if (decimal <= -.5f) shifted.toInt() - 1 else shifted.toInt()
    val roundedFloat = rounded / pow
    return if (clampedDigits > 0) roundedFloat.toString() else roundedFloat.toInt().toString()
}

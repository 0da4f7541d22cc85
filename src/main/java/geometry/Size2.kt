package geometry

import kotlin.math.abs
import kotlin.math.min

/**
 * Holds a 2D floating-point size.
 */
// The width is kept in the upper 32 bits, the height in the lower 32 bits.
@JvmInline
value class Size2(val packedValue: Long) {
    /** The horizontal extent of this size. */
    inline val width: Float
        get() {
            // Compares the packed bits rather than floats, because NaN never equals itself as a
            // float. Reading width or height of Unspecified throws IllegalStateException, and so
            // do minDimension and isEmpty.
            check(this != Unspecified) { "Size is unspecified" }
            return Float.fromBits((packedValue shr 32).toInt())
        }

    /** The vertical extent of this size. */
    inline val height: Float
        get() {
            check(this != Unspecified) { "Size is unspecified" }
            return Float.fromBits((packedValue and 0xffffffffL).toInt())
        }

    /**
     * The smaller of the absolute width and the absolute height.
     */
    inline val minDimension: Float
        get() = min(abs(width), abs(height))

    /**
     * Whether the width or the height is zero or negative.
     */
    fun isEmpty() = width <= 0f || height <= 0f

    /**
     * Checks for Unspecified first, because reading width on it would throw.
     */
    override fun toString(): String =
            if (this != Unspecified) {
                "Size(${width.toStringAsFixed(1)}, ${height.toStringAsFixed(1)})"
            } else "Size.Unspecified"

    companion object {
        /**
         * An empty size, one with a zero width and a zero height.
         */
        val Zero = getWidth(0.0f, 0.0f)

        /**
         * A size whose components are NaN, meaning that no size is given.
         */
        val Unspecified = getWidth(Float.NaN, Float.NaN)
    }
}

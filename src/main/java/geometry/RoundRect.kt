/*
 * Holds the four edges and four corner radii of a rounded rectangle, with value equality, a
 * matching hash and a compact text form. The constructor is internal, so code outside the module
 * gets instances through the top-level builders such as roundRect or roundRectFromBounds, or
 * through Zero. Width and height are computed on each read and never stored.
 */
package geometry

import androidx.compose.ui.geometry.CornerRadius

/**
 * Defines a rounded rectangle.
 */
class RoundRect internal constructor(
        val left: Float,
        val top: Float,
        val right: Float,
        val bottom: Float,
        val topLeft: CornerRadius,
        val topRight: CornerRadius,
        val bottomRight: CornerRadius,
        val bottomLeft: CornerRadius
) {
    /**
     * Nothing orders the edges, so this goes negative when bottom is above top; for example, top
     * 10 and bottom 4 give -6.
     */
    val height get() = bottom - top
    val width get() = right - left

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is RoundRect -> false
            // Using compareTo rather than == makes NaN edges equal to each other and keeps 0f
            // apart from -0f, which agrees with Float.hashCode below.
            left.compareTo(other.left) != 0 -> false
            top.compareTo(other.top) != 0 -> false
            right.compareTo(other.right) != 0 -> false
            bottom.compareTo(other.bottom) != 0 -> false
            topLeft != other.topLeft -> false
            topRight != other.topRight -> false
            bottomRight != other.bottomRight -> false
            bottomLeft != other.bottomLeft -> false
            else -> true
        }
    }

    /**
     * Mixes the same eight fields that equals checks, with the usual 31 multiplier, so objects
     * that are equal always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        return result
    }

    override fun toString(): String {
        val rectString = "${left.toStringAsFixed(1)}, ${top.toStringAsFixed(1)}, " +
                "${right.toStringAsFixed(1)}, ${bottom.toStringAsFixed(1)}"
        // If all four corners match, the output names one radius when its x equals its y, and x
        // and y separately otherwise; for example, four corners of (3, 5) print x= and y=. Any
        // difference between corners prints all four in full.
        return if (topLeft == topRight && topRight == bottomRight && bottomRight == bottomLeft) {
            if (topLeft.x == topLeft.y)
                "RoundRect(rect=$rectString, radius=${topLeft.x.toStringAsFixed(1)})"
            else
                "RoundRect(rect=$rectString, " +
                        "x=${topLeft.x.toStringAsFixed(1)}, " +
                        "y=${topLeft.y.toStringAsFixed(1)})"
        } else
            "RoundRect(rect=$rectString, topLeft=$topLeft, " +
                    "topRight=$topRight, bottomRight=$bottomRight, " +
                    "bottomLeft=$bottomLeft)"
    }

    /**
     * Built through roundRectFromBounds, which puts CornerRadius.Zero in every corner.
     */
    companion object {
        /**
         * A rounded rectangle with all the values set to zero.
         */
        val Zero: RoundRect = roundRectFromBounds(0f, 0f, 0f, 0f, CornerRadius.Zero)
    }
}

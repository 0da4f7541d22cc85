package geometry

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect

/**
 * Construct a rounded rectangle from its left, top, right, and bottom edges, with the same
 * radii along its horizontal and vertical extents in all four corners.
 */
fun roundRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float): RoundRect {
    // A single radius is shared by all four corners.
    val radius = CornerRadius(radiusX, radiusY)
    return RoundRect(left, top, right, bottom, radius, radius, radius, radius)
}

/**
 * Construct a rounded rectangle from the given [Rect] and with the same radii
 * along its horizontal and vertical extents in all four corners.
 *
 * The `radiusX` and `radiusY` parameters specify the (horizontal and vertical,
 * respectively) radius, from the center of each corner to the edge.
 */
fun roundRectFromRect(rect: Rect, radiusX: Float, radiusY: Float): RoundRect =
        roundRect(rect.left, rect.top, rect.right, rect.bottom, radiusX, radiusY)

/**
 * Construct a rounded rectangle from the given [Rect] and a different corner radius
 * for each corner.
 */
fun roundRectFromCorners(rect: Rect, topLeft: CornerRadius, topRight: CornerRadius, bottomRight: CornerRadius,
                         bottomLeft: CornerRadius): RoundRect =
        RoundRect(rect.left, rect.top, rect.right, rect.bottom, topLeft, topRight, bottomRight, bottomLeft)

/**
 * Construct a rounded rectangle from its edges, using [cornerRadius] for all four corners.
 */
fun roundRectFromBounds(left: Float, top: Float, right: Float, bottom: Float,
                                 cornerRadius: CornerRadius): RoundRect = roundRect(left, top, right, bottom,
        cornerRadius.x, cornerRadius.y)

/**
 * Construct a rounded rectangle from the given [Rect], using [cornerRadius] for each corner.
 */
fun roundRectFromRectRadius(rect: Rect, cornerRadius: CornerRadius): RoundRect =
        roundRectFromRect(rect, cornerRadius.x, cornerRadius.y)

/**
 * Returns whether this rounded rectangle has the same radius in both directions for all
 * four corners.
 */
fun RoundRect.isSimple(): Boolean {
    // Every component is compared to topLeft.x, so any NaN radius makes this false. For example,
    // all radii 4f gives true, while a topLeft of (4, 2) gives false.
    return topLeft.x == topLeft.y &&
            topLeft.x == topRight.x &&
            topLeft.x == topRight.y &&
            topLeft.x == bottomRight.x &&
            topLeft.x == bottomRight.y &&
            topLeft.x == bottomLeft.x &&
            topLeft.x == bottomLeft.y
}

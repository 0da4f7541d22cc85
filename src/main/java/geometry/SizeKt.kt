package geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/**
 * Create a [Size2] object from a [width] and a [height].
 */
@Suppress("NOTHING_TO_INLINE")
inline fun getWidth(width: Float, height: Float): Size2 {
    val widthBits = width.toRawBits().toLong()
    // The mask is needed because toLong sign-extends, so a height with its sign bit set would
    // otherwise fill the width half. The width needs no mask, since the shift drops its extension
    // bits.
    return Size2((height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32))
}

/**
 * Returns the offset of the center of the given size.
 */
fun Size2.getCenter(): Offset = Offset(width / 2.0f, height / 2.0f)

/**
 * Creates a rectangle at the origin with the given size.
 */
fun Size2.toOffsetAndSize(): Rect = Rect(Offset.Zero, Size(width, height))

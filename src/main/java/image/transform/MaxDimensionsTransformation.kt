/*
 * Shrinks a bitmap whose width or height exceeds a maximum given in dp, keeping its aspect ratio.
 * A bitmap within both limits is returned untouched.
 */
package image.transform

import com.squareup.picasso.Transformation
import android.graphics.Bitmap
import com.fullstory.FS
import com.pelratra.android.core.ui.tooling.view.dpToPx

/**
 * Limits the maximum bitmap width and height.  Maintains the ratio of width to height when the
 * image is scaled down to fit the dimension constraints.
 */
class MaxDimensionsTransformation(
    private val maxWidthInDp: Int,
    private val maxHeightInDp: Int
) : Transformation {

    override fun key(): String {
        return "MaxDimensions"
    }

    override fun transform(source: Bitmap): Bitmap {
        val sourceWidth = source.width
        val sourceHeight = source.height

        val maxWidth = maxWidthInDp.dpToPx
        val maxHeight = maxHeightInDp.dpToPx
        if (sourceWidth <= maxWidth && sourceHeight <= maxHeight) {
            return source
        }

        // Each ratio reduces to max divided by source for a side that is too large, or 1.0
        // otherwise. The smaller ratio wins so that both sides fit. For example, 2000x1000 against
        // limits of 1000x800 gives 0.5 and 0.8, so the scale is 0.5 and the output is 1000x500.
        val widthRatio = if (sourceWidth > maxWidth) {
            1.0 - (sourceWidth - maxWidth).toDouble() / sourceWidth
        } else {
            1.0
        }
        val heightRatio = if (sourceHeight > maxHeight) {
            1.0 - (sourceHeight - maxHeight).toDouble() / sourceHeight
        } else {
            1.0
        }
        val scale = minOf(widthRatio, heightRatio)

        // Sizes are truncated toward zero and no filtering is used. The source is recycled only on
        // this path, because the early return hands it back as the result.
        val bitmapResized = Bitmap.createScaledBitmap(
            source,
            (sourceWidth * scale).toInt(),
            (sourceHeight * scale).toInt(),
            false
        )
        FS.bitmap_recycle(source)
        return bitmapResized
    }
}

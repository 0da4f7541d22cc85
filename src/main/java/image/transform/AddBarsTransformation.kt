/*
 * Letterboxes a bitmap onto a black canvas that is at least the minimum width and height given in
 * dp. The source is centred on that canvas and then recycled. A source already larger than both
 * minimums is copied at its own size with no bars.
 */
package image.transform

import com.squareup.picasso.Transformation
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.fullstory.FS
import com.pelratra.android.core.ui.tooling.view.dpToPx
import kotlin.math.abs

class AddBarsTransformation(
    private val minWidthInDP: Int,
    private val minHeightInDP: Int
) : Transformation {

    override fun key(): String {
        return "AddBars"
    }

    override fun transform(source: Bitmap): Bitmap {
        val sourceWidth = source.width
        val sourceHeight = source.height
        val minWidth = minWidthInDP.dpToPx
        val minHeight = minHeightInDP.dpToPx
        val targetWidth = sourceWidth.coerceAtLeast(minWidth)
        val targetHeight = sourceHeight.coerceAtLeast(minHeight)
        // Each bar is half the added padding. Integer division drops an odd pixel on the far side.
        // For example, a source height of 101 with a minimum of 200 gives a 49px bar on top and
        // 50px below.
        val verticalBar = (abs(targetHeight - sourceHeight) / 2).toFloat()
        val horizontalBar = (abs(targetWidth - sourceWidth) / 2).toFloat()

        val output = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val blackPaint = Paint()
        blackPaint.color = Color.BLACK
        canvas.drawRect(
            0f,
            0f,
            targetWidth.toFloat(),
            targetHeight.toFloat(),
            blackPaint
        )
        canvas.drawBitmap(source, horizontalBar, verticalBar, null)

        FS.bitmap_recycle(source)

        return output
    }
}

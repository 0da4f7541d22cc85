/*
 * A Picasso transformation that draws the source through a clamped bitmap shader as a rounded
 * rectangle filling a new ARGB_8888 bitmap of the same size. It converts the dp radius to pixels
 * with the system display density each time transform runs.
 */
package image.transform

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Rounds the four corners of the bitmap with the given radius (dp). The source is recycled once the rounded copy
 * is drawn.
 */
class RoundedCornersTransformation(
    private val radiusInDp: Int = DEFAULT_RADIUS_DP
) : Transformation {

    /**
     * The key carries the dp radius, so Picasso caches bitmaps rounded with different radii apart.
     */
    override fun key(): String {
        return "RoundedCorners($radiusInDp)"
    }

    override fun transform(source: Bitmap): Bitmap {
        // For example, the default 8 dp at density 2.0 gives a 16 px radius.
        val radius = radiusInDp * Resources.getSystem().displayMetrics.density
        val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        Canvas(output).drawRoundRect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), radius, radius, paint)
        if (output != source) {
            source.recycle()
        }
        return output
    }

    companion object {
        private const val DEFAULT_RADIUS_DP = 8
    }
}

package image.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Rounds the corners of a hotel photo with a radius given in pixels, the photo drawn [marginPx] inside its edges.
 * The source is recycled once the rounded copy is drawn.
 */
class HotelPhoto2 private constructor(
    private val marginPx: Int,
    private val radiusPx: Float,
) : Transformation {

    override fun key(): String {
        return "HotelPhoto2(margin=$marginPx, radius=$radiusPx)"
    }

    override fun transform(source: Bitmap): Bitmap {
        val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val rect = RectF(marginPx.toFloat(), marginPx.toFloat(), (source.width - marginPx).toFloat(), (source.height - marginPx).toFloat())
        Canvas(output).drawRoundRect(rect, radiusPx, radiusPx, paint)
        if (output != source) {
            source.recycle()
        }
        return output
    }

    companion object {
        fun createWithPixels(marginPx: Int, radiusPx: Float): HotelPhoto2 = HotelPhoto2(marginPx, radiusPx)
    }
}

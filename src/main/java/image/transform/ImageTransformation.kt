package image.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Crops a picture to a circle (avatars and profile pictures): the centred square of the source,
 * with everything outside the inscribed circle transparent. The source bitmap is recycled.
 */
class ImageTransformation : Transformation {

    override fun key(): String {
        return "circle"
    }

    override fun transform(bitmap: Bitmap): Bitmap {
        val size = minOf(bitmap.width, bitmap.height)
        val squared = Bitmap.createBitmap(bitmap, (bitmap.width - size) / 2, (bitmap.height - size) / 2, size, size)
        val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val radius = size / 2f
        Canvas(result).drawCircle(radius, radius, radius, paint)
        if (squared !== bitmap) {
            squared.recycle()
        }
        bitmap.recycle()
        return result
    }
}

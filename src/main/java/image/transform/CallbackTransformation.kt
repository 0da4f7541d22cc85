package image.transform

import com.squareup.picasso.Transformation
import androidx.palette.graphics.Palette
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper

/**
 * Leaves the image as it is and hands the caller a scrim drawable, a bottom-up gradient in a dark
 * color picked from the image's palette. The callback runs on the main thread.
 */
class CallbackTransformation(private val callback: (Drawable) -> Unit) : Transformation {

    override fun key(): String {
        return "CallbackScrim"
    }

    override fun transform(source: Bitmap): Bitmap {
        val palette = Palette.from(source).generate()
        var color = palette.getDarkMutedColor(0)
        if (color == 0) {
            color = palette.getDarkVibrantColor(0)
        }
        val scrim = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(
                Color.argb(178, Color.red(color), Color.green(color), Color.blue(color)),
                Color.argb(0, Color.red(color), Color.green(color), Color.blue(color))
            )
        )
        Handler(Looper.getMainLooper()).post { callback(scrim) }
        return source
    }
}

package image.transform

import com.squareup.picasso.Transformation
import androidx.palette.graphics.Palette
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import com.fullstory.FS

/**
 * Provides a gradient scrim based upon a color picked from the palette of a given bitmap.
 *
 * @param verticalStartBias determines the amount of vertical space, [0, 1], dedicated to the gradient
 *  starting from the bottom.
 * @param startGradientAlpha the alpha value for the color at the start of the gradient.
 * @param endGradientAlpha the alpha value for the color at the end of the gradient.
 */
class AdaptiveScrimTransformation @JvmOverloads constructor(
    private val verticalStartBias: Float = DEFAULT_VERTICAL_START_BIAS,
    private val startGradientAlpha: Int = DEFAULT_START_GRADIENT_ALPHA,
    private val endGradientAlpha: Int = DEFAULT_END_GRADIENT_COLOR_ALPHA
) : Transformation {

    companion object {

        /**
         * 0 is both the default passed to the palette lookups and the value tested after them, so
         * a zero result counts as no color.
         */
        private const val COLOR_BLACK_RGB = 0

        private const val DEFAULT_VERTICAL_START_BIAS = 0.5f

        /**
         * 178 of 255, about 70% opaque at the bottom edge.
         */
        private const val DEFAULT_START_GRADIENT_ALPHA = 178

        private const val DEFAULT_END_GRADIENT_COLOR_ALPHA = 0
    }

    override fun key(): String {
        // Stays the same whatever bias or alphas the instance was built with.
        return "AdaptiveScrimForText2"
    }

    override fun transform(source: Bitmap): Bitmap {
        val sourceWidth = source.width
        val sourceHeight = source.height

        val generatedPalette = Palette.from(source).generate()
        var scrimColor = generatedPalette.getDarkMutedColor(COLOR_BLACK_RGB)
        if (scrimColor == COLOR_BLACK_RGB) {
            // fall back to a second palette color when the first one is missing
            scrimColor = generatedPalette.getDarkVibrantColor(COLOR_BLACK_RGB)
        }

        // Only the RGB channels of scrimColor are kept, so if both lookups returned 0 the scrim is
        // black.
        val scrimStartColor = Color.argb(
            startGradientAlpha,
            Color.red(scrimColor),
            Color.green(scrimColor),
            Color.blue(scrimColor)
        )
        val scrimEndColor = Color.argb(
            endGradientAlpha,
            Color.red(scrimColor),
            Color.green(scrimColor),
            Color.blue(scrimColor)
        )

        // Runs from the bottom edge up to verticalStartBias * height. For example, 0.25 on a 400px
        // bitmap spans y 400 to 100, the same span as the rect below.
        val scrimGradient = LinearGradient(
            0f,
            sourceHeight.toFloat(),
            0f,
            verticalStartBias * sourceHeight.toFloat(),
            scrimStartColor,
            scrimEndColor,
            Shader.TileMode.CLAMP
        )

        // Dithering reduces banding across the alpha ramp.
        val scrimPaint = Paint().apply { isDither = true }
        scrimPaint.shader = scrimGradient

        val target = Bitmap.createBitmap(sourceWidth, sourceHeight, Bitmap.Config.ARGB_8888)
        val targetCanvas = Canvas(target)
        targetCanvas.drawBitmap(source, 0f, 0f, null)
        targetCanvas.drawRect(
            0f,
            verticalStartBias * sourceHeight.toFloat(),
            sourceWidth.toFloat(),
            sourceHeight.toFloat(),
            scrimPaint
        )

        // Reached only after source has been drawn into target.
        FS.bitmap_recycle(source)

        return target
    }
}

/*
 * Replaces a text range with a rounded background and recoloured text. getSize reserves the text
 * width plus padding on both sides, and draw fills that same width, placing the text one padding
 * in from the left.
 */
package app.ui.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt

/**
 * A [ReplacementSpan] that draws the text in [textColor] over a rounded rectangle filled with [backgroundColor].
 */
class RoundedBackgroundSpan(
    @ColorInt private val backgroundColor: Int,
    @ColorInt private val textColor: Int
) : ReplacementSpan() {
    companion object {
        /**
         * Serves both as the horizontal inset on each side and as the corner radius, in pixels.
         */
        private const val padding: Float = 10f
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        text?.let {
            val textWidth = paint.measureText(it.subSequence(start, end).toString())
            // Covers the full line height from top to bottom. For example, text 50px wide gives a
            // rect 70px wide.
            val rect = RectF(x, top.toFloat(), x + textWidth + (2 * padding), bottom.toFloat())
            paint.color = backgroundColor
            canvas.drawRoundRect(rect, padding, padding, paint)
            // The passed-in paint is recoloured in place and stays set to textColor after drawing.
            paint.color = textColor
            canvas.drawText(text, start, end, x + padding, y.toFloat(), paint)
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Gives the same width as draw's rectangle, truncated to whole pixels. fm is not changed,
        // so the line keeps its normal height.
        return (paint.measureText(text?.subSequence(start, end).toString())).toInt() + (2 * padding).toInt()
    }
}

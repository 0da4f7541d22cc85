package com.pelratra.android.core.ui.tooling.widget.image

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image span whose drawable is centred vertically on the text line it stands in, instead of
 * sitting on the baseline. The drawable's bounds must be set before the span is laid out.
 */
class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            // Widen the line's metrics only as far as the drawable needs, centred on the text.
            val textMetrics = paint.fontMetricsInt
            val textHeight = textMetrics.descent - textMetrics.ascent
            val centreY = textMetrics.ascent + textHeight / 2
            fm.ascent = minOf(textMetrics.ascent, centreY - bounds.height() / 2)
            fm.descent = maxOf(textMetrics.descent, centreY + bounds.height() / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return bounds.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val drawable = drawable
        val textMetrics = paint.fontMetricsInt
        // y is the baseline: the text's centre is half its height above the descent.
        val centreY = y + (textMetrics.descent + textMetrics.ascent) / 2
        canvas.save()
        canvas.translate(x, (centreY - drawable.bounds.height() / 2).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}

/*
 * Span that puts its typeface on the paint for both drawing and measuring, so widths and rendering
 * use the same font.
 */
package com.pelratra.android.core.toolkit.text

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(textPaint: TextPaint?) {
        // A null draw paint is skipped.
        textPaint?.typeface = typeface
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = typeface
    }
}

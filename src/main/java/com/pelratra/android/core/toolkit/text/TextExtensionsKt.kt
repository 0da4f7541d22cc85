/*
 * Small CharSequence helpers for blurring text and joining text while keeping spans.
 */
package com.pelratra.android.core.toolkit.text

import android.graphics.BlurMaskFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.MaskFilterSpan

/**
 * Adds a basic blur mask to the text.
 */
fun CharSequence.addBlurMask(blurRadius: Float): CharSequence {
    // Copies the text and spans every character with a normal blur of the given radius.
    return SpannableString(this).also {
        val blurMask = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
        val span = MaskFilterSpan(blurMask)
        it.setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun CharSequence.concatWith(other: CharSequence): CharSequence {
    // TextUtils.concat keeps the spans of both parts.
    return TextUtils.concat(this, other)
}

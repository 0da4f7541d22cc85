/*
 * Extension helpers for TextView that underline text, shrink the text size until it fits, tie
 * visibility to text, check ellipsis and toggle bold or strike-through. fitTextIntoTextView and
 * textFitsLine both measure through getDynamicLayout, which lays out ViewUtils.getText with the
 * given paint and the view's own line spacing. Both measuring helpers change state as they work:
 * fitTextIntoTextView leaves the passed paint at the last size it tried, and textFitsLine replaces
 * the view's text before it measures.
 */
@file:JvmName("TextViewExtensionsKt")

package com.pelratra.android.core.ui.tooling.widget.text

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.DynamicLayout
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.fullstory.FS
import com.pelratra.android.core.AppResources
import com.pelratra.android.core.ui.tooling.view.ViewUtils

fun TextView.applyUnderlineSpan() {
    val text = this.text
    val builder = SpannableStringBuilder(text)
    // The span covers the whole text, from 0 to length; an empty text gives a zero-length span.
    builder.setSpan(UnderlineSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = builder
}

/**
 * Tries sizes from maxTextSize downward in 1 px steps and applies the first size that fits. With
 * max 20 and min 12, it tries 20, 19 and so on down to 13, and sets 12 if none fit. minTextSize
 * itself is never measured. If maxTextSize is not above minTextSize, minTextSize is applied at
 * once.
 */
fun TextView.fitTextIntoTextView(maxWidth: Int, maxHeight: Int, maxTextSize: Float, minTextSize: Float, textPaint: TextPaint) {
    val viewWidth = maxWidth - this.paddingLeft - this.paddingRight
    val viewHeight = maxHeight - this.paddingTop - this.paddingBottom

    // Negative space left after padding is clamped to 0 so the layout is never built with a
    // negative width.
    val currentViewWidth = if (viewWidth < 0) 0 else viewWidth
    val currentViewHeight = if (viewHeight < 0) 0 else viewHeight

    // Negative layout params are MATCH_PARENT or WRAP_CONTENT; such a dimension is not checked
    // against the measured layout below.
    val containsDynamicHeight = (layoutParams.height < 0) || (viewWidth < 0)
    val containsDynamicWidth = (layoutParams.width < 0) || (viewHeight < 0)

    val maxViewLines = maxLines
    var maxTextSizeInPixels = maxTextSize

    while (maxTextSizeInPixels > minTextSize) {
        textPaint.textSize = maxTextSizeInPixels
        val layout = getDynamicLayout(textPaint, currentViewWidth)

        val maxLayoutHeight = if (containsDynamicHeight) currentViewHeight.toFloat() else ViewUtils.getWrappedHeight(layout)
        val maxLayoutWidth = if (containsDynamicWidth) currentViewWidth.toFloat() else ViewUtils.getWrappedWidth(layout)

        val lines = layout.lineCount
        var allowWrap = true

        // A size is rejected if it breaks the line limit or overflows a checked dimension; -1
        // means no line limit is set.
        if (maxViewLines != -1 && lines > maxViewLines) {
            allowWrap = false
        }

        if (allowWrap && !containsDynamicHeight && maxLayoutHeight > currentViewHeight) {
            allowWrap = false
        }

        if (allowWrap && !containsDynamicWidth && maxLayoutWidth > currentViewWidth) {
            allowWrap = false
        }

        if (allowWrap) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSizeInPixels)
            return
        }

        maxTextSizeInPixels -= 1f
    }

    setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize)
}

fun TextView.getDynamicLayout(textPaint: TextPaint, maxWidth: Int): DynamicLayout {
    // API 28 and up use the builder with include-pad off. Older versions use the deprecated
    // constructor, whose arguments are spacing multiplier, then extra, with include-pad on.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        DynamicLayout.Builder.obtain(ViewUtils.getText(this), textPaint, maxWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                .setIncludePad(false)
                .build()
    } else {
        @Suppress("DEPRECATION")
        DynamicLayout(ViewUtils.getText(this), textPaint, maxWidth,
                Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, true)
    }
}

/**
 * Getter: text or null, if text view is null.
 * Setter: sets the text and hides the view when the text is null or blank.
 */
var TextView?.textOrGone: CharSequence?
    get() = this?.text
    set(value) {
        // On a null receiver both the getter and setter do nothing. Blank text such as spaces is
        // still set, but the view is hidden.
        this?.setText(value)
        this?.visibility = if (!value.isNullOrBlank()) View.VISIBLE else View.GONE
    }

/**
 * Function form of [textOrGone] for Kotlin callers. Java calls the property's setter, `setTextOrGone`.
 */
@JvmName("setTextOrGoneFunction")
fun TextView?.setTextOrGone(value: CharSequence?) {
    textOrGone = value
}

/**
 * Returns false before the first layout pass, when layout is null. Only the first line's ellipsis
 * count is checked.
 */
fun TextView?.isTextEllipsized(): Boolean {
    val layout = this?.layout
    val lines = layout?.lineCount ?: 0
    return lines > 0 && layout != null && layout.getEllipsisCount(0) > 0
}

fun TextView?.makeSelectedTextViewBold(selected: Boolean) {
    // Acts only on views whose tag equals the TAG_BOLD_WHEN_SELECTED string; other views are left
    // unchanged.
    if (this != null && resources.getString(AppResources.string.TAG_BOLD_WHEN_SELECTED) == getTag()) {
        setTypeface(FS.typefaceCreateDerived(typeface, Typeface.NORMAL), if (selected) Typeface.BOLD else Typeface.NORMAL)
    }
}

fun TextView.strikeThrough(shouldStrike: Boolean) {
    // Sets or clears only the strike-through bit, keeping all other paint flags.
    paintFlags = if (shouldStrike) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

/**
 * Uses the current width, so before layout (width 0) a non-empty text will not fit. Returns true
 * only for one line no wider than the view.
 */
fun TextView.textFitsLine(text: String): Boolean {
    setText(text)

    val paint = paint
    val layoutWidth = width

    val layout = getDynamicLayout(paint, layoutWidth)

    val lines = layout.lineCount
    val maxWidth = ViewUtils.getWrappedWidth(layout)
    return lines == 1 && maxWidth <= layoutWidth
}

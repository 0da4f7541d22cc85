package com.pelratra.android.core.toolkit.text

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View

/**
 * Formats this with text and spans the inserted text, located by where the placeholder sat before
 * formatting. E.g. "Hi %s!" with "Bob" spans 3..6.
 */
fun String.setSpannableInPlaceholder(span: Any, text: String, placeholder: String = "%s"): SpannableString {
    val indexOfPlaceholder = indexOf(placeholder)
    val stringFormat = String.format(this, text)
    val spannableString = SpannableString(stringFormat)
    // Without the placeholder the formatted string is returned with no span.
    if (indexOfPlaceholder != -1) {
        spannableString.setSpan(span, indexOfPlaceholder, indexOfPlaceholder + text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return spannableString
}

/**
 * Sets a [span] TEXT in given [delimiter]." It needs two given delimiter placed!
 *
 * @param span the span style to be added in delimiter
 * @param delimiter the delimiter to fetch range to set span
 * @return the resulting Spannable
 */
fun String.setSpannableInDelimiter(span: Any, delimiter: String = "¶"): CharSequence {
    return setSpannablesInDelimiter(listOf(span), delimiter)
}

/**
 * Sets a [spans] TEXT in given [delimiter]." It needs two given delimiter placed!
 *
 * @param spans a list of span styles to be added in delimiter
 * @param delimiter the delimiter to fetch range to set span
 * @return the resulting Spannable
 */
fun String.setSpannablesInDelimiter(spans: List<Any>,
                                    delimiter: String = "¶"): CharSequence {
    // The span runs between the first two delimiters, and every delimiter is removed. E.g. "a
    // ¶bold¶ c" gives "a bold c" with span 2..6.
    val spannableInitialIndex = indexOf(delimiter)

    return if (spannableInitialIndex == -1) {
        // No delimiter: the string comes back as is, with no spans.
        this
    } else {
        // The end index is measured after the first delimiter is removed, so it already matches
        // the final text.
        val spannableEndIndex = replaceFirst(delimiter, "")
                .indexOf(delimiter)

        SpannableString.valueOf(replace(delimiter, "")).apply {
            // All spans share the same range.
            spans.forEach {
                setSpan(it, spannableInitialIndex, spannableEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }
}

/**
 * Makes the whole text one clickable span that runs action when tapped.
 */
fun CharSequence.setSpannableClickable(action: () -> Unit, underline: Boolean = true): CharSequence {
    val spannable = object : ClickableSpan() {
        override fun onClick(widget: View) {
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            // The super call applies the default link styling first, so only the underline is
            // overridden.
            super.updateDrawState(ds)
            ds.isUnderlineText = underline
        }
    }
    return SpannableString(this).apply {
        setSpan(spannable, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun Spannable.withBold() = withSpan(StyleSpan(Typeface.BOLD))

/**
 * Spans the whole text and returns the same Spannable, not a copy.
 */
fun Spannable.withSpan(span: Any) = apply {
    setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

package com.pelratra.android.core.ui.tooling.widget.text

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw

/**
 * Convenience methods to setup a [TextView] with common styling attributes
 */
object TextViewStyles {

    /**
     * Resolve [drawableUnit] into a [Drawable].
     *
     * A [Drawable] is returned as is, a positive [Int] is loaded as a drawable resource
     * through [AppCompatResources.getDrawable], anything else gives null.
     */
    private fun getDrawableFrom(
        context: Context,
        drawableUnit: Any?
    ): Drawable? {
        // Use the incoming resource if it's a drawable object
        // otherwise make the best effort to convert any resource Ids from [Int] to [Drawable]
        return drawableUnit as? Drawable ?: run {
            // Ids of zero or below and any other type give null, which clears that compound slot.
            if (drawableUnit is Int && drawableUnit > 0) {
                AppCompatResources.getDrawable(context, drawableUnit)
            } else {
                null
            }
        }
    }

    /**
     * Draw a single line through the center of the [TextView]
     *
     * @param isStrikethrough is a strikeThrough necessary for the text line
     */
    @JvmStatic
    fun setStrikeThruText(textView: TextView, isStrikethrough: Boolean) {
        // Only the paint flag is changed; false removes an earlier strikethrough.
        textView.paint.apply {
            isStrikeThruText = isStrikethrough
        }
    }

    /**
     * Place drawable values into the text bounds of the passed in [TextView].
     *
     *  Retrieve drawables using the provided ID's into the given [TextView]
     *  at the tagged positions of [TextView.setCompoundDrawablesRelativeWithIntrinsicBounds]
     *
     * @param drawableStart [Drawable]|[Int] - drawable or resource Id placed into the [TextView]
     * @param drawableEnd [Drawable]|[Int] - drawable or resource Id placed into the [TextView]
     * @param drawableTop [Drawable]|[Int] - drawable or resource Id placed into the [TextView]
     * @param drawableBottom [Drawable]|[Int] - drawable or resource Id placed into the [TextView]
     */
    @JvmStatic
    fun setSvgDrawableIntoTextView(
        textView: TextView,
        drawableStart: Any?,
        drawableEnd: Any?,
        drawableTop: Any?,
        drawableBottom: Any?
    ) {
        // The relative setter takes start, top, end, bottom, so the arguments are passed in a
        // different order from this method's parameters.
        val context = textView.context

        // Set the drawable by extending the text view defined.
        // This will also remove any drawable compound as well.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            getDrawableFrom(context, drawableStart),
            getDrawableFrom(context, drawableTop),
            getDrawableFrom(context, drawableEnd),
            getDrawableFrom(context, drawableBottom)
        )
    }

    /**
     * Apply a bold style specification to the text field provided using
     * [isBold] if the text should be bold or not
     *
     * @param textView view the text style will be applied
     * @param isBold is a bold style necessary for the text
     */
    @JvmStatic
    fun setTextBold(textView: TextView, isBold: Boolean) {
        // A null typeface makes the view use the default family in the chosen style, which drops
        // any custom font.
        textView.setTypeface(
            null,
            if (isBold) {
                Typeface.BOLD
            } else {
                Typeface.NORMAL
            }
        )
    }

    /**
     * Set text view color from a resource Id by accessing [ContextCompat.getColor]
     *
     * @param colorResId compact color Id being applied to the text view
     */
    @JvmStatic
    fun setTextColorId(textView: TextView, @ColorRes colorResId: Int) {
        // Only Resources.ID_NULL (0) is skipped here; negative ids are not filtered, unlike the
        // helper checks that require ids above zero.
        if (colorResId != Resources.ID_NULL) {
            textView.setTextColor(
                ContextCompat.getColor(textView.context, colorResId)
            )
        }
    }

    /**
     * Set text view string from a resource string Id
     *
     * @param textResId string resource value containing [TextView.setText]
     */
    @JvmStatic
    fun setTextResId(textView: TextView, @StringRes textResId: Int) {
        if (textResId != Resources.ID_NULL) {
            textView.setText(textResId)
        }
    }

    /**
     * Set the typeface of the text for the given [TextView] from a qualified [Typeface] value
     * using [setTypeface].
     *
     * Specifically the typeface will be assigned to one of the following styles:
     *    1 - [Typeface.BOLD]
     *    2 - [Typeface.ITALIC]
     *    3 - [Typeface.BOLD_ITALIC]
     *    or
     *    0 - [Typeface.NORMAL]
     *
     * @param textStyle - an integer representing a compatible style
     */
    @JvmStatic
    fun setTextStyle(textView: TextView, textStyle: Int?) {
        // Values outside the four styles are ignored, leaving the typeface unchanged.
        if (textStyle != null &&
            when (textStyle) {
                Typeface.BOLD_ITALIC,
                Typeface.BOLD,
                Typeface.ITALIC,
                Typeface.NORMAL -> true
                else -> false
            }
        ) {
            // The current typeface is passed so its family is kept and only the style changes.
            textView.setTypeface(
                if (textStyle == Typeface.NORMAL) Typeface.create(textView.typeface, Typeface.NORMAL) else textView.typeface,
                textStyle
            )
        }
    }

    /**
     * Set [textToWrap] into the [textView]. When both [textToWrap] and [wrapDelimiter] are given
     * and the laid out text takes more than a single line, the text is split at each
     * [wrapDelimiter], each piece is trimmed and the pieces are joined again with the
     * delimiter followed by a new line.
     *
     * @param textView text view the text will be applied to
     * @param textToWrap text item to insert into the text view
     * @param wrapDelimiter delimiter after which new lines are inserted
     */
    @JvmStatic
    fun setWrapTextAt(
        textView: TextView,
        textToWrap: String?,
        wrapDelimiter: String?
    ) {
        // If both [textToWrap] and [wrapDelimiter] are present,
        // post the check that adds new lines to [textView] before its next draw
        if (textToWrap != null && wrapDelimiter != null) {
            // The plain text is assigned below first. The posted block then waits for the next
            // pre-draw, so lineCount reflects that text. For example, "A, B" with "," on two lines
            // becomes "A,\nB". A null textToWrap skips the wrap but still clears the text.
            textView.post {
                textView.doOnPreDraw {
                    // Only wrap when the text no longer fits on a single line
                    if (textView.lineCount > 1) {
                        textView.text = textToWrap
                            .split(wrapDelimiter, ignoreCase = false)
                            .joinToString("$wrapDelimiter\n") { part -> part.trim() }
                    }
                }
            }
        }

        // set the text onto the view regardless if post sets the text later
        textView.text = textToWrap
    }
}

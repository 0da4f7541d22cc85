package com.pelratra.android.core.ui.tooling.widget.text

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.text.method.MovementMethod
import android.text.method.TransformationMethod
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.pelratra.android.core.toolkit.text.SpanTextUtils

object TextViewHelper {

    // These are used for converting string unicode characters to unicode code points
    //   For example "\u1F697" will be parsed and converted to the matching emoji unicode icon
    private val UNICODE_ESCAPE_REGEX: Regex = "\\\\u([0-9A-Fa-f]{4,5})\\b".toRegex()
    /**
     * Code points below this fit in one UTF-16 char; higher ones need a surrogate pair.
     */
    private const val REGULAR_UNICODE_LIMIT = 0x10000
    private const val BASE_16 = 16

    /**
     * Take a list of string and attempt to match as many items into the precalculated for a [TextView].
     * If more items were passed through then they can fit they will be added to the end of the text
     * string with a " +{numHiddenItems}" before setting the concatenated string into the [TextView]
     *
     * There are a few assumptions going on here;
     *  - The string contents will be delimited using a comma followed by a space
     *  - A single item takes up a single [TextView] line, default is 1 line
     *
     * @param textView target [TextView]
     * @param strings list of string items to be matched into a [TextView]
     */
    @JvmStatic
    fun abbreviateContentIntoTextView(textView: TextView, strings: List<String>?) {
        // A null or empty list leaves the current text in place.
        if (strings.isNullOrEmpty()) {
            return
        }

        // toList makes a new list, so later changes to the caller's list do not affect the posted
        // layout work.
        val listContents = strings.toList()
        // A single item is set at once and never abbreviated, so no layout pass is needed.
        if (listContents.size == 1) {
            textView.text = listContents.first()
            return
        }
        // The fit check needs the laid-out width, so it waits for a global layout pass.
        textView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                var abbreviatedString = listContents.joinToString()
                var offsetIndex = 0
                // The loop stops once only the first item is left, so at least one item is always
                // shown even if it still does not fit.
                while (listContents.lastIndex - offsetIndex > 0 &&
                    !textView.textFitsLine(abbreviatedString)
                ) {
                    // For example, with A, B, C, D where only two fit, offsetIndex reaches 2 and
                    // the text becomes "A, B +2".
                    offsetIndex++
                    val shortenedString = listContents
                        .subList(0, listContents.size - offsetIndex)
                        .joinToString()

                    val excessString = " +${offsetIndex}"
                    abbreviatedString = shortenedString + excessString
                }
                textView.text = abbreviatedString
                // Removed after the first pass, so the layout caused by setting the text does not
                // run the loop again.
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Bind a TextWatcher to a given EditText.
     *
     * @param editText target EditText
     * @param textWatcher listener attached to the text view
     */
    @JvmStatic
    fun bindTextWatcher(editText: EditText, textWatcher: TextWatcher) {
        editText.addTextChangedListener(textWatcher)
    }

    /**
     * Bind a given list of [TextWatcher]s to a given [EditText], removing each watcher first
     *  so that it is not attached twice
     *
     * @param textInputLayout Textfield to attach listener
     * @param textWatchers list of watchers to add to the text field
     */
    @JvmStatic
    fun bindTextWatchers(textInputLayout: EditText, textWatchers: List<TextWatcher>?) {
        // Removing before adding keeps a watcher from being attached twice when bindings run
        // again; a null list does nothing.
        textWatchers?.forEach { watcher ->
            textInputLayout.removeTextChangedListener(watcher)
            textInputLayout.addTextChangedListener(watcher)
        }
    }

    /**
     * Set a list of autocomplete suggestions onto a field.
     *
     * @param textView to set the autocomplete options
     * @param options to be displayed to the user
     */
    @JvmStatic
    fun setAutocompleteTextOptions(textView: AutoCompleteTextView, options: List<String>?) {
        // Null options give an empty adapter, which clears earlier suggestions.
        val adapter = ArrayAdapter(
            textView.context,
            android.R.layout.simple_dropdown_item_1line,
            (options ?: listOf())
        )
        textView.setAdapter(adapter)
    }

    /**
     * Tint the background drawable of a [TextView]
     *
     * @param textView - target view
     * @param colorResId - color resource set for the view
     */
    @JvmStatic
    fun setBackgroundDrawableTintResId(textView: TextView, @ColorRes colorResId: Int?) {
        // Null, zero or negative ids are ignored, leaving the current tint. The color is resolved
        // now, and the filter is applied later to whatever background the view has when the posted
        // block runs.
        if (colorResId != null && colorResId > 0) {
            val color = ContextCompat.getColor(textView.context, colorResId)
            textView.post {
                textView.background?.let {
                    it.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
            }
        }
    }

    /**
     * Set a drawable compound color onto a [TextView]
     *
     * @param textView - target view
     * @param colorResId - color resource set for the view
     */
    @JvmStatic
    fun setCompoundDrawableTintResId(textView: TextView, @ColorRes colorResId: Int?) {
        if (colorResId != null && colorResId > 0) {
            val color = ContextCompat.getColor(textView.context, colorResId)
            textView.post {
                for (drawable in textView.compoundDrawables) {
                    // Empty compound positions are null and are skipped by the safe call.
                    drawable?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
            }
        }
    }

    /**
     * Set Highlighted, replaceable text into the TextView
     *
     * @param textView - target text view
     * @param content - containing [subString] to be highlighted
     * @param subString - portion of the [content] to highlight
     * @param styleId - Spannable style to apply to [subString] located in [content]
     */
    @JvmStatic
    fun setHighlightedSpannable(
        textView: TextView,
        content: CharSequence?,
        subString: CharSequence?,
        @StyleRes styleId: Int?
    ) {
        // If any argument is null, the current text is kept.
        if (content != null && subString != null && styleId != null) {
            val formattedSpannable = SpanTextUtils
                .getHighlightSpannable(
                    content,
                    textView.context,
                    subString.toString(),
                    styleId
                )
            textView.text = formattedSpannable
        }
    }

    /**
     * Set the hint text color
     *
     * @param hintTextColorResId color to use for hint string
     */
    @JvmStatic
    fun setHintColorResId(textView: TextView, @ColorRes hintTextColorResId: Int?) {
        if (hintTextColorResId != null && hintTextColorResId > 0) {
            textView.setHintTextColor(ContextCompat.getColor(textView.context, hintTextColorResId))
        }
    }

    /**
     * Set the hint text from a string resource
     *
     * @param hintResId String resource
     */
    @JvmStatic
    fun setHintResId(textView: TextView, @StringRes hintResId: Int?) {
        if (hintResId != null && hintResId > 0) {
            textView.setHint(hintResId)
        }
    }

    /**
     * Set a String into a [textView] requiring additional formatting values.
     *
     * This will automatically format the provided parameters into the string with same contextual
     * types i.e. Integer formatting parameters, Double formatting parameters etc
     *
     * @param textFormat string resource used to format the String value within the [textView]
     * @param parameters list of objects used as format arguments for the [textView]
     */
    @JvmStatic
    fun setStringFormat(
        textView: TextView,
        @StringRes textFormat: Int?,
        parameters: Array<out Any>?
    ) {
        val textContext = textView.context

        // Guard against missing input variables and if both exist then set
        if (textFormat != null && !parameters.isNullOrEmpty()) {
            // Empty parameters also skip the update, even for a format with no placeholders.
            @Suppress("StringFormatInvalid")
            textView.text = textContext.getString(textFormat, *parameters)
        }
    }

    /**
     * Set a drawable and content description on the [TextInputLayout]'s end icon
     *
     * @param textInputLayout field to set end drawable
     * @param drawableResId Drawable to place inside the given [TextInputLayout] field
     * @param drawableDescription Content description for the [Drawable]
     * @param drawableTint optional color override for tinting the end drawable
     * @param drawableClickListener onClick listener associated with the end [Drawable]
     */
    @JvmStatic
    fun setTextDrawableEndResource(
        textInputLayout: TextInputLayout,
        @DrawableRes drawableResId: Int?,
        drawableDescription: String?,
        @ColorRes drawableTint: Int?,
        drawableClickListener: ((view: View?) -> Unit)?
    ) {
        // Get the drawable safely
        val drawable = drawableResId?.let {
            // A null resource id gives a null drawable, which removes the end icon below.
            ContextCompat.getDrawable(textInputLayout.context, it)
        }

        // Update additional values to the drawable associated at a given position
        // here before setting the drawable contents to the Text Input Layout
        drawable?.let {
            // Description, tint and click listener change only when a drawable resolves; when it
            // does not, the icon is cleared but these keep their earlier values.
            textInputLayout.endIconContentDescription = drawableDescription
            textInputLayout.setEndIconTintList(
                drawableTint?.let {
                    // A null tint id sets a null tint list, which clears any earlier tint
                    // override.
                    AppCompatResources.getColorStateList(textInputLayout.context, it)
                })
            textInputLayout.setEndIconOnClickListener(
                if (drawableClickListener != null) View.OnClickListener { drawableClickListener(it) } else null
            )
        }

        // Assigned outside the let, so a null drawable always removes the icon.
        textInputLayout.endIconDrawable = drawable
    }

    /**
     * Set a drawable and content description on the [TextInputLayout]'s start icon
     *
     * @param textInputLayout field to set start drawable
     * @param drawableResId Drawable to place inside the given [TextInputLayout] field
     * @param drawableDescription Content description for the [Drawable]
     * @param drawableTint optional color override for tinting the start drawable
     * @param drawableClickListener onClick listener associated with the start [Drawable]
     */
    @JvmStatic
    fun setTextDrawableStartResource(
        textInputLayout: TextInputLayout,
        @DrawableRes drawableResId: Int?,
        drawableDescription: String?,
        @ColorRes drawableTint: Int?,
        drawableClickListener: ((view: View?) -> Unit)?
    ) {
        // Get the drawable safely
        val drawable = drawableResId?.let {
            // Same rules as the end icon: a null id gives null and removes the start icon.
            ContextCompat.getDrawable(textInputLayout.context, it)
        }

        // Update additional values to the drawable associated at a given position
        // here before setting the drawable contents to the Text Input Layout
        drawable?.let {
            textInputLayout.startIconContentDescription = drawableDescription
            textInputLayout.setStartIconTintList(
                drawableTint?.let {
                    AppCompatResources.getColorStateList(textInputLayout.context, it)
                })
            textInputLayout.setStartIconOnClickListener(
                if (drawableClickListener != null) View.OnClickListener { drawableClickListener(it) } else null
            )
        }

        // Assigned outside the let, so a null drawable always removes the icon.
        textInputLayout.startIconDrawable = drawable
    }

    /**
     * Set an error icon drawable and content description on the given [TextInputLayout]
     *
     * @param textInputLayout field to set error drawable
     * @param drawableResId Drawable to place inside the given [TextInputLayout] field
     * @param drawableDescription Content description for the [Drawable]
     * @param drawableTint optional color override for tinting the error drawable
     * @param drawableClickListener onClick listener associated with the error [Drawable]
     */
    @JvmStatic
    fun setTextErrorDrawable(
        textInputLayout: TextInputLayout,
        @DrawableRes drawableResId: Int?,
        drawableDescription: String?,
        @ColorRes drawableTint: Int?,
        drawableClickListener: ((view: View?) -> Unit)?
    ) {
        // Get the drawable safely
        val drawable = drawableResId?.let {
            // Same rules as the end icon, applied to the error icon.
            ContextCompat.getDrawable(textInputLayout.context, it)
        }

        // Update additional values to the drawable associated at a given position
        // here before setting the drawable contents to the Text Input Layout
        drawable?.let {
            textInputLayout.errorContentDescription = drawableDescription
            textInputLayout.setErrorIconTintList(
                drawableTint?.let {
                    AppCompatResources.getColorStateList(textInputLayout.context, it)
                }
            )
            textInputLayout.setErrorIconOnClickListener(
                if (drawableClickListener != null) View.OnClickListener { drawableClickListener(it) } else null
            )
        }

        textInputLayout.errorIconDrawable = drawable
    }

    /**
     * Set a [TransformationMethod] from the provided [transformationMethod] onto a
     * given [EditText] forcing the selection position back where the user's cursor had left it
     * since [EditText.setTransformationMethod] resets the position to the beginning of the line
     *
     * @param textView [EditText] having a [TransformationMethod] assigned to the view
     * @param transformationMethod layer to optionally adjust the value presented by [textView]
     */
    @JvmStatic
    fun setTextTransformationMethod(textView: EditText, transformationMethod: TransformationMethod?) {
        transformationMethod?.let {
            // The cursor is read before the transformation is set and restored right after it.
            val cursorPosition = textView.selectionStart
            textView.let { method ->
                method.transformationMethod = transformationMethod
                method.setSelection(cursorPosition)
            }
        }
    }

    /**
     * Assign a [MovementMethod] onto the given [TextView] if it exists
     *
     * @param textView [TextView] to assign the given [MovementMethod]
     * @param movementMethod a given [MovementMethod] to assign to the given [TextView]
     */
    @JvmStatic
    fun setTextViewMovementMethod(textView: TextView, movementMethod: MovementMethod?) {
        movementMethod?.let {
            textView.movementMethod = it
        }
    }

    /**
     * Set a text into a given [TextView], parsing any extended code
     * point entries and presenting in final format of pure text
     *
     * @param textView [TextView] to assign the given Unicode string
     * @param text Unicode string of code points to parse, formatted as "\\uXXXX" where X is
     *          a hex value describing the code point
     */
    @JvmStatic
    fun setTextWithUnicode(textView: TextView, text: CharSequence?) {
        // Null text leaves the view unchanged.
        val unicodeText = processTextWithEscapedUnicode(text)
        unicodeText?.let {
            textView.text = unicodeText
        }
    }

    /**
     * Set a raw text value, represented as a string Id into a given [TextView]. A string set
     * this way is accompanied by Unicode string of code points to parse, formatted as "\\uXXXX"
     * where X is a hex value describing the code point
     *
     * @param textView [TextView] to assign the string Id
     * @param textResId string resource Id to be formatted into the given [TextView]
     */
    @JvmStatic
    fun setTextWithUnicodeById(textView: TextView, @StringRes textResId: Int?) {
        // Null, zero or negative ids are ignored.
        if (textResId != null && textResId > 0) {
            val unknownCodedString = textView.resources.getString(textResId)
            setTextWithUnicode(textView, unknownCodedString)
        }
    }

    /**
     * This method provides a rollup method to retrieve a Unicode string and parse all pieces of
     * it leaving behind the final processed String representing plain text and\or Unicode icons
     *
     * This will take an un-formatted string as input and parse it before converting it to
     * a String of interpreted unicode digits
     *
     * @param text  Unicode string of code points to parse, formatted as "\\uXXXX" where X is
     *          a hex value describing the code point
     * @return Final String with unicode characters replacing any code points in [text]
     */
    fun processTextWithEscapedUnicode(text: CharSequence?): CharSequence? {
        return text?.replace(UNICODE_ESCAPE_REGEX) { matchResult ->
            val unicodeID = matchResult.groupValues[1].toInt(BASE_16)

            if (unicodeID < REGULAR_UNICODE_LIMIT) {
                unicodeID.toChar().toString()
            } else {
                val codePoint = intArrayOf(unicodeID)
                String(codePoint, 0, 1)
            }
        }
    }
}

package com.pelratra.android.core.toolkit.text

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.text.style.TextAppearanceSpan
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import java.util.Locale

private const val FIRST_MATCHING_START = 0
private const val FIRST_MATCHING_END = 1
private const val SECOND_MATCHING_START = 2
private const val SECOND_MATCHING_END = 3

private const val UNICODE_CHAR_ARRAY_SIZE = 4
private const val REGIONAL_INDICATOR_SYMBOL_LETTER_A = 127462
private const val LETTER_A = 'a'
private const val LETTER_Z = 'z'

fun String.makeSubstringBold(): SpannableString = this.makeSpannableSubstringBold(null)

/**
 * @param substring               Could be null. The substring to be made bold.
 */
fun CharSequence.makeSubstringBold(substring: CharSequence?): SpannableString {
    val span = SpannableString(this)
    if (substring.isNullOrEmpty().not()) {
        val matchIndex = this.toString().indexOf(substring.toString())
        if (matchIndex != -1) {
            // Only the first case-sensitive occurrence is bolded. A null or empty substring leaves
            // the text unstyled.
            span.setSpan(StyleSpan(Typeface.BOLD), matchIndex, matchIndex + substring!!.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    return span
}

/**
 * @return SpannableString       The bold Spannable String
 */
private fun String.makeSpannableSubstringBold(spannableString: SpannableString?): SpannableString {

    // Offsets refer to the text with delimiters removed. Example: "a¶bc¶d" gives 1..3, bolding
    // "bc" in "abcd".
    var firstMatchIndex = getMatchIndex(this, firstIndex = 0)
    val modifiedString = this.replaceDelimiter()
    val secondMatchIndex = getMatchIndex(this, firstIndex = firstMatchIndex + 1) - 1
    var modifiedString2 = modifiedString.replaceDelimiter()
    val textSpan = StyleSpan(android.graphics.Typeface.BOLD)

    // With fewer than two delimiters, secondMatchIndex is negative and the text is returned
    // unchanged, delimiters included.
    return if (firstMatchIndex >= 0 && secondMatchIndex >= 0) {
        val span = spannableString ?: SpannableString(this.replace("¶", ""))
        span.setSpan(
                textSpan,
                firstMatchIndex,
                secondMatchIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (modifiedString2.containsDelimiter() ){
            modifiedString2.makeSpannableSubstringBold(span)
        }
        span
    } else {
        SpannableString(this)
    }
}

private fun getMatchIndex(stringResources: String, firstIndex: Int): Int {
    return stringResources.indexOf("¶", firstIndex)
}

private fun String.replaceDelimiter():String {
    return this.replace("¶".toRegex(), "")
}
private fun String.containsDelimiter():Boolean {
    return this.contains("¶")
}

fun CharSequence.highlightSubstring(substring: CharSequence, color: Int): SpannableString {
    val colorSpan = ForegroundColorSpan(color)
    // Matching is case-insensitive because both sides are lowercased with Locale.ROOT.
    val startPos = this.toString().lowercase(Locale.ROOT).indexOf(substring.toString().lowercase(Locale.ROOT))
    val spannableString = SpannableString(this)
    // indexOf of an empty string is 0, so the emptiness check is what prevents a zero-length span.
    if (startPos > -1 && substring.isNotEmpty()) {
        // Lowercasing can change length, so the end is clamped to this.length.
        val endPos = Math.min(startPos + substring.length, this.length)
        spannableString.setSpan(colorSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannableString
}

fun CharSequence.getHighlightSpannable(context: Context?, subString: String, styleId: Int): Spannable {
    val builder = SpannableStringBuilder(this)

    // Empty text or substring returns the unstyled builder. Only the first case-sensitive match is
    // styled.
    if (TextUtils.isEmpty(this) || TextUtils.isEmpty(subString)) {
        return builder
    }

    val highlightSpan = TextAppearanceSpan(context, styleId)

    // Find the index of text to highlight
    val startPos = this.toString().indexOf(subString)

    if (startPos >= 0) {
        // Set highlight span on the builder
        builder.setSpan(highlightSpan, startPos, startPos + subString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return builder
}

/**
 * @param color    The color of the substring to make bold
 */
fun String.makeAllDelimitedSubstringBoldWithColor(context: Context, color: Int): CharSequence {
    val spannableBuilder = SpannableStringBuilder(this)
    var lastIndex = spannableBuilder.indexOf("¶", 0, false)

    // A "¶" that is the last char is never treated as an opener and stays in the text.
    while (lastIndex != -1 && lastIndex < spannableBuilder.lastIndex) {
        spannableBuilder.replace(lastIndex, lastIndex + 1, "")
        // The opener was just removed and earlier pairs are gone, so the first remaining "¶" is
        // the closer. Example: "x¶ab¶y" becomes "xaby" with 1..3 ("ab") styled.
        val endIndex = spannableBuilder.indexOf("¶", 0, false)
        // An opener without a closer is removed and nothing is styled.
        if (endIndex != -1) {
            spannableBuilder.replace(endIndex, endIndex + 1, "")
            spannableBuilder.setSpan(StyleSpan(Typeface.BOLD), lastIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // color goes through ContextCompat.getColor, so it must be a color resource id.
            spannableBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), lastIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        lastIndex = spannableBuilder.indexOf("¶", 0, false)
    }

    return spannableBuilder
}

/**
 * @param color    The color of the substring to make bold
 */
fun String.makeDelimitedSubstringBoldWithColor(context: Context, color: Int): CharSequence {
    val firstIndex = indexOf("¶", 0, false)
    if (firstIndex == -1) {
        // Without a delimiter, the receiver is returned as a plain String.
        return this
    }

    // Searching after dropping the first delimiter gives the closer's index in the fully stripped
    // text. With only one "¶" it is -1, and setSpan throws.
    val lastIndex = this.replaceFirst(
            "¶",
            ""
    ).indexOf("¶", 0, false)

    // Every "¶" is removed, but only the first pair is styled.
    val substring: SpannableString = SpannableString(this.replace("¶", ""))

    substring.setSpan(
            StyleSpan(android.graphics.Typeface.BOLD),
            firstIndex,
            lastIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    substring.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, color)),
            firstIndex,
            lastIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return substring
}

fun String.setStringTypeface(typeface: Typeface?): SpannableString {
    return this.setSubstringTypeface(this, typeface)
}

fun String.setSubstringTypeface(substring: String, typeface: Typeface?): SpannableString {
    if (typeface != null) {
        // The substring must occur, or spanStart is -1 and setSpan throws. A null typeface skips
        // styling.
        val spanStart = this.indexOf(substring, 0)
        val spanEnd = spanStart + substring.length
        val span = TypefaceSpan(typeface)

        val spannableString = SpannableString(this)
        spannableString.setSpan(span, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    } else {
        return SpannableString(this)
    }
}

fun CharSequence.toUpperCase(): CharSequence {
    val uppercaseString = this.toString().uppercase(Locale.ROOT)
    if (this is Spanned) {
        val spans = this.getSpans(0, this.length, Any::class.java)
        // Each span keeps its original offsets and flags on the uppercased text. Without spans, a
        // plain String is returned.
        if (spans != null && spans.isNotEmpty()) {
            val uppercased = SpannableStringBuilder(uppercaseString)
            for (span in spans) {
                uppercased.setSpan(
                        span,
                        this.getSpanStart(span),
                        this.getSpanEnd(span),
                        this.getSpanFlags(span)
                )
            }
            return uppercased
        }
    }

    return uppercaseString
}

fun String?.toCamelCase(): String? {
    return when {
        this.isNullOrEmpty() -> null
        // The underscore branch wins over spaces and keeps case: "foo_bar" becomes "fooBar". An
        // underscore before anything but a lowercase letter stays.
        this.contains("_") -> this.replace("_[a-z]".toRegex()) { s ->
            s.value.last().toString().uppercase(Locale.ROOT)
        }
        // The space branch lowercases first: "Hello World" becomes "helloWorld".
        this.contains(" ") -> this.lowercase(Locale.ROOT).replace(" [a-z]".toRegex()) { s ->
            s.value.last().toString().uppercase(Locale.ROOT)
        }
        else -> {
            this.lowercase(Locale.ROOT)
        }
    }
}

/*
MULTIPLE SPAN IMPLEMENTATION
*/

/**
 * Accept up to two span lists to apply Span styling to two substrings
 * The string format should be: "This is a normal string. ¶ This is the first selected string. ¶ This is a normal, non-selected string ¶ this is the last selected string. ¶
 */
fun String.applyMultipleSpan(firstSpanList: List<Any>, secondSpanList: List<Any>): SpannableString {
    // Example: "a¶b¶c¶d¶" strips to "abcd", with the first list on 1..2 ("b") and the second on
    // 3..4 ("d").
    val firstMatchIndex = indexOf("¶", 0, false)
    val firstMatchCloseIndex = indexOf("¶", firstMatchIndex +1, false) - 1

    // indices are shifted by the delimiters already passed, so searches resume just after the previous delimiter
    val secondMatchIndex = indexOf("¶", firstMatchCloseIndex +2, false)  - 2
    val secondMatchCloseIndex =  indexOf("¶", secondMatchIndex + 3, false) - 3
    val string = replace("¶", "")
    val spannableStringBuilder = SpannableString(string)

    firstSpanList.forEach { span -> spannableStringBuilder.setSpan(span, firstMatchIndex, firstMatchCloseIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
    secondSpanList.forEach { span -> spannableStringBuilder.setSpan(span, secondMatchIndex, secondMatchCloseIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

    return spannableStringBuilder
}

/**
 * Accept a string with one symbol set inside a pair of [¶] e.g "Some strings that ¶needs¶ to be superscript"
 *  @return SpannableString
 */
fun String.applySuperScriptSpan(): SpannableString {
    val firstMatchIndex = getMatchIndex(this, firstIndex = 0)
    val modifiedString = this.replaceDelimiter()
    // Both delimiters must be present, or the negative offsets make setSpan throw. Example: "x¶2¶"
    // superscripts "2" in "x2".
    val secondMatchIndex = getMatchIndex(this, firstIndex = firstMatchIndex + 1) - 1
    val modifiedString2 = modifiedString.replaceDelimiter()
    val textSpan = SuperscriptSpan()
    val spannableString = SpannableString(modifiedString2)
    spannableString.setSpan(textSpan, firstMatchIndex, secondMatchIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableString
}

/*
ClIKABLE SPAN IMPLEMENTATION
*/

/**
 * Accept a string with two pairs of symbols e.g "Some string with a normal ¶ clickable string ¶ and another ¶ clickable string ¶
 *  @param firstClickableSpan ClickableSpan applied to the first delimited block
 *  @param secondClickableSpan ClickableSpan applied to the second delimited block
 *  @param linkAppearance style applied to both blocks
 *  @return SpannableStringBuilder
 */
fun String.makeDoubleSpanTextClickable(
        context: Context?,
        firstClickableSpan: ClickableSpan?,
        secondClickableSpan: ClickableSpan?,
        @StyleRes linkAppearance: Int,
): SpannableStringBuilder {
    // Only two delimiter pairs are needed, since the third span is null.
    return makeTripleSpanTextClickable(
            context = context,
            firstClickableSpan = firstClickableSpan,
            secondClickableSpan = secondClickableSpan,
            thirdClickableSpan = null,
            linkAppearance = linkAppearance,
    )
}

/**
 * Accept a string with sub-strings and sub-blocks to return a SpannableString
 * The sub strings can be made bold by surrounding with two [¶] e.g bold string
 * The sub blocks can be made clickable by surrounding with one symbol [¶] e.g some clickable string
 *  @param clickableSpan accept and apply ClickableSpan to the text within the block
 *  @return SpannableString
 */
fun String.makePartsBoldAndPartsClickable(clickableSpan: ClickableSpan): CharSequence {
    val parts = mutableListOf<TextRange>()
    var currentText = this

    // Each pass removes at least one delimiter, so the loop ends. An unclosed block leaves end2 at
    // -1, and setSpan throws later.
    while (true) {
        var start = currentText.indexOf("¶¶")
        // end equals start when the first "¶" opens a "¶¶". Only a single "¶" strictly before it
        // takes priority.
        val end = currentText.indexOf("¶")

        if (start < 0 && end < 0) {
            break
        }

        if (start >= 0 && end >= 0 && end < start) {
            // disregard this double-bar for now.
            start = -1
        }

        // "¶¶" marks a bold block (OffsetRange) and a single "¶" a clickable one (IndexRange).
        // Offsets are taken after the delimiters are removed. Example: "a¶¶b¶¶c¶d¶" ends as
        // "abcd", with 1..2 bold and 3..4 clickable.
        if (start >= 0) {
            currentText = currentText.substring(0, start) + currentText.substring(start + 2)
            val end2 = currentText.indexOf("¶¶")
            if (end2 >= 0) {
                currentText = currentText.substring(0, end2) + currentText.substring(end2 + 2)
            }
            parts.add(OffsetRange(start, end2))
        } else if (end >= 0) {
            currentText = currentText.substring(0, end) + currentText.substring(end + 1)
            val end2 = currentText.indexOf("¶")
            if (end2 >= 0) {
                currentText = currentText.substring(0, end2) + currentText.substring(end2 + 1)
            }
            parts.add(IndexRange(end, end2))
        }
    }

    val spannableString = SpannableString(currentText)
    parts.forEach {
        if (it is OffsetRange) {
          spannableString.setSpan(StyleSpan(android.graphics.Typeface.BOLD), it.start, it.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (it is IndexRange) {
            spannableString.setSpan(clickableSpan, it.start, it.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    return spannableString
}

/**
 * Accept a string with up to three sub-blocks to return a SpannableStringBuilder
 * The sub blocks can be made clickable by surrounding with one symbol [¶] e.g some clickable string ¶
 *  @param firstClickableSpan ClickableSpan applied to the first block
 *  @param secondClickableSpan ClickableSpan applied to the second block
 *  @param thirdClickableSpan optional ClickableSpan applied to the third block
 *  @return SpannableStringBuilder
 */
fun String.makeTripleSpanTextClickable(
        context: Context?,
        firstClickableSpan: ClickableSpan?,
        secondClickableSpan: ClickableSpan?,
        thirdClickableSpan: ClickableSpan?,
        @StyleRes linkAppearance: Int): SpannableStringBuilder {

    // Needs at least two delimiter pairs, or three when thirdClickableSpan is set. A missing
    // delimiter makes indexOf return -1, so the offsets go negative and setSpan throws.
    val firstClickableIndex = indexOf("¶", 0, false)
    val firstClickableEnd = indexOf("¶", firstClickableIndex + 1, false) - 1

    // indices are shifted by the delimiters already passed, so searches resume just after the previous delimiter
    val secondClickableIndex = indexOf("¶", firstClickableEnd + 2, false)  - 2
    val secondClickableEnd =  indexOf("¶", secondClickableIndex + 3, false) - 3

    // The third block subtracts the four and five delimiters before its ends. These offsets are
    // used only when thirdClickableSpan is non-null.
    val thirdClickableIndex = indexOf("¶", secondClickableEnd + 4, false) - 4
    val thirdClickableEnd =  indexOf("¶", thirdClickableIndex + 5, false) - 5

    val string = replace("¶", "")

    val textSpan1 = TextAppearanceSpan(context, linkAppearance)
    val textSpan2 = TextAppearanceSpan(context, linkAppearance)

    val spannableStringBuilder = SpannableStringBuilder(string)

    spannableStringBuilder.setSpan(
            firstClickableSpan,
            firstClickableIndex,
            firstClickableEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    spannableStringBuilder.setSpan(
            textSpan1,
            firstClickableIndex,
            firstClickableEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    spannableStringBuilder.setSpan(
            secondClickableSpan,
            secondClickableIndex,
            secondClickableEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    spannableStringBuilder.setSpan(
            textSpan2,
            secondClickableIndex,
            secondClickableEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    thirdClickableSpan?.let {
        val textSpan3 = TextAppearanceSpan(context, linkAppearance)
        spannableStringBuilder.setSpan(
                it,
                thirdClickableIndex,
                thirdClickableEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableStringBuilder.setSpan(
                textSpan3,
                thirdClickableIndex,
                thirdClickableEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

    }


    return spannableStringBuilder
}

/**
 * Accept a string with sub-block to return a SpannableStringBuilder
 * The sub blocks can be made clickable by surrounding with one symbol [¶] e.g some clickable string ¶
 *  @param clickableSpan accept and apply ClickableSpan to the text within the block
 *  @return SpannableStringBuilder
 */
fun String.makeSpanTextClickable(context: Context, clickableSpan: ClickableSpan, @StyleRes linkAppearance: Int?): SpannableStringBuilder {
    // we use this format for prefixing clickable text:  <string> ¶<clickable string>¶
    val firstMatchIndex = indexOf("¶", 0, false)
    val secondMatchIndex = indexOf("¶", firstMatchIndex + 1, false) - 1
    val string = replace("¶", "")
    val spannableStringBuilder = SpannableStringBuilder(string)

    // This requires a non-empty delimited block. A lone "¶" is still stripped, but nothing is
    // styled.
    if (firstMatchIndex >= 0 && firstMatchIndex < secondMatchIndex) {
        spannableStringBuilder.setSpan(clickableSpan, firstMatchIndex, secondMatchIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (linkAppearance != null) {
            val textSpan = TextAppearanceSpan(context, linkAppearance)
            spannableStringBuilder.setSpan(textSpan, firstMatchIndex, secondMatchIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    return spannableStringBuilder
}

/**
 *  @param subString accept a substring that can be made clickable
 *  @param clickableSpan accept and apply ClickableSpan to the substring
 *  @return SpannableStringBuilder
 */
fun String.makeSubStringClickable(context: Context, subString: String, clickableSpan: ClickableSpan, @StyleRes linkAppearance: Int?): CharSequence {

    val startIndex = indexOf(subString, 0, false)
    val endIndex = startIndex + subString.length
    val spannableStringBuilder = SpannableStringBuilder(this)

    // This is true only when subString is found and non-empty. Matching is case-sensitive.
    if (startIndex in 0 until endIndex) {
        spannableStringBuilder.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        linkAppearance?.also {
            // applies the link text appearance
            val textSpan = TextAppearanceSpan(context, linkAppearance)
            spannableStringBuilder.setSpan(textSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return spannableStringBuilder
}

/**
 * @param fontSize accept a custom font size to be applied
 */
fun String.makeSubstringWithCustomFontSize(substring: String, fontSize: Int): SpannableString {
    return if (!TextUtils.isEmpty(substring) && this.contains(substring)) {
        val startIndex = this.indexOf(substring, 0)
        val endIndex = startIndex + substring.length
        val spannableString = SpannableString(this)

        spannableString.setSpan(
                AbsoluteSizeSpan(fontSize),
                startIndex,
                endIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableString
    } else {
        SpannableString(this)
    }
}

/**
 * Composes a flag character sequence from this string
 * representation of the ISO3166-1 alpha 2 country code
 */
fun String?.composeCountryFlagEmojiString(): String? {
    // Only two-char codes are accepted. Input is lowercased first, so "US" and "us" give the same
    // result.
    return if (this == null || this.length != UNICODE_CHAR_ARRAY_SIZE / 2) {
        null
    } else {
        val flagChar = CharArray(UNICODE_CHAR_ARRAY_SIZE)
        val countryCodeUpper = this.lowercase(Locale.ROOT).toCharArray()
        countryCodeUpper.indices.forEach {
            if (countryCodeUpper[it] in LETTER_A..LETTER_Z) {
                val flagCharIndex = REGIONAL_INDICATOR_SYMBOL_LETTER_A + countryCodeUpper[it].code - LETTER_A.code
                // Each regional indicator lies above the BMP, so toChars writes a surrogate pair.
                // Letter "it" starts at offset it * 2, filling the four-char array. Example: 'c'
                // gives 127462 + 2 = 127464.
                Character.toChars(flagCharIndex, flagChar, it * countryCodeUpper.size)
            } else {
                // This is a non-local return: any non-letter makes the whole function return null.
                return null
            }
        }
        String(flagChar)
    }
}

/**
 * The span helpers above as static calls taking the text first, for Java callers and call sites
 * that read better without the receiver form.
 */
object SpanTextUtils {

    @JvmStatic
    fun makeSubstringBold(text: CharSequence, substring: CharSequence?): SpannableString = text.makeSubstringBold(substring)

    @JvmStatic
    fun highlightSubstring(text: CharSequence, substring: CharSequence, color: Int): SpannableString =
        text.highlightSubstring(substring, color)

    @JvmStatic
    fun getHighlightSpannable(text: CharSequence, context: Context?, subString: String, styleId: Int): Spannable =
        text.getHighlightSpannable(context, subString, styleId)

    @JvmStatic
    fun makeAllDelimitedSubstringBoldWithColor(text: String, context: Context, color: Int): CharSequence =
        text.makeAllDelimitedSubstringBoldWithColor(context, color)

    @JvmStatic
    fun makeDelimitedSubstringBoldWithColor(text: String, context: Context, color: Int): CharSequence =
        text.makeDelimitedSubstringBoldWithColor(context, color)

    @JvmStatic
    fun setSubstringTypeface(text: String, substring: String, typeface: Typeface?): SpannableString =
        text.setSubstringTypeface(substring, typeface)

    @JvmStatic
    fun applyMultipleSpan(text: String, firstSpanList: List<Any>, secondSpanList: List<Any>): SpannableString =
        text.applyMultipleSpan(firstSpanList, secondSpanList)

    @JvmStatic
    fun makeDoubleSpanTextClickable(
        text: String,
        context: Context?,
        firstClickableSpan: ClickableSpan?,
        secondClickableSpan: ClickableSpan?,
        @StyleRes linkAppearance: Int,
    ): SpannableStringBuilder = text.makeDoubleSpanTextClickable(context, firstClickableSpan, secondClickableSpan, linkAppearance)

    @JvmStatic
    @JvmOverloads
    fun makeSpanTextClickable(
        text: String,
        context: Context,
        clickableSpan: ClickableSpan,
        @StyleRes linkAppearance: Int? = null,
    ): SpannableStringBuilder = text.makeSpanTextClickable(context, clickableSpan, linkAppearance)

    @JvmStatic
    @JvmOverloads
    fun makeSubStringClickable(
        text: String,
        context: Context,
        subString: String,
        clickableSpan: ClickableSpan,
        @StyleRes linkAppearance: Int? = null,
    ): CharSequence = text.makeSubStringClickable(context, subString, clickableSpan, linkAppearance)

    @JvmStatic
    fun composeCountryFlagEmojiString(countryCode: String?): String? = countryCode.composeCountryFlagEmojiString()
}

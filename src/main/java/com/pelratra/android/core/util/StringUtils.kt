package com.pelratra.android.core.util

import android.text.Spanned
import android.text.TextUtils
import androidx.core.text.HtmlCompat
import com.google.gson.Gson
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.URLEncoder
import java.text.NumberFormat
import java.util.Locale
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Null-safe string helpers. Null and empty strings are treated alike unless a method says
 * otherwise.
 */
object StringUtils {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    /**
     * True when the text has at least one character that is not whitespace.
     */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()

    @JvmStatic
    fun isAllStringsNullOrEmpty(vararg texts: CharSequence?): Boolean = texts.all { it.isNullOrEmpty() }

    @JvmStatic
    fun emptyIfNull(text: String?): String = text ?: ""

    /**
     * The trimmed text, or null when nothing is left.
     */
    @JvmStatic
    fun trimToNull(text: String?): String? = text?.trim()?.ifEmpty { null }

    @JvmStatic
    fun eq(first: String?, second: String?): Boolean = first == second

    /**
     * Compares the characters of two texts of any CharSequence type.
     */
    @JvmStatic
    fun contentEquals(first: CharSequence?, second: CharSequence?): Boolean = TextUtils.equals(first, second)

    @JvmStatic
    fun join(separator: CharSequence, items: Iterable<*>): String = items.joinToString(separator)

    @JvmStatic
    fun repeat(text: String, count: Int): String = if (count > 0) text.repeat(count) else ""

    /**
     * The number in the current locale's digits and grouping.
     */
    @JvmStatic
    fun formatIntForDisplay(value: Int): String = NumberFormat.getIntegerInstance(Locale.getDefault()).format(value.toLong())

    @JvmStatic
    fun fromHtml(html: String?): Spanned = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)

    @JvmStatic
    fun urlEncodeUtf8(text: String): String = URLEncoder.encode(text, "UTF-8")

    @JvmStatic
    fun isValidEmailAddress(email: CharSequence?): Boolean = EmailValidator().isValidEmailAddress(email)

    /**
     * Only the digits of the text, in order.
     */
    @JvmStatic
    fun retainDigits(text: String?): String = text.orEmpty().filter { it.isDigit() }

    /**
     * The first character of the text as a string, or an empty string for an empty text.
     */
    @JvmStatic
    fun firstOfString(text: String?): String = text?.take(1).orEmpty()

    /**
     * The heading of the list section the text sorts under: its first character, upper-cased.
     */
    @JvmStatic
    fun getListSectionHeading(text: String?): String = firstOfString(text?.trimStart()).uppercase(Locale.getDefault())

    /**
     * The object as Gson JSON, gzipped.
     */
    @JvmStatic
    fun gzipGsonObject(gson: Gson, value: Any?): ByteArray {
        val bytes = ByteArrayOutputStream()
        OutputStreamWriter(GZIPOutputStream(bytes), Charsets.UTF_8).use { writer -> gson.toJson(value, writer) }
        return bytes.toByteArray()
    }

    /**
     * Reads an object written by [gzipGsonObject].
     */
    @JvmStatic
    fun <T> gunzipGsonObject(gson: Gson, bytes: ByteArray, type: Class<T>): T =
        InputStreamReader(GZIPInputStream(ByteArrayInputStream(bytes)), Charsets.UTF_8).use { reader ->
            gson.fromJson(reader, type)
        }
}

/*
 * Implements EditableText by wrapping a character sequence and delegating length, indexing,
 * slicing and toString to it. It also holds a selection and an optional composition, both clamped
 * to the text bounds. Equality requires the same selection, composition and text content.
 */
package text.field

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.coerceIn
import com.pelratra.android.core.util.StringUtils

/** @see EditableText */
internal class EditableTextImpl(
    private val text: CharSequence,
    selection: TextRange,
    composition: TextRange?,
) : EditableText {
    /**
     * Out-of-range ends are clamped: for text of length 3, a selection of (1, 10) becomes (1, 3).
     */
    override val selection: TextRange = selection.coerceIn(0, text.length)

    val composition: TextRange? = composition?.coerceIn(0, text.length)

    fun contentEquals(other: CharSequence): Boolean {
        return StringUtils.contentEquals(text, other)
    }

    override operator fun get(index: Int): Char {
        return text[index]
    }

    override val length: Int
        get() = text.length

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final and the check needs the exact same class, so any other EditableText
        // implementation never equals this one.
        if (other == null || this::class != other::class) return false

        other as EditableTextImpl

        if (selection != other.selection) return false
        if (composition != other.composition) return false
        if (!contentEquals(other.text)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + (composition?.hashCode() ?: 0)
        return result
    }

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        return text.subSequence(startIndex, endIndex)
    }

    override fun toString(): String {
        return text.toString()
    }
}

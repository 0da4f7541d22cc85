/*
 * Input filter for name fields that treats letters and spaces as valid and any other character,
 * dash and apostrophe included, as invalid.
 */
package app.pending

import android.text.InputFilter
import android.text.Spanned

class NameInputFilter : InputFilter {

    private fun isInvalidCharacter(c: Char): Boolean {
        return (!Character.isLetter(c) && c != ' ') || c == DASH || c == APOSTROPHE
    }

    /**
     * Returning null, when no character in the range is invalid, accepts the typed text unchanged.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        var offendingSubSequence: CharSequence? = null
        for (index in start..end - 1) {
            if (isInvalidCharacter(source[index])) {
                offendingSubSequence = source.subSequence(start, index - start)
            }
        }
        return offendingSubSequence
    }

    companion object {
        const val DASH = '-'
        const val APOSTROPHE = '\''
    }
}

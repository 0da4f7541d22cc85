package cardsupport

import android.text.Editable
import android.text.TextWatcher

/**
 * Groups the digits of a card number in fours while typing: "4111111111111111" shows as
 * "4111 1111 1111 1111". The spaces are dropped again before the number is sent.
 */
class CardNumberFormatter : TextWatcher {

    private var isFormatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        if (isFormatting) return
        isFormatting = true
        val digits = s.filter { it != ' ' }
        val formatted = digits.chunked(GROUP_SIZE).joinToString(" ")
        if (formatted != s.toString()) {
            s.replace(0, s.length, formatted)
        }
        isFormatting = false
    }

    private companion object {
        const val GROUP_SIZE = 4
    }
}

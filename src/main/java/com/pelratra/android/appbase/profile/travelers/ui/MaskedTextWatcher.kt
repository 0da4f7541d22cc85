/*
 * When the field holds the mask value and the user types, this watcher replaces the whole text
 * with only the typed characters. The three callbacks run in a fixed order and pass state through
 * the two fields: beforeTextChanged detects the mask, onTextChanged captures the typed text and
 * afterTextChanged applies it.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.text.Editable
import android.text.TextWatcher

class MaskedTextWatcher<T : Any>(
    private val mask: T,
    private val parse: (String) -> T?
) : TextWatcher {

    private var isMaskChange = false
    private var entered: String = ""

    override fun afterTextChanged(s: Editable?) {
        val entered = isMaskChange to this.entered

        // Cleared before replace, because replace re-enters this watcher and must find no pending
        // change.
        isMaskChange = false
        this.entered = ""

        if (entered.first && s != null) {
            s.replace(0, s.length, entered.second)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        val str = s?.toString() ?: ""
        val value = parse(str)

        isMaskChange = value == mask
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (isMaskChange) {
            val str = s?.toString() ?: ""

            entered =
                if (start + count <= str.length) {
                    str.substring(start, start + count)
                } else {
                    ""
                }

            // Typed text that itself parses to the mask leaves the field untouched.
            val value = parse(entered)

            if (value == mask) {
                isMaskChange = false
            }
        }
    }

}

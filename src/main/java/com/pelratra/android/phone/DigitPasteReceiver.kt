package com.pelratra.android.phone

import android.view.View
import android.widget.EditText
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnReceiveContentListener

/**
 * Order of digits sets paste order: character i goes to digits[i].
 */
class DigitPasteReceiver(private val digits: List<EditText>) : OnReceiveContentListener {

    private fun processPaste(payload: ContentInfoCompat) {
        // Get the clip's text and apply it to each digit
        var pasteContent = ""

        // Step 1. Determine the clip's complete text
        for (i in 0 until payload.clip.itemCount) {
            pasteContent += payload.clip.getItemAt(i).text

            // Break if we have enough digits
            if (pasteContent.length >= digits.size) {
                // Characters past digits.size are dropped. With six fields, "12345678" fills "1"
                // to "6"; "123" fills only the first three and leaves the rest unchanged.
                break
            }
        }

        // Step 2. Set each digit from pasteContent
        val digitsCountToUse = minOf(pasteContent.length, digits.size)
        // Characters are not filtered, so a letter or space is written into its field as is.
        repeat(digitsCountToUse) { i ->
            digits[i].setText(pasteContent[i].toString())
        }
    }

    /**
     * The UI entrypoint for what happens when paste is "implicitly" used.
     */
    override fun onReceiveContent(view: View, payload: ContentInfoCompat): ContentInfoCompat? {
        // Only handle text coming from the clipboard
        if (payload.source == ContentInfoCompat.SOURCE_CLIPBOARD && payload.clip.description.hasMimeType("text/*")) {
            processPaste(payload)

            // Return null to indicate that we consumed the payload
            return null
        }
        // Other sources, including autofill and the input method, get the payload back for default
        // handling.
        return payload
    }
}

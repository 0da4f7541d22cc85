package com.pelratra.android.phone

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.pelratra.android.core.viewmodel.SingleLiveEvent

/**
 * One instance per digit field; nextView is null for the last field.
 */
class VerificationCodeTextWatcher(
    private val nextView: View?,
    private val isLastTextView: Boolean = false,
    private val hideKeyboardCommand: SingleLiveEvent<Unit>?
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Nothing to do
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Nothing to do
    }

    override fun afterTextChanged(editable: Editable) {
        // We use the same watcher for each position in the verification code layout, where we want to
        // automatically focus on the next digit. However, we will check to see if it is the end of the
        // code, in which case we hide the keyboard.
        val text = editable.toString()

        // The last field hides the keyboard on any non-empty text and never moves focus.
        if (isLastTextView && text.isNotEmpty()) {
            hideKeyboardCommand?.call()
        } else if (text.length == 1) {
            // Focus moves only at exactly one character; clearing the field or reaching two
            // characters keeps focus here.
            nextView?.requestFocus()
        }
    }
}

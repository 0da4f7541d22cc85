/*
 * Wires one of six verification-code fields. It finds the field's neighbours by identity among the
 * six digit fields and installs a text watcher that moves focus forward, or fires the
 * hide-keyboard command on the sixth field. It also adds a paste receiver that spreads text across
 * all six fields, and on fields two to six a backspace listener that clears and focuses the
 * previous field. Each call adds another text watcher, so repeated calls on one field stack
 * watchers.
 */
package com.pelratra.android.phone

import android.widget.EditText
import androidx.core.view.ViewCompat
import com.pelratra.android.core.viewmodel.SingleLiveEvent

fun setVerificationCodeListeners(
    textView: EditText,
    hideKeyboardCommand: SingleLiveEvent<Unit>? = null,
    verificationCodeDigit1: EditText,
    verificationCodeDigit2: EditText,
    verificationCodeDigit3: EditText,
    verificationCodeDigit4: EditText,
    verificationCodeDigit5: EditText,
    verificationCodeDigit6: EditText,
) {
    // Matching uses reference identity (===). The sixth field, or a field that is none of the six,
    // gets no next view, so its watcher never moves focus.
    val nextView = when {
        textView === verificationCodeDigit1 -> verificationCodeDigit2
        textView === verificationCodeDigit2 -> verificationCodeDigit3
        textView === verificationCodeDigit3 -> verificationCodeDigit4
        textView === verificationCodeDigit4 -> verificationCodeDigit5
        textView === verificationCodeDigit5 -> verificationCodeDigit6
        else -> null
    }

    val previousView = when {
        textView === verificationCodeDigit2 -> verificationCodeDigit1
        textView === verificationCodeDigit3 -> verificationCodeDigit2
        textView === verificationCodeDigit4 -> verificationCodeDigit3
        textView === verificationCodeDigit5 -> verificationCodeDigit4
        textView === verificationCodeDigit6 -> verificationCodeDigit5
        else -> null
    }

    // Set the text watcher for auto focus to move
    textView.addTextChangedListener(
        VerificationCodeTextWatcher(
            nextView,
            isLastTextView = textView === verificationCodeDigit6,
            hideKeyboardCommand = hideKeyboardCommand
        )
    )
    // Set the content receiver to handle pasting (including autofills)
    ViewCompat.setOnReceiveContentListener(
        textView,
        arrayOf("text/*"),
        DigitPasteReceiver(
            listOf(
                verificationCodeDigit1,
                verificationCodeDigit2,
                verificationCodeDigit3,
                verificationCodeDigit4,
                verificationCodeDigit5,
                verificationCodeDigit6
            )
        )
    )

    // Handle the backspace key on the keyboard, to clear the previous view
    if (previousView != null) {
        // The first field has no previous view, so it gets no key listener and backspace keeps its
        // default handling.
        textView.setOnKeyListener(BackspaceKeyListener(textView, previousView))
    }
}

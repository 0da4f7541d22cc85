@file:JvmName("TextInputLayoutKt")

package com.pelratra.android.core.ui.tooling.widget.text

import com.google.android.material.textfield.TextInputLayout

/**
 * Get the text from the TextInputLayout's [TextInputLayout.editText].
 *
 * @return the string "null" if there is no EditText
 */
fun TextInputLayout.getText(): String {
    // With no EditText the safe call yields null, and toString turns it into "null", not an empty
    // string.
    return editText?.text.toString()
}

/**
 * Set the text into the TextInputLayout's [TextInputLayout.editText],
 * taking no action if there is no EditText.
 *
 * @return [Unit] if there is an EditText, null otherwise
 */
fun TextInputLayout.setText(text: CharSequence?): Unit? {
    // A null result means there was no EditText and nothing was set.
    return editText?.setText(text)
}

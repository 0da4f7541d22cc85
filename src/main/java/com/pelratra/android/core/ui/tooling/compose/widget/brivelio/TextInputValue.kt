/*
 * Pairs a text input's current value with its change callback, as either a TextFieldValue or a
 * plain String.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.ui.text.input.TextFieldValue

sealed interface TextInputValue {
    data class TextValue(val value: TextFieldValue, val onValueChange: (TextFieldValue) -> Unit) : TextInputValue
    data class StringValue(val value: String, val onValueChange: (String) -> Unit) : TextInputValue
}

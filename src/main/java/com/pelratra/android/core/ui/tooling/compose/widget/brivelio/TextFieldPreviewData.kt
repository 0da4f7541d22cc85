/*
 * Input for text field previews. The defaults describe an empty, enabled, unfocused field with a
 * placeholder, a "Label" label and no error.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

internal data class TextFieldPreviewData(
    val text: String = "",
    val errorText: String? = null,
    val isError: Boolean = false,
    val placeholder: String = "Type your text here",
    val variant: BrivelioTextFieldStyle = BrivelioTextFieldStyle.default,
    val enabled: Boolean = true,
    val isCompleted: Boolean = false,
    val focused: Boolean = false,
    val label: String? = "Label",
)

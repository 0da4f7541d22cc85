/*
 * Closed set of three text field variants, each a singleton object.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

sealed interface TextFieldVariant {
    data object Default : TextFieldVariant
    data object Disabled : TextFieldVariant
    data object Chart : TextFieldVariant
}

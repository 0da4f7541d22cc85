/*
 * Holds the immutable state that the text field catalog screen renders: the username and its error
 * text, the chosen dropdown label, and the dropdown options.
 */
package com.pelratra.android.admin.catalog.ui.textfield

import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.DropDownItem
import com.pelratra.android.core.ui.state.UiState

data class TextFieldUiState(
    val userName: String = "",
    val userNameErrorText: String? = null,
    val selectedDropDownText: String? = null,
    val dropdownItems: List<DropDownItem> = emptyList()
) : UiState

package com.pelratra.android.admin.cookies.ui

import androidx.compose.ui.text.input.TextFieldValue
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.DropDownItem

/**
 * The add cookie dialog's form: a regular cookie typed in full, or a meta/debug cookie whose name
 * is picked from the names already known for its type.
 */
sealed interface AddCookieState {
    val currentType: CookieFilterType
    val isValid: Boolean

    data class AddCookieFormState(
        val name: TextFieldValue = TextFieldValue(),
        val value: TextFieldValue = TextFieldValue(),
        val domain: TextFieldValue = TextFieldValue(),
        val path: TextFieldValue = TextFieldValue(),
        override val isValid: Boolean = false,
    ) : AddCookieState {
        override val currentType: CookieFilterType = CookieFilterType.REGULAR
    }

    data class MetaCookieState(
        override val currentType: CookieFilterType = CookieFilterType.META,
        val isLoading: Boolean = false,
        val options: List<DropDownItem> = emptyList(),
        val selectedName: String? = null,
        val value: TextFieldValue = TextFieldValue(),
        val errorMessage: String? = null,
        override val isValid: Boolean = false,
    ) : AddCookieState
}

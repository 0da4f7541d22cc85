/*
 * Holds everything the deep-link testing screen renders. The two derived flags follow from
 * nullable fields, so the view model sets only errorDialogText and action.
 */
package com.pelratra.android.admin.linking

import androidx.compose.ui.text.AnnotatedString
import com.pelratra.android.core.deeplink.DeepLinkAction
import com.pelratra.android.core.ui.state.UiState

data class DeeplinkTestingUiState(
    val uri: String? = null,
    val uriErrorText: String? = null,
    val action: DeepLinkAction? = null,
    val errorDialogText: String? = null,
    val actionText: AnnotatedString = AnnotatedString("")
) : UiState {
    val showErrorDialog: Boolean
        get() = errorDialogText != null
    val isActionHandleButtonEnabled: Boolean
        get() = action != null
}

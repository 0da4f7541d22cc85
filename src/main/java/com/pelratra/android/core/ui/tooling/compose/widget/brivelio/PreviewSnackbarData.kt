/*
 * Gives previews a snackbar data object that rebuilds its visuals from its own four fields on each
 * read and does nothing when its action or dismiss is triggered.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/**
 * Contains a visuals data passed to [PreviewSnackbarVisuals] presets and invokes actions.
 */
data class PreviewSnackbarData(
    val message: String = "",
    val actionLabel: String? = null,
    val withDismissAction: Boolean = false,
    val duration: SnackbarDuration = SnackbarDuration.Long,
) : SnackbarData {
    /**
     * Each read makes a new PreviewSnackbarVisuals from the current field values.
     */
    override val visuals: SnackbarVisuals
        get() = PreviewSnackbarVisuals(
            message = message,
            actionLabel = actionLabel,
            withDismissAction = withDismissAction,
            duration = duration,
        )

    /**
     * Does nothing, so pressing the action or dismissing changes no state.
     */
    override fun performAction() {}

    override fun dismiss() {}
}

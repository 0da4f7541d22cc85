package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/**
 * Contains visuals data for host's [PreviewSnackbar] presets.
 */
data class PreviewSnackbarVisuals(
    override val message: String = "",
    override val actionLabel: String? = null,
    override val withDismissAction: Boolean = false,
    override val duration: SnackbarDuration = SnackbarDuration.Long,
) : SnackbarVisuals

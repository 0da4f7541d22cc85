package com.pelratra.android.core.ui.tooling.compose.message

import androidx.compose.material3.SnackbarDuration
import java.util.UUID

/**
 * Represents a UI message.
 */
data class UiMessage(
    val text: String,
    val actionLabel: String? = null,
    val withDismissAction: Boolean = false,
    val duration: SnackbarDuration = if (actionLabel != null) SnackbarDuration.Indefinite else SnackbarDuration.Short,
    val onDismissed: (() -> Unit)? = null,
    val onActionPerformed: (() -> Unit)? = null,
    val id: Long = UUID.randomUUID().mostSignificantBits,
)

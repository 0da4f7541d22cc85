package com.pelratra.android.core.ui.tooling.compose.message

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Remembers a [SnackbarHostState] across recompositions.
 */
@Composable
fun rememberSnackbarHostState(): SnackbarHostState {
    // Keeps one instance across recompositions so pending snackbars are not lost.
    return remember { SnackbarHostState() }
}

/**
 * Shows a snackbar presenting a [UiMessage].
 *
 * @param message message to show
 * @return result
 */
suspend fun SnackbarHostState.showSnackbar(message: UiMessage): SnackbarResult {
    // Suspends until the snackbar is dismissed or its action tapped; an Indefinite duration waits
    // on the user.
    return showSnackbar(
        message = message.text,
        actionLabel = message.actionLabel,
        withDismissAction = message.withDismissAction,
        duration = message.duration,
    )
}

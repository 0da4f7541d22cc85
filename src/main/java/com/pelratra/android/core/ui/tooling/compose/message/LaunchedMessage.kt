package com.pelratra.android.core.ui.tooling.compose.message

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Show a [message] once using the collected or manually-created [snackbarHostState].
 *
 * @param message the message to show
 * @param snackbarHostState the snackbar host state
 * @param onDurationChanged callback invoked with the message id once the snackbar has finished
 */
@Composable
fun LaunchedMessageWith(
    message: UiMessage? = null,
    snackbarHostState: SnackbarHostState,
    onDurationChanged: ((Long) -> Unit)? = null,
) {
    message?.let {
        // Keyed on message, so a new message cancels the running snackbar and restarts; an equal
        // message is not shown again.
        LaunchedEffect(message) {
            val result = snackbarHostState.showSnackbar(it)
            // Runs once the snackbar ends, before the dismiss or action callback.
            onDurationChanged?.invoke(it.id)
            when (result) {
                SnackbarResult.Dismissed -> it.onDismissed?.invoke()
                SnackbarResult.ActionPerformed -> it.onActionPerformed?.invoke()
            }
        }
    }
}

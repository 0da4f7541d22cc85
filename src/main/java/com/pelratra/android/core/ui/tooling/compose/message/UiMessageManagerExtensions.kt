/*
 * Feeds UI messages from a flow to a snackbar host by collecting the latest value as Compose state
 * and passing it to another LaunchedMessageWith overload that takes the message directly. The
 * manager variant also clears each message by its id, in a coroutine launched on the given scope,
 * when the duration callback fires.
 */
package com.pelratra.android.core.ui.tooling.compose.message

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The collected state starts at null, so the overload gets no message until the flow emits.
 */
@Composable
fun LaunchedMessageWith(message: Flow<UiMessage?>, snackbarHostState: SnackbarHostState) {
    LaunchedMessageWith(message = message.collectAsState(null).value, snackbarHostState = snackbarHostState)
}

/**
 * Clears the message once it has been shown.
 */
@Composable
fun LaunchedMessageWith(
    uiMessageManager: UiMessageManager,
    scope: CoroutineScope = rememberCoroutineScope(),
    snackbarHostState: SnackbarHostState,
) {
    // The default scope is remembered, so clearing coroutines are tied to this composition's
    // lifetime.
    LaunchedMessageWith(
        message = uiMessageManager.message.collectAsState(null).value,
        onDurationChanged = { messageId -> scope.launch { uiMessageManager.clearMessage(messageId) } },
        snackbarHostState = snackbarHostState,
    )
}

/*
 * Two composable overloads connect a ComposeViewModel's three flows to a screen. Actions go to the
 * hosting activity or fragment, commands go to a caller callback, and messages go to a snackbar
 * host. The overloads differ only in the host type given to LaunchedActionWith.
 */
package com.pelratra.android.appbase

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dispatch.BaseCommand
import com.pelratra.android.core.ui.tooling.compose.LaunchedActionWith
import com.pelratra.android.core.ui.tooling.compose.LaunchedCommandWith
import com.pelratra.android.core.ui.tooling.compose.message.LaunchedMessageWith
import com.pelratra.android.core.ui.tooling.compose.message.rememberSnackbarHostState

/**
 * The snackbar state defaults to a remembered one, and onCommand defaults to a no-op, so commands
 * are ignored unless a callback is passed.
 */
@Composable
fun LaunchedFor(
    viewModel: ComposeViewModel,
    activity: FragmentActivity,
    snackbarHostState: SnackbarHostState = rememberSnackbarHostState(),
    onCommand: (BaseCommand) -> Unit = {}
) {
    // Handles the actions, commands and messages that come from the given view model.
    LaunchedActionWith(viewModel.action, activity)
    LaunchedCommandWith(viewModel.command, onCommand)
    LaunchedMessageWith(viewModel.message, snackbarHostState)
}

/**
 * This is the fragment-hosted twin of the activity overload above.
 */
@Composable
fun LaunchedFor(
    viewModel: ComposeViewModel,
    fragment: Fragment,
    snackbarHostState: SnackbarHostState = rememberSnackbarHostState(),
    onCommand: (BaseCommand) -> Unit = {}
) {
    // Handles the actions, commands and messages that come from the given view model.
    LaunchedActionWith(viewModel.action, fragment)
    LaunchedCommandWith(viewModel.command, onCommand)
    LaunchedMessageWith(viewModel.message, snackbarHostState)
}

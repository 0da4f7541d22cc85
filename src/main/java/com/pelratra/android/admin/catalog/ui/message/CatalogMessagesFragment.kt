/*
 * Hosts the catalog's messages screen as a Compose view inside a fragment, driven by a
 * CatalogViewModel shared across the activity. Inside the composable it collects UI state and
 * hands the fragment and view model to the shared navigation, action and message launchers. It
 * also collects the view model's commands while the lifecycle is at least STARTED and answers each
 * test command with a snackbar. Screen events go back to the view model through eventSink.
 */
package com.pelratra.android.admin.catalog.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import com.pelratra.android.admin.catalog.ui.CatalogThemedScaffold
import com.pelratra.android.admin.catalog.ui.CatalogViewModel
import com.pelratra.android.common.ui.navigation.LaunchedNavigationRegistration
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.compose.LaunchedActionWith
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import com.pelratra.android.core.ui.tooling.compose.message.LaunchedMessageWith
import com.pelratra.android.core.ui.tooling.compose.message.rememberSnackbarHostState
import com.pelratra.android.core.ui.tooling.compose.message.showSnackbar
import com.pelratra.android.core.util.AppLog
import app.navigation2.navigateBack
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import screens.Screens.CatalogScreen.KAMELEON_CATALOG_MESSAGES

/**
 * Implements NavigationHost by delegating to a NavigationDelegate, so the fragment itself can be
 * passed as the host to the navigation and action launchers.
 */
class CatalogMessagesFragment : BaseFragment(), NavigationHost by NavigationDelegate() {

    /**
     * Scoped to the activity, so other fragments of the same activity get this same
     * CatalogViewModel instance and its state.
     */
    internal val viewModel by activityViewModel<CatalogViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView = createComposeView {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // Created once here so the message launcher, the command handler and the scaffold all use
        // the same host.
        val snackbarHostState = rememberSnackbarHostState()

        // Navigation
        LaunchedNavigationRegistration(this, viewModel)

        // Actions
        LaunchedActionWith(viewModel.action, this)

        // Messages
        LaunchedMessageWith(viewModel.message, snackbarHostState)

        // Commands
        val command = viewModel.command
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        val state = Lifecycle.State.STARTED
        // The effect restarts whenever the command flow, the lifecycle or the target state
        // changes.
        LaunchedEffect(command, lifecycle, state) {
            // Collection pauses when the lifecycle drops below STARTED and resumes on return.
            command.flowWithLifecycle(lifecycle, state).collect {
                when (it) {
                    is CatalogMessageCommand.CatalogMessageTestCommand -> {
                        AppLog.debug(message = "CatalogMessageTestCommand: ${it.message}")
                        // Dismisses any visible snackbar first, so the new message is not left
                        // waiting behind it.
                        snackbarHostState.currentSnackbarData?.dismiss()
                        snackbarHostState.showSnackbar(it.message)
                    }
                }
            }
        }

        // UI
        CatalogThemedScaffold(
            titleResId = KAMELEON_CATALOG_MESSAGES,
            state = uiState,
            snackbarHostState = snackbarHostState,
            onNavigationClick = ::navigateBack,
            onOpenSettings = viewModel::showThemeSettings,
        ) {
            // The scaffold's content padding is applied so the screen stays clear of the
            // scaffold's bars.
            CatalogMessagesScreen(
                modifier = Modifier.padding(it),
                onEvent = viewModel::eventSink
            )
        }
    }
}

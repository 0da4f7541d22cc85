/*
 * Hosts the deep link testing screen in a fragment whose view is a ComposeView. The composable
 * content collects the view model's UI state, starts listeners for navigation, one-off actions and
 * messages, and passes each screen callback to a view model method. Back navigation is handled by
 * the fragment itself.
 */
package com.pelratra.android.admin.linking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation2.navigateBack
import app.session.AdminStrings
import com.pelratra.android.common.ui.navigation.LaunchedNavigationRegistration
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.compose.LaunchedActionWith
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import com.pelratra.android.core.ui.tooling.compose.message.LaunchedMessageWith
import com.pelratra.android.core.ui.tooling.compose.message.rememberSnackbarHostState
import org.koin.androidx.navigation.koinNavGraphViewModel

/**
 * NavigationHost members are forwarded to a NavigationDelegate created for each fragment instance.
 */
class DeepLinkTestingFragment : BaseFragment(), NavigationHost by NavigationDelegate() {

    // Resolved from Koin, scoped to the back stack entry of the deep link testing destination
    private val viewModel by koinNavGraphViewModel<DeepLinkTestingViewModel>(AdminStrings.Navigation.deepLinkTestingFragment)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = createComposeView {
        // With lifecycle-aware collection, state is only read while the fragment's lifecycle is at
        // least STARTED.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // The same host goes to the message listener and to the screen, so view model messages
        // show in the screen's snackbar.
        val snackbarHostState = rememberSnackbarHostState()

        // Navigation and one-off action streams are handled with this fragment as the target.
        LaunchedNavigationRegistration(this@DeepLinkTestingFragment, viewModel)
        LaunchedActionWith(viewModel.action, this@DeepLinkTestingFragment)
        LaunchedMessageWith(viewModel.message, snackbarHostState)

        // Parse maps to onUriSubmitted and handle-action maps to onActionHandlingRequested. The
        // navigation icon calls navigateBack directly and does not go through the view model.
        DeepLinkTestingScreen(
            state = uiState,
            snackbarHostState = snackbarHostState,
            onUriChange = viewModel::onUriChange,
            onDismissErrorDialog = viewModel::onDismissErrorDialog,
            onParseClicked = viewModel::onUriSubmitted,
            onHandleActionClicked = viewModel::onActionHandlingRequested,
            onNavigationClick = { this@DeepLinkTestingFragment.navigateBack() },
        )
    }
}

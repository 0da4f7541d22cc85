/*
 * Shows the admin experiments screen inside a fragment whose view is a ComposeView. The
 * composition gets the view model and collects its UI state. It registers navigation, action and
 * message effects, then renders AdminExperimentsScreen. Screen events go to the view model through
 * submitEvent, and resulting state returns through uiState.
 */
package com.pelratra.android.admin.features.experiment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation2.navigateBack
import com.pelratra.android.common.ui.navigation.LaunchedNavigationRegistration
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.compose.LaunchedActionWith
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import com.pelratra.android.core.ui.tooling.compose.message.LaunchedMessageWith
import com.pelratra.android.core.ui.tooling.compose.message.rememberSnackbarHostState
import org.koin.androidx.compose.koinViewModel

class AdminExperimentsFragment : BaseFragment(), NavigationHost by NavigationDelegate() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = createComposeView {

        // The view model is owned by the activity, so it outlives this fragment's view and is
        // shared with other callers using the same owner.
        val viewModel: AdminExperimentsViewModel = koinViewModel(viewModelStoreOwner = requireActivity())

        // The state is collected only while the lifecycle is active.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // One remembered instance feeds both the message effect and the screen, so messages show
        // in this screen's host.
        val snackbarHostState = rememberSnackbarHostState()

        LaunchedNavigationRegistration(this, viewModel)
        LaunchedActionWith(viewModel.action, this)
        LaunchedMessageWith(viewModel.message, snackbarHostState = snackbarHostState)

        // Back navigation runs directly here rather than through the view model.
        AdminExperimentsScreen(
            state = uiState,
            snackbarHost = snackbarHostState,
            onNavigationClick = { navigateBack() },
            eventSink = viewModel::submitEvent,
        )

    }
}

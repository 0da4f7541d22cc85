/*
 * Hosts the client properties screen as a Compose view, taking its view model from Koin. The
 * collected UI state and one snackbar host state feed AdminClientPropertiesScreen, while launched
 * effects connect the view model's navigation, action and message streams to this fragment and the
 * snackbar. Screen events go to submitEvent; the navigation click alone is handled by the
 * fragment, which navigates back.
 */
package com.pelratra.android.admin.features.client.ui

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

class AdminClientPropertiesFragment : BaseFragment(), NavigationHost by NavigationDelegate() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        createComposeView {
            // The view model is scoped to the hosting activity
            val viewModel = koinViewModel<AdminClientPropertiesViewModel>(viewModelStoreOwner = requireActivity())
            // Collection pauses while the lifecycle is below STARTED; each new state recomposes
            // the screen.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // The same instance goes to LaunchedMessageWith and the screen, so posted messages
            // show in the screen's snackbar host.
            val snackbarHostState = rememberSnackbarHostState()

            LaunchedNavigationRegistration(this@AdminClientPropertiesFragment, viewModel)
            LaunchedActionWith(viewModel.action, this@AdminClientPropertiesFragment)
            LaunchedMessageWith(viewModel.message, snackbarHostState)

            AdminClientPropertiesScreen(
                state = uiState,
                snackbarHostState = snackbarHostState,
                onNavigationClick = this@AdminClientPropertiesFragment::navigateBack,
                onEvent = { viewModel.submitEvent(it) }
            )
        }
}

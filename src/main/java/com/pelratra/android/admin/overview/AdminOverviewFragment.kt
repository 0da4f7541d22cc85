/*
 * Shows the admin overview as a Compose screen inside a fragment. The view model supplies state,
 * one-off actions and messages, and these are collected inside the composition. Item clicks and
 * resumes go back to the view model, while back presses go to the fragment's own navigation.
 */
package com.pelratra.android.admin.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation2.navigateBack
import com.pelratra.android.common.ui.navigation.LaunchedNavigationRegistration
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.core.ui.tooling.compose.LaunchedActionWith
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import com.pelratra.android.core.ui.tooling.compose.message.LaunchedMessageWith
import com.pelratra.android.core.ui.tooling.compose.message.rememberSnackbarHostState
import org.koin.androidx.compose.koinViewModel

/**
 * Navigation host behaviour is delegated to a NavigationDelegate created once for each fragment
 * instance.
 */
class AdminOverviewFragment : Fragment(), NavigationHost by NavigationDelegate() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return createComposeView {
            // The view model is shared with the hosting activity
            val viewModel: AdminOverviewViewModel = koinViewModel(viewModelStoreOwner = requireActivity())
            // Collection pauses while the fragment lifecycle is below STARTED, and each new state
            // recomposes the screen.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            val snackBarHostState = rememberSnackbarHostState()

            // The fragment is passed as the target for navigation and actions, and messages go to
            // the same snackbar host state that the screen renders.
            LaunchedNavigationRegistration(this@AdminOverviewFragment, viewModel)
            LaunchedActionWith(viewModel.action, this@AdminOverviewFragment)
            LaunchedMessageWith(viewModel.message, snackBarHostState)
            // Runs on every resume, including the first, so the state is reloaded each time the
            // fragment comes back to the foreground.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                viewModel.reload()
            }

            AdminOverviewScreen(
                uiState = uiState,
                onBack = this@AdminOverviewFragment::navigateBack,
                snackbarHostState = snackBarHostState,
                onItemClicked = viewModel::onItemClicked,
            )
        }
    }
}

/*
 * Shows an admin server-features Compose screen inside a fragment. The view model's state stream
 * drives the screen, and launched effects consume its action and message streams. Actions are
 * handled against this fragment, and messages appear in a snackbar. User events go back to the
 * view model through submitEvent.
 */
package com.pelratra.android.admin.features.server.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelratra.android.common.ui.navigation.LaunchedNavigationRegistration
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.compose.LaunchedActionWith
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import com.pelratra.android.core.ui.tooling.compose.message.LaunchedMessageWith
import com.pelratra.android.core.ui.tooling.compose.message.rememberSnackbarHostState
import app.navigation2.navigateBack
import org.koin.androidx.compose.koinViewModel

class AdminServerFeaturesFragment : BaseFragment(),
    NavigationHost by NavigationDelegate() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        createComposeView {
            // The view model is scoped to the hosting activity
            val vm: AdminServerFeaturesViewModel = koinViewModel(viewModelStoreOwner = requireActivity())
            // Collection pauses while the lifecycle is below STARTED, so the screen redraws only
            // while visible.
            val uiState by vm.uiState.collectAsStateWithLifecycle()
            // The remembered host state is shared by the message effect below and the screen, so
            // queued messages appear in that screen's snackbar.
            val snackbarHostState = rememberSnackbarHostState()

            // Register navigation for the view model
            LaunchedNavigationRegistration(this@AdminServerFeaturesFragment, vm)

            // Handle ViewModel actions
            LaunchedActionWith(vm.action, this@AdminServerFeaturesFragment)
            LaunchedMessageWith(vm.message, snackbarHostState)

            AdminServerFeaturesScreen(
                state = uiState,
                snackbarHostState = snackbarHostState,
                onNavigationClick = { navigateBack() },
                eventSink = vm::submitEvent,
            )
        }

}

/*
 * Shows the options screen in Compose and connects it to a view model that lives on this
 * destination's navigation back-stack entry. The view model is initialised once on first creation,
 * and its UI state is collected and passed to the screen. The screen sends user events back
 * through onEvent, while the view model's navigation, action and message streams are handled by
 * launched helpers.
 */
package com.pelratra.android.mivatro.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.pelratra.android.appbase.AppResources.NavigationIds
import com.pelratra.android.common.ui.navigation.LaunchedNavigationRegistration
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.compose.LaunchedActionWith
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import com.pelratra.android.core.ui.tooling.compose.message.LaunchedMessageWith
import com.pelratra.android.core.ui.tooling.compose.message.rememberSnackbarHostState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * NavigationHost is implemented by handing its calls to the NavigationDelegate instance.
 */
class MivaTroOptionsFragment :
    BaseFragment(),
    NavigationHost by NavigationDelegate() {
    // Scoped to the back stack entry of this destination
    private val viewModel by viewModel<MivaTroOptionsViewModel>(
        ownerProducer = { findNavController().getBackStackEntry(NavigationIds.mivaTroOptionsFragment) },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = createComposeView {
        // The Unit key runs this effect once per composition; savedInstanceState comes from the
        // enclosing onCreateView call.
        LaunchedEffect(Unit) {
            // Don't re-initialize if we're resuming from a background / config change
            if (savedInstanceState == null) viewModel.init()
        }

        // Collection pauses while the fragment's lifecycle is below STARTED and resumes after.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // The same host state goes to both the message launcher and the screen, so messages appear
        // in the screen's snackbar host.
        val snackbarHostState = rememberSnackbarHostState()

        LaunchedNavigationRegistration(this@MivaTroOptionsFragment, viewModel)

        LaunchedActionWith(viewModel.action, this@MivaTroOptionsFragment)

        LaunchedMessageWith(viewModel.message, snackbarHostState)

        // onEvent is a method reference, so every screen event goes straight to the view model.
        MivaTroOptionsScreen(
            snackbarHostState = snackbarHostState,
            uiState = uiState,
            onEvent = viewModel::onEvent,
        )
    }
}

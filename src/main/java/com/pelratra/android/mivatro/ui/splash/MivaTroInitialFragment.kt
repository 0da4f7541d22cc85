/*
 * Hosts the initial screen as a Compose view inside a fragment and connects it to
 * MivaTroInitialViewModel. The view model's UI state drives the screen. Its action and message
 * streams are run as launched effects. User events flow back through onEvent.
 */
package com.pelratra.android.mivatro.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import navigation.R
import com.pelratra.android.common.ui.navigation.LaunchedNavigationRegistration
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.compose.LaunchedActionWith
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import com.pelratra.android.core.ui.tooling.compose.message.LaunchedMessageWith
import com.pelratra.android.core.ui.tooling.compose.message.rememberSnackbarHostState
import org.koin.androidx.viewmodel.ext.android.viewModel

class MivaTroInitialFragment : BaseFragment(), NavigationHost by NavigationDelegate() {

    // Scoped to the back stack entry of this destination in the navigation graph
    private val viewModel: MivaTroInitialViewModel by viewModel(ownerProducer = {
        findNavController().getBackStackEntry(R.id.mivaTroInitialFragment) })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = createComposeView {
        // Collects only while the fragment's lifecycle is active, so each new uiState triggers
        // recomposition while the screen is visible.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val snackbarHostState = rememberSnackbarHostState()

        // Registers this fragment with the view model's navigation handling for as long as this
        // composition stays alive.
        LaunchedNavigationRegistration(this@MivaTroInitialFragment, viewModel)
        LaunchedActionWith(viewModel.action, this@MivaTroInitialFragment)
        // Shows the view model's messages in this host state. The screen below must receive the
        // same instance, or nothing appears.
        LaunchedMessageWith(viewModel.message, snackbarHostState)

        // The method reference passes every UI event straight to the view model, so the screen
        // itself keeps no state.
        MivaTroInitialScreen(
            snackbarHostState = snackbarHostState,
            uiState = uiState,
            onEvent = viewModel::onEvent
        )
    }
}

/*
 * Shows the top app bar catalog page as a Compose view inside a fragment. It reads state from two
 * activity-scoped view models. Actions from both models go to this fragment, and messages from
 * both go to one shared snackbar host state. It then draws TopAppBarScreen inside the catalog
 * scaffold, whose back handler navigates back.
 */
package com.pelratra.android.admin.catalog.ui.topappbar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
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
import app.navigation2.navigateBack
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import resources.R

/**
 * NavigationHost calls are forwarded to a NavigationDelegate created for each fragment instance.
 */
class TopAppBarFragment : BaseFragment(), NavigationHost by NavigationDelegate() {

    // Both view models are scoped to the hosting activity
    private val viewModel by activityViewModel<CatalogViewModel>()
    /**
     * Because of the activity scope, this state outlives a recreated fragment for as long as the
     * activity lives.
     */
    private val topAppBarViewModel by activityViewModel<TopAppBarViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = createComposeView {

        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // updates pause while the page is stopped.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Both message collectors below use this one host state.
        val snackbarHostState = rememberSnackbarHostState()
        val appTopBarState by topAppBarViewModel.uiState.collectAsStateWithLifecycle()

        // Integrations:
        LaunchedNavigationRegistration(this@TopAppBarFragment, viewModel)

        // Actions and messages:
        LaunchedActionWith(viewModel.action, this@TopAppBarFragment)
        LaunchedMessageWith(viewModel.message, snackbarHostState)
        // The top-bar model's actions are also delivered to this fragment, so either model can
        // trigger fragment-side effects.
        LaunchedActionWith(topAppBarViewModel.action, this@TopAppBarFragment)
        LaunchedMessageWith(topAppBarViewModel.message, snackbarHostState)

        // Arguments are positional: title resource, catalog state, back handler, then
        // theme-settings handler. The trailing lambda receives the scaffold's inner padding, which
        // is passed on to TopAppBarScreen.
        CatalogThemedScaffold(
            R.string.BRIVELIO_CATALOG_TOP_APP_BAR,
            uiState,
            { navigateBack() },
            viewModel::showThemeSettings,
        ) { innerPadding ->
            TopAppBarScreen(
                modifier = Modifier.padding(innerPadding),
                uiState = appTopBarState,
                onItemClick = topAppBarViewModel::onItemClick,
            )
        }
    }
}

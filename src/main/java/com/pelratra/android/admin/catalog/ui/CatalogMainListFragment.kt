/*
 * Hosts the catalog's main list as a Compose view inside a fragment and connects it to an
 * activity-scoped CatalogViewModel. The UI state is collected with lifecycle awareness and passed
 * to the themed scaffold. The scaffold's content renders the menu items and sends clicks back to
 * the view model. Navigation registration, one-shot actions and snackbar messages from the view
 * model are wired up before the scaffold is drawn. NavigationHost is implemented by delegating to
 * a NavigationDelegate instance.
 */
package com.pelratra.android.admin.catalog.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import catalog.R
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

/**
 * The main list fragment of the component catalog.
 */
class CatalogMainListFragment : BaseFragment(), NavigationHost by NavigationDelegate() {

    /**
     * Scoped to the activity, so other fragments in the same activity that request
     * CatalogViewModel get this same instance and state.
     */
    private val viewModel by activityViewModel<CatalogViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = createComposeView {
        // Collection pauses below the STARTED lifecycle state and resumes on return; this one
        // state drives both the theme and the menu items.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val snackbarHostState = rememberSnackbarHostState()

        // Receives the fragment itself rather than the Compose scope, so the registration is tied
        // to this fragment and this view model together.
        LaunchedNavigationRegistration(this@CatalogMainListFragment, viewModel)
        LaunchedActionWith(viewModel.action, this@CatalogMainListFragment)
        // This snackbarHostState is the same one handed to the scaffold below; if they were
        // different instances, messages would not appear on screen.
        LaunchedMessageWith(viewModel.message, snackbarHostState)

        // Back navigation is performed locally with navigateBack, while opening settings is left
        // to the view model instead of navigating here.
        CatalogThemedScaffold(
            titleResId = R.string.BRIVELIO_CATALOG,
            state = uiState,
            onNavigationClick = {
                navigateBack()
            },
            onOpenSettings = {
                viewModel.showThemeSettings()
            },
            snackbarHostState = snackbarHostState,
            content = { paddingValues ->
                CatalogMainListScreen(Modifier.padding(paddingValues), uiState.menuItems, viewModel::onCatalogItemClick)
            },
        )
    }
}

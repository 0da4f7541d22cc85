/*
 * Shows the chips catalog page as a Compose view inside a fragment. The view model comes from the
 * activity, so any fragment of the same activity that asks for CatalogViewModel gets this
 * instance. Its UI state is collected with lifecycle awareness and handed to the themed scaffold,
 * which hosts the chips content lambda. NavigationHost is implemented by delegation to a new
 * NavigationDelegate.
 */
package com.pelratra.android.admin.catalog.ui.chip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import catalog.CatalogDestinations.CatalogScreen
import com.pelratra.android.admin.catalog.ui.CatalogThemedScaffold
import com.pelratra.android.admin.catalog.ui.CatalogViewModel
import com.pelratra.android.common.ui.navigation.LaunchedNavigationRegistration
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import app.navigation2.navigateBack
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ChipsFragment : BaseFragment(), NavigationHost by NavigationDelegate() {

    private val viewModel by activityViewModel<CatalogViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = createComposeView {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Receives this fragment, which is a NavigationHost through the delegate, together with
        // the view model.
        LaunchedNavigationRegistration(
            this,
            viewModel = viewModel,
        )
        // The back arrow calls navigateBack, while the settings action goes through the view model
        // and does not navigate from here.
        CatalogThemedScaffold(
            titleResId = CatalogScreen.BRIVELIO_CATALOG_CHIPS,
            state = uiState,
            onNavigationClick = { navigateBack() },
            onOpenSettings = { viewModel.showThemeSettings() },
            content = ChipsScreenLambdas.chipsScreenContent,
        )
    }
}

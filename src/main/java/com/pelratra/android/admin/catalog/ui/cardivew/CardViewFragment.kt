/*
 * Hosts the card catalog screen in a fragment whose view is a Compose tree. The activity-scoped
 * CatalogViewModel supplies the scaffold state and handles the settings action. Back navigation
 * uses the fragment's own NavigationHost, which is delegated to NavigationDelegate and registered
 * alongside the view model during composition.
 */
package com.pelratra.android.admin.catalog.ui.cardivew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelratra.android.admin.catalog.ui.CatalogThemedScaffold
import com.pelratra.android.admin.catalog.ui.CatalogViewModel
import com.pelratra.android.common.ui.navigation.LaunchedNavigationRegistration
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import catalog.CatalogScreen
import app.navigation2.navigateBack
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CardViewFragment : BaseFragment(), NavigationHost by NavigationDelegate() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = createComposeView {
        // collectAsStateWithLifecycle stops collecting while the fragment's lifecycle is below
        // STARTED, so the scaffold recomposes only from state gathered while visible.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        LaunchedNavigationRegistration(this, viewModel)

        CatalogThemedScaffold(
            titleResId = CatalogScreen.Title.BRIVELIO_CATALOG_CARDS,
            state = uiState,
            onNavigationClick = this::navigateBack,
            onOpenSettings = viewModel::showThemeSettings
        ) {
            // The screen content takes no state; only the surrounding scaffold reads uiState.
            CardViewScreen()
        }
    }

    // Shared with the hosting activity
    private val viewModel: CatalogViewModel by activityViewModel()
}

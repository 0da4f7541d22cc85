/*
 * Hosts the color catalog in a fragment whose view is a compose view. It reads the UI state of the
 * activity-scoped catalog view model and registers this fragment's navigation with that view
 * model. It then wraps the colors list in the catalog scaffold, where the navigation click goes
 * back and the settings action asks the view model to show theme settings. Navigation hosting is
 * delegated to a new NavigationDelegate.
 */
package com.pelratra.android.admin.catalog.ui.color

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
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

class ColorsFragment : BaseFragment(), NavigationHost by NavigationDelegate() {

    /**
     * Scoped to the host activity, so this fragment shares one view model instance and its state
     * with any other fragment of that activity that requests it the same way.
     */
    private val viewModel by activityViewModel<CatalogViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = createComposeView {
        // Collection runs only while the lifecycle is at least STARTED, so the scaffold recomposes
        // with the latest state only while visible.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        LaunchedNavigationRegistration(this@ColorsFragment, viewModel)

        CatalogThemedScaffold(
            titleResId = CatalogScreen.BRIVELIO_CATALOG_COLORS,
            state = uiState,
            onNavigationClick = { navigateBack() },
            onOpenSettings = { viewModel.showThemeSettings() },
        ) { innerPadding ->
            ColorsScreen(modifier = Modifier.padding(innerPadding))
        }
    }
}

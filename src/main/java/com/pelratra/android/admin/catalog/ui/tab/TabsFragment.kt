/*
 * Hosts a Compose screen inside a fragment. It collects the UI state of the activity-scoped
 * CatalogViewModel, registers this fragment for navigation together with that view model, and
 * shows the tabs showcase inside the catalog scaffold. The scaffold's back action calls
 * navigateBack and its settings action goes to the view model.
 */
package com.pelratra.android.admin.catalog.ui.tab

import admincatalog.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation2.navigateBack
import com.pelratra.android.admin.catalog.ui.CatalogThemedScaffold
import com.pelratra.android.admin.catalog.ui.CatalogViewModel
import com.pelratra.android.common.ui.navigation.LaunchedNavigationRegistration
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Each fragment instance gets its own NavigationDelegate, which provides the NavigationHost
 * behaviour.
 */
internal class TabsFragment : BaseFragment(), NavigationHost by NavigationDelegate() {

    /**
     * activityViewModel returns the instance scoped to the host activity, so other fragments in
     * the same activity share this view model.
     */
    private val viewModel: CatalogViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return createComposeView {
            // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED,
            // and each new state recomposes the scaffold.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            LaunchedNavigationRegistration(this@TabsFragment, viewModel)
            // The scaffold's inner padding is passed on to TabsScreen so the content stays clear
            // of the scaffold's own chrome.
            CatalogThemedScaffold(
                titleResId = R.string.BRIVELIO_CATALOG_CHIPS,
                state = uiState,
                onNavigationClick = { navigateBack() },
                onOpenSettings = { viewModel.showThemeSettings() }
            ) { innerPadding ->
                TabsScreen(modifier = Modifier.padding(innerPadding))
            }
        }
    }
}

/*
 * Shows the catalog text screen in a fragment using Compose, wrapped in the shared themed
 * scaffold. UI state and the settings action come from a CatalogViewModel shared across the
 * activity, and back navigation goes through the delegated navigation host.
 */
package com.pelratra.android.admin.catalog.ui.text

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import catalog.CatalogScreen
import com.pelratra.android.admin.catalog.ui.CatalogThemedScaffold
import com.pelratra.android.admin.catalog.ui.CatalogViewModel
import com.pelratra.android.common.ui.navigation.LaunchedNavigationRegistration
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import app.navigation2.navigateBack
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class TextFragment : BaseFragment(), NavigationHost by NavigationDelegate() {

    /**
     * Scoped to the activity, so this fragment gets the same instance and state as other fragments
     * in that activity.
     */
    private val viewModel by activityViewModel<CatalogViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = createComposeView {
        // Collection pauses whenever the lifecycle drops below started, so no state updates are
        // gathered while the screen is not visible.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        LaunchedNavigationRegistration(this@TextFragment, viewModel)

        CatalogThemedScaffold(
            titleResId = CatalogScreen.Brivelio.BRIVELIO_CATALOG_TEXT,
            state = uiState,
            onNavigationClick = this@TextFragment::navigateBack,
            onOpenSettings = viewModel::showThemeSettings,
        ) { paddingValues ->
            TextScreen(
                modifier = Modifier.padding(paddingValues),
            )
        }
    }
}

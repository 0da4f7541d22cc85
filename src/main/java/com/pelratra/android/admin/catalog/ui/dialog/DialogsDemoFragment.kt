/*
 * Shows the dialogs demo in a fragment whose Compose content reads UI state from the
 * activity-scoped catalog view model. The content registers navigation for this fragment with that
 * view model and wraps DialogsScreen in the themed catalog scaffold. The back action leaves this
 * fragment, and the settings action is handed to the view model.
 */
package com.pelratra.android.admin.catalog.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import catalog.CatalogScreenTypes.CatalogScreen
import com.pelratra.android.admin.catalog.ui.CatalogThemedScaffold
import com.pelratra.android.admin.catalog.ui.CatalogViewModel
import com.pelratra.android.common.ui.navigation.LaunchedNavigationRegistration
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import app.navigation2.navigateBack
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Each fragment instance gets its own NavigationDelegate, which backs the NavigationHost
 * behaviour.
 */
class DialogsDemoFragment : BaseFragment(), NavigationHost by NavigationDelegate() {
    // Scoped to the hosting activity so the catalog screens share one view model
    private val viewModel: CatalogViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = createComposeView {
        // Collection follows the view lifecycle, so the state stops updating while the fragment is
        // below the started state.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        LaunchedNavigationRegistration(this@DialogsDemoFragment, viewModel)

        // The scaffold's inner padding is applied to DialogsScreen so its content is offset by the
        // space the scaffold reserves.
        CatalogThemedScaffold(
            titleResId = CatalogScreen.BRIVELIO_CATALOG_DIALOGS,
            onNavigationClick = this@DialogsDemoFragment::navigateBack,
            onOpenSettings = viewModel::showThemeSettings,
            state = uiState,
        ) { innerPadding ->
            DialogsScreen(
                modifier = Modifier.padding(innerPadding)
            )
        }
    }
}

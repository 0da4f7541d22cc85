/*
 * Hosts the checkbox catalog screen in a fragment. It builds a Compose view that reads the UI
 * state of the catalog view model shared across the activity and registers navigation with that
 * view model. It then wraps CheckboxScreen in the themed catalog scaffold, whose back action calls
 * navigateBack and whose settings action asks the view model to show theme settings.
 */
package com.pelratra.android.admin.catalog.ui.checkbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelratra.android.admin.catalog.ui.CatalogThemedScaffold
import com.pelratra.android.admin.catalog.ui.CatalogViewModel
import com.pelratra.android.common.ui.navigation.LaunchedNavigationRegistration
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import app.navigation2.navigateBack
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import catalog.R

class CheckboxFragment : BaseFragment(), NavigationHost by NavigationDelegate() {

    /**
     * Scoped to the activity, so every fragment in that activity that asks for CatalogViewModel
     * this way gets the same instance and sees the same state.
     */
    private val viewModel: CatalogViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return createComposeView {
            // Collection runs only while the composition's lifecycle is at least STARTED, and each
            // new state value recomposes the scaffold.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            LaunchedNavigationRegistration(this, viewModel)

            CatalogThemedScaffold(
                titleResId = R.string.BRIVELIO_CATALOG_CHECKBOX,
                state = uiState,
                onNavigationClick = { navigateBack() },
                onOpenSettings = { viewModel.showThemeSettings() },
            ) { innerPadding ->
                CheckboxScreen(Modifier.padding(innerPadding))
            }
        }
    }
}

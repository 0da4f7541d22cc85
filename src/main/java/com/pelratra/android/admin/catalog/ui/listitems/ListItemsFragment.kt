/*
 * Shows the catalog's list-items screen as Compose content inside a fragment. Both view model
 * state flows are collected as lifecycle-aware state: uiState drives the themed scaffold and
 * imagesScreenUiState feeds ListItemsScreen. Navigation is registered with the view model when the
 * content first composes. Back clicks call navigateBack and settings clicks go to the view model.
 */
package com.pelratra.android.admin.catalog.ui.listitems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import catalog.R
import com.pelratra.android.admin.catalog.ui.CatalogThemedScaffold
import com.pelratra.android.admin.catalog.ui.CatalogViewModel
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import app.navigation2.navigateBack
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ListItemsFragment : BaseFragment(), NavigationHost by NavigationDelegate() {

    // Shared with the hosting activity
    private val viewModel: CatalogViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return createComposeView {
            // Each flow is collected only while the lifecycle is at least started, and every new
            // value recomposes this content.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            val imagesScreenUiState by viewModel.imagesScreenUiState.collectAsStateWithLifecycle()
            // The Unit key makes registration run once when this content enters composition, not
            // again on the recompositions caused by the state above.
            LaunchedEffect(Unit) {
                registerNavigation(this@ListItemsFragment, viewModel)
            }

            // The content lambda passes the scaffold's inner padding on to the screen as its
            // modifier.
            CatalogThemedScaffold(
                titleResId = R.string.BRIVELIO_CATALOG_LIST_ITEMS,
                state = uiState,
                onNavigationClick = { navigateBack() },
                onOpenSettings = viewModel::showThemeSettings,
                content = { innerPadding -> ListItemsScreen(Modifier.padding(innerPadding), imagesScreenUiState) }
            )
        }
    }
}

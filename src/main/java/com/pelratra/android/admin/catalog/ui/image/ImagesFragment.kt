/*
 * Hosts the catalog images screen in a fragment whose view is built with Compose. onCreateView
 * collects two state flows from an activity-scoped CatalogViewModel and renders ImagesScreen as
 * the body of CatalogThemedScaffold. Navigation registration runs inside the composition with this
 * fragment and the view model. The scaffold's navigation click goes to navigateBack, and its
 * settings action calls the view model's showThemeSettings.
 */
package com.pelratra.android.admin.catalog.ui.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import catalog.R
import com.pelratra.android.admin.catalog.ui.CatalogThemedScaffold
import com.pelratra.android.admin.catalog.ui.CatalogViewModel
import com.pelratra.android.common.ui.navigation.LaunchedNavigationRegistration
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import app.navigation2.navigateBack
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ImagesFragment : BaseFragment(), NavigationHost by NavigationDelegate() {

    /**
     * Scoped to the host activity, so the same CatalogViewModel instance is shared with other
     * fragments of that activity.
     */
    private val viewModel by activityViewModel<CatalogViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return createComposeView {
            // Collection pauses while the lifecycle is below STARTED, so state updates are not
            // consumed while the fragment is stopped.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            val imagesScreenUiState by viewModel.imagesScreenUiState.collectAsStateWithLifecycle()

            LaunchedNavigationRegistration(
                this@ImagesFragment,
                viewModel,
            )

            CatalogThemedScaffold(
                titleResId = R.string.BRIVELIO_CATALOG_IMAGES,
                state = uiState,
                onNavigationClick = this@ImagesFragment::navigateBack,
                onOpenSettings = viewModel::showThemeSettings,
            ) { innerPadding ->
                ImagesScreen(imagesScreenUiState, Modifier.padding(innerPadding))
            }
        }
    }
}

package com.pelratra.android.admin.catalog.ui.checkbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import catalog.CatalogScreens
import com.pelratra.android.admin.catalog.ui.CatalogThemedScaffold
import com.pelratra.android.admin.catalog.ui.CatalogViewModel
import com.pelratra.android.common.ui.navigation.LaunchedNavigationRegistration
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import app.navigation2.navigateBack
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CheckboxFragment : BaseFragment(), NavigationHost by NavigationDelegate() {

    /**
     * Scoped to the hosting activity, so this instance is shared with the other catalog screens it
     * hosts rather than created per fragment.
     */
    private val viewModel: CatalogViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return createComposeView {
            // Collection pauses while the lifecycle is below STARTED, so updates arriving
            // off-screen are picked up once the screen is visible again.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            LaunchedNavigationRegistration(this, viewModel)

            CatalogThemedScaffold(
                title = CatalogScreens.CatalogScreen.BRIVELIO_CATALOG_CHECKBOX,
                uiState = uiState,
                goBack = { navigateBack() },
                showThemeSettings = { viewModel.showThemeSettings() },
            ) {
                CheckboxScreen()
            }
        }
    }
}

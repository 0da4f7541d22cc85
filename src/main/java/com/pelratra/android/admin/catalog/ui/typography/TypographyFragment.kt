/*
 * Shows the typography catalog screen in a fragment whose view is built with Compose. While
 * composing, the view collects the view model's UI state, registers the fragment for navigation
 * with that view model, and wraps the typography content in a themed scaffold. The scaffold's back
 * action goes to navigation and its settings action goes to the view model.
 */
package com.pelratra.android.admin.catalog.ui.typography

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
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
 * Each fragment instance gets its own NavigationDelegate to supply the NavigationHost members.
 */
internal class TypographyFragment : BaseFragment(), NavigationHost by NavigationDelegate() {
    // Shared with the hosting activity
    private val viewModel: CatalogViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView {
        // Collection pauses while the lifecycle is below started, so state updates recompose only
        // a visible screen.
        val state = viewModel.uiState.collectAsStateWithLifecycle()

        LaunchedNavigationRegistration(this@TypographyFragment, viewModel)

        CatalogThemedScaffold(
            titleResId = CatalogScreen.BRIVELIO_CATALOG_TYPOGRAPHY,
            state = state.value,
            onNavigationClick = ::navigateBack,
            onOpenSettings = viewModel::showThemeSettings
        ) { innerPadding ->
            TypographyScreen(modifier = Modifier.padding(innerPadding))
        }
    }
}

/*
 * Hosts the bottom sheet catalog screen as a Compose view inside a themed scaffold, backed by the
 * activity-scoped CatalogViewModel. The fragment collects the view model's UI state and passes it
 * to the scaffold. It registers itself with the view model for navigation. The back arrow calls
 * navigateBack, while the settings action and the in-screen button call view model methods.
 */
package com.pelratra.android.admin.catalog.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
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
import catalog.R

class BottomSheetFragment : BaseFragment(), NavigationHost by NavigationDelegate() {

    /**
     * Scoped to the activity, so fragments of that activity that request it share one instance.
     */
    internal val viewModel by activityViewModel<CatalogViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = createComposeView {
        // Collection pauses while the lifecycle is below STARTED, so hidden fragments receive no
        // state updates.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        LaunchedNavigationRegistration(
            this,
            viewModel
        )
        // The callbacks are method references, so taps go straight to the fragment or view model.
        CatalogThemedScaffold(
            titleResId = R.string.BRIVELIO_CATALOG_BOTTOM_SHEET,
            state = uiState,
            onNavigationClick = this::navigateBack,
            onOpenSettings = viewModel::showThemeSettings
        ) { innerPadding ->
            BottomSheetScreen(
                contentPaddings = innerPadding,
                onOpenFragmentBottomSheet = viewModel::showDialogBottomSheet
            )
        }
    }
}

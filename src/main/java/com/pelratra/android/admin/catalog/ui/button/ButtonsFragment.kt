/*
 * Shows the buttons catalog page as a Compose view inside a fragment, drawn through the shared
 * catalog scaffold. Its state comes from the activity-scoped CatalogViewModel. Back navigation
 * returns from this fragment, and the settings action goes to the view model.
 */
package com.pelratra.android.admin.catalog.ui.button

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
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

/**
 * The NavigationHost members come from a NavigationDelegate instance rather than from this class.
 */
internal class ButtonsFragment : BaseFragment(), NavigationHost by NavigationDelegate() {

    // Shared with the hosting activity
    private val viewModel: CatalogViewModel by activityViewModel()

    /**
     * createComposeView builds the ComposeView, and the lambda below is its composition content.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = createComposeView {
        // Collection follows the lifecycle, so state updates pause while the lifecycle is below
        // started.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Connects this fragment and the view model through LaunchedNavigationRegistration from
        // inside the composition.
        LaunchedNavigationRegistration(this, viewModel)

        // The scaffold receives the title key, the current state and both callbacks;
        // buttonsPreviewContent supplies the page body.
        CatalogThemedScaffold(
            titleResId = CatalogScreen.Keys.BRIVELIO_CATALOG_BUTTONS,
            state = uiState,
            onNavigationClick = { navigateBack() },
            onOpenSettings = viewModel::showThemeSettings,
            content = buttonsPreviewContent,
        )
    }

}

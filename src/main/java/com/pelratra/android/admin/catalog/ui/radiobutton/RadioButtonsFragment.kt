/*
 * Hosts the catalog page for Brivelio radio buttons inside a Compose view. It shares the
 * activity's CatalogViewModel, collects its UI state, and wires the model's navigation, action and
 * message streams into this screen. The screen is drawn in the themed catalog scaffold, whose back
 * button pops this fragment and whose settings button opens theme settings. The radio group starts
 * on a fixed default option, and each selection is sent to the view model to show a message.
 */
package com.pelratra.android.admin.catalog.ui.radiobutton

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import catalog.R
import com.pelratra.android.admin.catalog.ui.CatalogThemedScaffold
import com.pelratra.android.admin.catalog.ui.CatalogViewModel
import com.pelratra.android.common.ui.navigation.LaunchedNavigationRegistration
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.LaunchedActionWith
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import com.pelratra.android.core.ui.tooling.compose.message.LaunchedMessageWith
import com.pelratra.android.core.ui.tooling.compose.message.rememberSnackbarHostState
import app.navigation2.navigateBack
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Catalog screen that showcases the Brivelio radio buttons.
 */
internal class RadioButtonsFragment : BaseFragment(), NavigationHost by NavigationDelegate() {

    companion object {
        /**
         * Zero-based index into the four group labels, so 2 preselects the third item; it must
         * stay below the list size or the lookup throws.
         */
        private const val DEFAULT_GROUP_SELECTION = 2
    }

    // Shared with the hosting activity.
    private val viewModel: CatalogViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = createComposeView {
        registerNavigation(this, viewModel)
        // Collection pauses while the lifecycle is below STARTED, and each new state recomposes
        // the scaffold with it.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val snackbarHostState = rememberSnackbarHostState()
        // Rebuilt from string resources on each composition, so labels follow the current locale
        // and the preselected value is a label string, not an index.
        val radioButtonItems = listOf(
            stringResource(R.string.BRIVELIO_CATALOG_RADIO_BUTTON_GROUP_ITEM_1),
            stringResource(R.string.BRIVELIO_CATALOG_RADIO_BUTTON_GROUP_ITEM_2),
            stringResource(R.string.BRIVELIO_CATALOG_RADIO_BUTTON_GROUP_ITEM_3),
            stringResource(R.string.BRIVELIO_CATALOG_RADIO_BUTTON_GROUP_ITEM_4),
        )

        LaunchedNavigationRegistration(this, viewModel)
        LaunchedActionWith(viewModel.action, this)
        // Uses the same snackbar host state handed to the scaffold below, so view-model messages
        // appear in this screen's snackbar.
        LaunchedMessageWith(viewModel.message, snackbarHostState)

        CatalogThemedScaffold(
            titleResId = R.string.BRIVELIO_CATALOG_RADIO_BUTTON,
            state = uiState,
            onNavigationClick = this@RadioButtonsFragment::navigateBack,
            onOpenSettings = viewModel::showThemeSettings,
            snackbarHostState = snackbarHostState,
        ) { innerPaddingValues ->
            Surface(color = BrivelioTheme.colorScheme.elevationAppSurface) {
                // The selected value is recomputed from the constant on every composition, so it
                // stays at the third label.
                RadioButtonsScreen(
                    modifier = Modifier.padding(innerPaddingValues),
                    options = radioButtonItems,
                    selected = radioButtonItems[DEFAULT_GROUP_SELECTION],
                    onSelect = viewModel::showAMessage,
                )
            }
        }
    }
}

/*
 * Hosts the switch catalog page in a Compose view. It observes the activity-wide catalog state,
 * registers navigation with that view model, and wraps SwitchScreen in the themed catalog
 * scaffold. The scaffold's back action goes to navigateBack and its settings action goes to the
 * view model.
 */
package com.pelratra.android.admin.catalog.ui.switch_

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
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import app.navigation2.navigateBack
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import screens.CatalogScreen

class SwitchFragment : BaseFragment(), NavigationHost by NavigationDelegate() {

    /**
     * Scoped to the activity, so any other fragment of the same activity that uses
     * activityViewModel gets this same CatalogViewModel and its state.
     */
    private val viewModel: CatalogViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return createComposeView {
            // Collection pauses while the lifecycle is below STARTED and resumes with the latest
            // value, so the scaffold is redrawn from current state on return.
            val state by viewModel.uiState.collectAsStateWithLifecycle()

            LaunchedNavigationRegistration(this, viewModel)

            CatalogThemedScaffold(
                titleResId = CatalogScreen.Screen.BRIVELIO_CATALOG_SWITCH,
                state = state,
                onNavigationClick = this::navigateBack,
                onOpenSettings = viewModel::showThemeSettings,
            ) { innerPadding ->
                SwitchScreen(
                    modifier = Modifier.padding(innerPadding)
                )
            }
        }
    }
}

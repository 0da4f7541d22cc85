/*
 * Hosts the chart catalog screen in a fragment whose Compose view reads the CatalogViewModel. It
 * collects the general catalog state and the chart state in a lifecycle-aware way and registers
 * this fragment for the view model's navigation. It then wraps ChartScreen in the catalog scaffold
 * with back and theme-settings actions. Chart range changes go back to the view model's
 * onChartValueChange.
 */
package com.pelratra.android.admin.catalog.ui.charts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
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
import catalog.CatalogDestinations.CatalogScreen
import org.koin.androidx.viewmodel.ext.android.activityViewModel

internal class ChartsFragment : BaseFragment(), NavigationHost by NavigationDelegate() {

    /**
     * Scoped to the activity, so this fragment shares one view model instance with other fragments
     * of the same activity.
     */
    private val viewModel by activityViewModel<CatalogViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        createComposeView {
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            val chartUiState = viewModel.chartUiState.collectAsStateWithLifecycle()
            LaunchedNavigationRegistration(this@ChartsFragment, viewModel)
            CatalogThemedScaffold(
                CatalogScreen.BRIVELIO_CATALOG_CHARTS,
                uiState.value,
                { navigateBack() },
                { viewModel.showThemeSettings() }
            ) { _ ->
                ChartScreen(chartUiState.value, viewModel::onChartValueChange)
            }
        }
}

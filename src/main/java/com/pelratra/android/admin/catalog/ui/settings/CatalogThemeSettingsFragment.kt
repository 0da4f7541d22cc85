/*
 * Shows the catalog's theme settings as a bottom sheet. Its Compose content reads the theme state
 * from the shared view model and sends edits back. The sheet is wrapped in BrivelioTheme with that
 * same state, so each emitted change is redrawn in the new theme.
 */
package com.pelratra.android.admin.catalog.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.admin.catalog.ui.CatalogViewModel
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import org.koin.androidx.viewmodel.ext.android.activityViewModel

internal class CatalogThemeSettingsFragment : BottomSheetDialogFragment() {
    /**
     * Scoped to the host activity by Koin, so this sheet and other screens of that activity share
     * one CatalogViewModel and its theme state.
     */
    private val viewModel by activityViewModel<CatalogViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        createComposeView {
            val themeState = viewModel.uiState.collectAsStateWithLifecycle().value.themeState
            BrivelioTheme(themeState.darkTheme, themeState.themeVariant) {
                CatalogThemeSettingsScreen(themeState, viewModel::updateThemeState)
            }
        }
}

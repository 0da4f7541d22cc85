/*
 * Hosts a Compose demo of the Brivelio progress indicators inside a fragment. A frame-driven loop
 * animates local progress and visibility state, which are passed down to the screen. The
 * activity-scoped catalog view model supplies the scaffold state and opens the theme settings.
 * Navigation is registered with the view model inside the composition and again in onViewCreated.
 */
package com.pelratra.android.admin.catalog.ui.indicator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import catalog.CatalogConstants.CatalogScreen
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
 * Catalog screen that demos the Brivelio themed progress indicators.
 */
class ProgressIndicatorsFragment : BaseFragment(), NavigationHost by NavigationDelegate() {

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity.
     */
    private val viewModel: CatalogViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = createComposeView {
        // Plain remember, not rememberSaveable, so both values start over when the view is
        // recreated.
        var isIndicatorVisible by remember { mutableStateOf(true) }
        var progress by remember { mutableFloatStateOf(0f) }

        LaunchedEffect(Unit) {
            // Advances the demo progress every frame; past the maximum it restarts and toggles the indicator
            while (true) {
                // Suspends until the next frame, so there is one step per frame and the loop
                // yields instead of spinning; it is cancelled when the composition leaves.
                withFrameMillis { }
                val next = progress + PROGRESS_STEP
                // With a step of 0.1 and a maximum of 1.1, progress climbs through roughly 0.1 to
                // 1.0 over about ten frames. The next step reaches the maximum, so progress resets
                // to 0 and visibility flips.
                if (next >= PROGRESS_MAX) {
                    progress = 0f
                    isIndicatorVisible = !isIndicatorVisible
                } else {
                    progress = next
                }
            }
        }

        LaunchedNavigationRegistration(this, viewModel)
        // Collection pauses while the lifecycle is below STARTED.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        CatalogThemedScaffold(
            titleResId = CatalogScreen.BRIVELIO_CATALOG_PROGRESS_INDICATOR,
            state = uiState,
            onNavigationClick = this::navigateBack,
            onOpenSettings = viewModel::showThemeSettings,
            content = { ProgressIndicatorsScreen(Modifier.padding(it), isIndicatorVisible, progress) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerNavigation(this, viewModel)
    }

    companion object {
        private const val PROGRESS_STEP = 0.1f
        /**
         * One step past 1.0, so a full indicator is drawn for a frame before the wrap.
         */
        private const val PROGRESS_MAX = 1.0f + PROGRESS_STEP
    }
}

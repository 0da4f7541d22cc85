/*
 * Renders the highlighted provider view from the fragment's activity model state and sends both of
 * its button actions back to that model.
 */
package com.pelratra.android.elvavo.results.details.hotel

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelratra.android.core.ui.styling.compose.BrandVariant
import com.pelratra.android.core.ui.styling.compose.brivelioThemeVariant
import com.pelratra.android.search.details.stays.ui.compose.HighlightedProviderComposeView

/**
 * Composable function to present highlighted provider content.
 */
@Composable
internal fun HighlightedProviderContent(fragment: HotelResultDetailsSummaryFragment) {
    // The flow is collected only while the lifecycle is at least started, and each new value
    // recomposes the view.
    HighlightedProviderComposeView(
        fragment.activityModel.highlightedProviderUiStateFlow.collectAsStateWithLifecycle().value,
        brivelioThemeVariant == BrandVariant.MOMONDO,
        fragment.activityModel::onHighlightedProviderButtonClicked,
        {
            // The locked-provider action also passes along the fragment's login launcher.
            fragment.activityModel.onHighlightedLockedProviderButtonClicked(fragment.loginIntentResultLauncher)
        },
    )
}

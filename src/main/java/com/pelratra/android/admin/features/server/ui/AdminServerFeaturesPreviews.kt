/*
 * Renders AdminServerFeaturesScreen in IDE previews for the loaded, empty, offline and loading
 * item states, each built from a fixed AdminServerFeaturesUiState inside BrivelioThemePreview.
 * Only the loaded preview needs data, which it builds inline as a list of AdminFeatureItem rows.
 */
package com.pelratra.android.admin.features.server.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.admin.features.client.ui.ClientUiState
import com.pelratra.android.admin.features.common.ui.AdminFeatureItem
import com.pelratra.android.admin.features.common.ui.FeatureValue
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview

/**
 * Four rows mixing true and false values, with isLoading set only on the last, so both toggle
 * states and that flag appear in one frame.
 */
@Preview(name = "Successful state")
@Composable
private fun AdminServerFeaturesPreview() {
    // Every row shares the same long description, so text wrapping shows on each one. Rows differ
    // only in name and boolean value, apart from the flag noted above.
    val items = listOf(
        AdminFeatureItem(
            name = "Feature 1",
            description = "Here is some longer description for the feature. It can be quite long and should wrap to the next line.",
            featureValue = FeatureValue.BoolFeatureValue(false),
        ),
        AdminFeatureItem(
            name = "Feature 2",
            description = "Here is some longer description for the feature. It can be quite long and should wrap to the next line.",
            featureValue = FeatureValue.BoolFeatureValue(true),
        ),
        AdminFeatureItem(
            name = "Feature 3",
            description = "Here is some longer description for the feature. It can be quite long and should wrap to the next line.",
            featureValue = FeatureValue.BoolFeatureValue(false),
        ),
        AdminFeatureItem(
            name = "Feature 4",
            description = "Here is some longer description for the feature. It can be quite long and should wrap to the next line.",
            featureValue = FeatureValue.BoolFeatureValue(true),
            isLoading = true,
        )
    )
    // onNavigationClick and eventSink are empty lambdas, so clicks and toggles in any of these
    // previews have no effect.
    BrivelioThemePreview {
        // The state's itemsState takes ClientUiState from the client package, not the
        // ServerFeaturesLoadState declared in this package.
        AdminServerFeaturesScreen(
            state = AdminServerFeaturesUiState(
                itemsState = ClientUiState.LoadedState(items),
            ),
            onNavigationClick = { },
            eventSink = { },
        )
    }
}

/**
 * The four previews differ only in itemsState.
 */
@Preview
@Composable
private fun AdminServerFeaturesEmptyPreview() {
    BrivelioThemePreview {
        // EmptyState is passed without arguments, unlike LoadedState, which wraps the item list.
        AdminServerFeaturesScreen(
            state = AdminServerFeaturesUiState(
                itemsState = ClientUiState.EmptyState,
            ),
            onNavigationClick = { },
            eventSink = { },
        )
    }
}

@Preview
@Composable
private fun AdminServerFeaturesOfflinePreview() {
    BrivelioThemePreview {
        // Like EmptyState, OfflineState takes no arguments, so this frame has no rows to show.
        AdminServerFeaturesScreen(
            state = AdminServerFeaturesUiState(
                itemsState = ClientUiState.OfflineState,
            ),
            onNavigationClick = { },
            eventSink = { },
        )
    }
}

/**
 * Loading state, for comparison with the loaded and empty frames.
 */
@Preview
@Composable
private fun AdminServerFeaturesLoadingPreview() {
    BrivelioThemePreview {
        AdminServerFeaturesScreen(
            state = AdminServerFeaturesUiState(
                itemsState = ClientUiState.LoadingState,
            ),
            onNavigationClick = { },
            eventSink = { },
        )
    }
}

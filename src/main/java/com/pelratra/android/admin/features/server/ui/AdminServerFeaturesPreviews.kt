package com.pelratra.android.admin.features.server.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.admin.features.client.ui.ClientUiState
import com.pelratra.android.admin.features.common.ui.AdminFeatureItem
import com.pelratra.android.admin.features.common.ui.FeatureValue
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview

/**
 * Four rows mixing true and false values, with shouldFetch set only on the last, so both toggle
 * states and that flag appear in one frame.
 */
@Preview(name = "Successful state")
@Composable
private fun AdminServerFeaturesPreview() {
    // Each description is long enough to need wrapping, so row wrapping can be checked here.
    val items = listOf(
        AdminFeatureItem(
            ref = "Feature 1",
            description = "Here is some longer description for the feature. It can be quite long and should wrap to the next line.",
            value = FeatureValue.BoolFeatureValue(false),
        ),
        AdminFeatureItem(
            ref = "Feature 2",
            description = "Here is some longer description for the feature. It can be quite long and should wrap to the next line.",
            value = FeatureValue.BoolFeatureValue(true),
        ),
        AdminFeatureItem(
            ref = "Feature 3",
            description = "Here is some longer description for the feature. It can be quite long and should wrap to the next line.",
            value = FeatureValue.BoolFeatureValue(false),
        ),
        AdminFeatureItem(
            ref = "Feature 4",
            description = "Here is some longer description for the feature. It can be quite long and should wrap to the next line.",
            value = FeatureValue.BoolFeatureValue(true),
            shouldFetch = true,
        )
    )
    BrivelioThemePreview {
        // The state's loadState takes ClientUiState from the client package, not the
        // ServerFeaturesLoadState declared in this package.
        AdminServerFeaturesScreen(
            state = AdminServerFeaturesUiState(
                isRefreshingEnabled = true,
                shouldShowRefreshingWarning = true,
                loadState = ClientUiState.LoadedState(items),
            ),
            onBack = { },
            onAction = { },
        )
    }
}

/**
 * All four previews keep refreshing enabled and the warning shown, so any difference between
 * frames comes from loadState alone.
 */
@Preview
@Composable
private fun AdminServerFeaturesEmptyPreview() {
    BrivelioThemePreview {
        AdminServerFeaturesScreen(
            state = AdminServerFeaturesUiState(
                isRefreshingEnabled = true,
                shouldShowRefreshingWarning = true,
                loadState = ClientUiState.EmptyState,
            ),
            onBack = { },
            onAction = { },
        )
    }
}

@Preview
@Composable
private fun AdminServerFeaturesOfflinePreview() {
    BrivelioThemePreview {
        AdminServerFeaturesScreen(
            state = AdminServerFeaturesUiState(
                isRefreshingEnabled = true,
                shouldShowRefreshingWarning = true,
                loadState = ClientUiState.OfflineState,
            ),
            onBack = { },
            onAction = { },
        )
    }
}

/**
 * Loading state with the same flags, for comparison with the loaded and empty frames.
 */
@Preview
@Composable
private fun AdminServerFeaturesLoadingPreview() {
    BrivelioThemePreview {
        AdminServerFeaturesScreen(
            state = AdminServerFeaturesUiState(
                isRefreshingEnabled = true,
                shouldShowRefreshingWarning = true,
                loadState = ClientUiState.LoadingState,
            ),
            onBack = { },
            onAction = { },
        )
    }
}

package com.pelratra.android.admin.features.client.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.admin.features.common.ui.AdminFeatureItem
import com.pelratra.android.admin.features.common.ui.FeatureValue

/**
 * One preview per ClientUiState variant shown here. All of them set pending and activeService to
 * true, so they differ only in state.
 */
object AdminClientPropertiesPreviews {

    /**
     * The callbacks do nothing, so clicking an item or requesting offline has no effect in these
     * previews.
     */
    @Preview
    @Composable
    private fun LoadingStatePreview() = AdminClientPropertiesScreen(
        uiState = AdminClientPropertiesUiState(
            pending = true,
            activeService = true,
            state = ClientUiState.LoadingState,
        ),
        onClick = {},
        onOfflineRequested = {},
    )

    @Preview
    @Composable
    private fun OfflineStatePreview() = AdminClientPropertiesScreen(
        uiState = AdminClientPropertiesUiState(
            pending = true,
            activeService = true,
            state = ClientUiState.OfflineState,
        ),
        onClick = {},
        onOfflineRequested = {},
    )

    @Preview
    @Composable
    private fun EmptyStatePreview() = AdminClientPropertiesScreen(
        uiState = AdminClientPropertiesUiState(
            pending = true,
            activeService = true,
            state = ClientUiState.EmptyState,
        ),
        onClick = {},
        onOfflineRequested = {},
    )

    /**
     * Four boolean items alternating false and true. The long descriptions test text wrapping, and
     * only Feature 4 sets showWarningIcon.
     */
    @Preview
    @Composable
    private fun LoadedStatePreview() = AdminClientPropertiesScreen(
        uiState = AdminClientPropertiesUiState(
            pending = true,
            activeService = true,
            state = ClientUiState.LoadedState(
                items = listOf(
                    AdminFeatureItem(
                        key = "Feature 1",
                        description = "Here is some longer description for the feature. It can be quite long and should wrap to the next line.",
                        value = FeatureValue.BoolFeatureValue(false),
                    ),
                    AdminFeatureItem(
                        key = "Feature 2",
                        description = "Here is some longer description for the feature. It can be quite long and should wrap to the next line.",
                        value = FeatureValue.BoolFeatureValue(true),
                    ),
                    AdminFeatureItem(
                        key = "Feature 3",
                        description = "Here is some longer description for the feature. It can be quite long and should wrap to the next line.",
                        value = FeatureValue.BoolFeatureValue(false),
                    ),
                    AdminFeatureItem(
                        key = "Feature 4",
                        description = "Here is some longer description for the feature. It can be quite long and should wrap to the next line.",
                        showWarningIcon = true,
                        value = FeatureValue.BoolFeatureValue(true),
                    ),
                )
            ),
        ),
        onClick = {},
        onOfflineRequested = {},
    )
}

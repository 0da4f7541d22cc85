/*
 * Supplies Compose previews of AdminClientPropertiesScreen, each built from an
 * AdminClientPropertiesUiState where itemsState is the only argument, so any other state field
 * keeps its default. Navigation and event callbacks are empty lambdas, so no click or event leaves
 * the preview. The four previews cover the Loading, Offline, Empty and Loaded states.
 */
package com.pelratra.android.admin.features.client.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.admin.features.common.ui.AdminFeatureItem
import com.pelratra.android.admin.features.common.ui.FeatureValue

/**
 * One preview per ClientUiState variant shown here; they differ only in state.
 */
object AdminClientPropertiesPreviews {

    /**
     * LoadingState is a data object with no payload, so this preview depends only on how the
     * screen draws that singleton.
     */
    @Preview
    @Composable
    internal fun AdminClientPropertiesViewModelLoadingPreview() = AdminClientPropertiesScreen(
        state = AdminClientPropertiesUiState(
            itemsState = ClientUiState.LoadingState,
        ),
        onNavigationClick = {},
        onEvent = {},
    )

    /**
     * OfflineState carries no data either; only the state instance differs from the loading
     * preview.
     */
    @Preview
    @Composable
    internal fun AdminClientPropertiesViewModelOfflinePreview() = AdminClientPropertiesScreen(
        state = AdminClientPropertiesUiState(
            itemsState = ClientUiState.OfflineState,
        ),
        onNavigationClick = {},
        onEvent = {},
    )

    /**
     * EmptyState is a separate object from LoadedState with an empty list; this preview shows the
     * former, and LoadedState(items = emptyList()) would be a different case for the screen to
     * handle.
     */
    @Preview
    @Composable
    internal fun AdminClientPropertiesViewModelEmptyPreview() = AdminClientPropertiesScreen(
        state = AdminClientPropertiesUiState(
            itemsState = ClientUiState.EmptyState,
        ),
        onNavigationClick = {},
        onEvent = {},
    )

    /**
     * Four boolean items alternating false and true. The long descriptions test text wrapping, and
     * only Feature 4 is broken.
     */
    @Preview
    @Composable
    internal fun AdminClientPropertiesViewModelLoadedPreview() = AdminClientPropertiesScreen(
        state = AdminClientPropertiesUiState(
            itemsState = ClientUiState.LoadedState(
                items = listOf(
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
                        isBroken = true,
                        featureValue = FeatureValue.BoolFeatureValue(true),
                    ),
                )
            ),
        ),
        onNavigationClick = {},
        onEvent = {},
    )
}

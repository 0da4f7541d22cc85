package com.pelratra.android.admin.features.common.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import com.pelratra.android.core.ui.tooling.compose.widget.emptycontent.EmptyContent
import com.pelratra.android.core.ui.tooling.compose.widget.emptycontent.EmptyContentUiState
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioButton
import resources.R

/**
 * Empty state composable for Server/Mobile Features. Displays an illustration,
 * a title and a description with a "Reset" button to clear filters.
 *
 * @param modifier Optional [Modifier] parameter. Defaults to Modifier.
 * @param onClearFilters When the user click the reset button make the result list come back to
 * the default non-filtered state.
 */
@Composable
fun AdminFeaturesEmptyContent(modifier: Modifier = Modifier, onClearFilters: () -> Unit) {
    // The controller is read here because a CompositionLocal can only be read during composition,
    // not inside the click lambda. The lambda below is remembered with the controller and
    // onClearFilters as keys, so it is rebuilt only when either of them changes.
    val keyboardController = LocalSoftwareKeyboardController.current
    EmptyContent(
        modifier = modifier,
        contentPadding = PaddingValues(vertical = FeatureCardDefaults.verticalPadding),
        title = stringResource(id = R.string.SERVER_FEATURES_NO_FEATURES),
        description = stringResource(id = R.string.SERVER_FEATURES_NO_FEATURES_DESCRIPTION),
        image = IconPreviewSingletons.lambda1,
        action = {
            val onClick = remember(keyboardController, onClearFilters) {
                {
                    // The controller is null when no software keyboard is available. Hiding is
                    // then skipped, but the filters are still cleared.
                    keyboardController?.hide()
                    onClearFilters()
                }
            }
            BrivelioButton(
                onClick = onClick,
                text = stringResource(id = R.string.SERVER_FEATURES_RESET_FILTERS),
                variant = ButtonVariant.Solid.progress,
            )
        }
    )
}

/**
 * Error state composable for Server/Mobile Features, with a "Refresh" button.
 *
 * @param state Error state to display
 * @param onClickRefresh Invoked when the user clicks the refresh button
 */
@Composable
fun AdminFeaturesErrorContent(state: EmptyContentUiState, onClickRefresh: () -> Unit) {
    // The error content is driven by the given state, unlike the empty content, which builds its
    // title, description and illustration from fixed resources.
    EmptyContent(
        contentPadding = PaddingValues(vertical = FeatureCardDefaults.verticalPadding),
        state = state,
        action = {
            BrivelioButton(
                onClick = onClickRefresh,
                text = stringResource(id = R.string.SERVER_FEATURES_REFRESH_BUTTON),
                variant = ButtonVariant.Solid.progress,
            )
        }
    )
}

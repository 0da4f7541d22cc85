/*
 * Renders an admin screen for server features in Jetpack Compose: a scaffold whose top bar holds a
 * search field and a back button, above a lazy list that starts with filter chips and then shows
 * loading, empty, error, offline or loaded feature cards, depending on state.itemsState. Data
 * flows one way. Every user action leaves through eventSink as a ServerFeaturesAction, and a new
 * AdminServerFeaturesUiState must come back in for the UI to change. Only the search text and the
 * info dialog's visibility are held locally, in remembered Compose state. Four previews render the
 * screen with fixed states and no-op callbacks.
 */
package com.pelratra.android.admin.features.server.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import com.pelratra.android.admin.features.client.ui.ClientUiState
import com.pelratra.android.admin.features.common.ui.AdminFeatureItem
import com.pelratra.android.admin.features.common.ui.FeatureValue
import com.pelratra.android.admin.features.common.ui.AdminFeatureItemCard
import com.pelratra.android.admin.features.common.ui.AdminFeaturesEmptyContent
import com.pelratra.android.admin.features.common.ui.AdminFeaturesErrorContent
import com.pelratra.android.common.admin.ui.AdminFeatureSearchBar
import com.pelratra.android.common.admin.ui.AdminFilterChip
import com.pelratra.android.common.admin.ui.AdminInfoChip
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.emptycontent.EmptyContentUiState
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAlertDialog
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioDefaults
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIconButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioScaffold
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSurfaceStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import admin.features.filter.FeatureFilterType
import app.ui.icons.BrivelioIcons
import kotlinx.collections.immutable.persistentListOf
import app.features.AppStrings

/**
 * Builds the list body from state alone: the filter header is always the first item, and exactly
 * one when-branch adds the rest. Clicks are turned into actions and never change state here.
 */
@Composable
fun AdminServerFeatureContent(
    state: AdminServerFeaturesUiState,
    onClearFilters: () -> Unit,
    eventSink: (ServerFeaturesAction) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            horizontal = BrivelioTheme.gap.medium,
            vertical = BrivelioTheme.gap.verySmall,
        ),
        verticalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.medium)
    ) {
        // A stable key keeps the chip row, and its scroll position, as the same list item across
        // state changes.
        item("filter_header") {
            AdminServerFeatureFilterSettings(state, eventSink)
        }

        // Binding itemsState lets the smart cast in the LoadedState branch reach its items list.
        when (val itemsState = state.itemsState) {
            ClientUiState.LoadingState -> {
                // Loading and empty states are a single full item each, so the filter chips above
                // stay visible and usable.
                item("loading") {
                    AdminFeaturesPageLoading()
                }
            }

            ClientUiState.EmptyState -> {
                // onClearFilters comes from the screen, which both empties its local search text
                // and sends ClearFilters. The empty view can therefore undo a search as well as
                // the chip filters.
                item("empty_content") {
                    AdminFeaturesEmptyContent(onClearFilters = onClearFilters)
                }
            }

            is ClientUiState.ErrorState -> {
                // ErrorState and OfflineState share the key "error_content"; only one when-branch
                // runs per composition, so the key is never duplicated in one list.
                item("error_content") {
                    // The state is rebuilt on each recomposition of this item, with strings
                    // resolved from resources for the current locale.
                    val emptyContentState = EmptyContentUiState(
                        title = stringResource(
                            AppStrings.StringKeys.UNEXPECTED_ERROR_TITLE
                        ),
                        description = stringResource(
                            AppStrings.StringKeys.UNEXPECTED_ERROR_BODY
                        ),
                        icon = BrivelioIcons.Icons.warning,
                    )
                    AdminFeaturesErrorContent(
                        state = emptyContentState,
                        onClickRefresh = { eventSink(ServerFeaturesAction.RefreshFetching) }
                    )
                }
            }

            is ClientUiState.OfflineState -> {
                // Same layout and retry action as the error branch; only the texts and the icon
                // differ.
                item("error_content") {
                    val emptyContentUiState = EmptyContentUiState(
                        title = stringResource(AppStrings.StringKeys.NO_INTERNET_CONNECTIVITY_TITLE),
                        description = stringResource(AppStrings.StringKeys.NO_INTERNET_CONNECTIVITY_MESSAGE),
                        icon = BrivelioIcons.Icons.wifiNa
                    )
                    AdminFeaturesErrorContent(
                        state = emptyContentUiState,
                        onClickRefresh = { eventSink(ServerFeaturesAction.RefreshFetching) }
                    )
                }
            }

            is ClientUiState.LoadedState -> {
                // LazyColumn rejects duplicate keys, so feature names must be unique within the
                // loaded list and must not match the fixed keys used above. Returning null from
                // contentType puts every card in the same type for item reuse.
                items(
                    items = itemsState.items,
                    key = { it.name },
                    contentType = { null }
                ) { featureItem ->
                    AdminFeatureItemCard(
                        item = featureItem,
                        onClickItem = {
                            eventSink(ServerFeaturesAction.ToggleFeature(featureItem))
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws a horizontally scrolling row: an info chip that opens an explanation dialog, then ACTIVE
 * and INACTIVE filter chips. The chips' selected flags come from state, and a click only emits
 * ToggleFilterType, so a chip shows as selected only after the caller updates the state. The two
 * flags are separate, so both chips can be selected at once.
 */
@Composable
internal fun AdminServerFeatureFilterSettings(
    state: AdminServerFeaturesUiState,
    eventSink: (ServerFeaturesAction) -> Unit
) {
    // Uses plain remember, so an open dialog closes after a configuration change such as rotation.
    var showInfoDialog by remember { mutableStateOf(false) }

    // The dialog exists in composition only while the flag is true. Dismissing it clears the flag,
    // which removes it again.
    if (showInfoDialog) {
        BrivelioAlertDialog(
            onDismissRequest = { showInfoDialog = false },
            title = stringResource(AppStrings.StringKeys.SERVER_FEATURES_EXPLANATION_TITLE),
            text = stringResource(AppStrings.StringKeys.SERVER_FEATURES_EXPLANATION),
            textConfirm = stringResource(AppStrings.StringKeys.ADMIN_EXPLANATION_GOT_IT)
        )
    }

    // Horizontal scrolling keeps all three chips reachable on narrow screens instead of clipping
    // them.
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AdminInfoChip(
            onClick = { showInfoDialog = true }
        )

        BrivelioHorizontalSpacer(SpacingSize.VerySmall)

        AdminFilterChip(
            selected = state.isFilterActiveEnabled,
            text = stringResource(
                AppStrings.StringKeys.ADMIN_FEATURES_ACTIVE
            ),
            onClick = {
                eventSink(ServerFeaturesAction.ToggleFilterType(FeatureFilterType.ACTIVE))
            }
        )

        BrivelioHorizontalSpacer(SpacingSize.VerySmall)

        AdminFilterChip(
            selected = state.isFilterInactiveEnabled,
            text = stringResource(
                AppStrings.StringKeys.ADMIN_FEATURES_INACTIVE
            ),
            onClick = {
                eventSink(ServerFeaturesAction.ToggleFilterType(FeatureFilterType.INACTIVE))
            }
        )
    }
}

/**
 * Joins the top bar and the content, and owns the search text so that both can reach the same
 * MutableState. snackbarHostState defaults to null for callers, such as the previews, that show no
 * snackbars.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdminServerFeaturesScreen(
    state: AdminServerFeaturesUiState,
    snackbarHostState: SnackbarHostState? = null,
    onNavigationClick: () -> Unit,
    eventSink: (ServerFeaturesAction) -> Unit
) {
    // The query is kept outside AdminServerFeaturesUiState. Its initial value is "", and it resets
    // to "" when this composable leaves composition.
    val searchQueryState = remember { mutableStateOf("") }

    BrivelioScaffold(
        snackbarHostState = snackbarHostState,
        topBar = {
            AdminServerFeaturesTopAppBar(
                searchQuery = searchQueryState,
                onNavigationClick = onNavigationClick,
                eventSink = eventSink
            )
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // Clearing writes "" straight into the shared state, so the search bar shows empty
            // text at once, and then sends ClearFilters for the filter reset.
            AdminServerFeatureContent(state = state, onClearFilters = {
                // Clear search input and reset filters
                with(searchQueryState) { value = "" }
                eventSink(ServerFeaturesAction.ClearFilters)
            }, eventSink = eventSink)
        }
    }
}

/**
 * Takes the MutableState itself rather than a String so the search bar can read and write the same
 * text the screen clears. Each change is also sent as SearchQueryChanged carrying the new query.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdminServerFeaturesTopAppBar(
    searchQuery: MutableState<String>,
    onNavigationClick: () -> Unit,
    eventSink: (ServerFeaturesAction) -> Unit
) {
    TopAppBar(
        modifier = Modifier.padding(BrivelioTheme.gap.tiny),
        colors = BrivelioDefaults.topAppBarColors(),
        title = {
            AdminFeatureSearchBar(
                searchQuery = searchQuery,
                placeholderText = stringResource(
                    AppStrings.StringKeys.SERVER_FEATURES_SEARCH_HINT
                ),
                onSearchQueryChanged = { query ->
                    eventSink(
                        ServerFeaturesAction.SearchQueryChanged(
                            query
                        )
                    )
                }
            )
        },
        navigationIcon = {
            BrivelioIconButton(
                modifier = Modifier.padding(top = BrivelioTheme.gap.verySmall),
                variant = BrivelioSurfaceStyle.Text.Transparent,
                onClick = onNavigationClick,
                painter = rememberVectorPainter(
                    BrivelioIcons.MaterialIcons.arrowBack
                )
            )
        }
    )
}

/**
 * Each preview stacks PreviewScreenSizes, PreviewLightDark and Preview, so one function renders at
 * several screen sizes and in light and dark themes.
 */
@PreviewScreenSizes
@Composable
@Preview(name = "Server Features Screen Loading State", showBackground = true)
@PreviewLightDark
private fun AdminOverviewScreenLoadingPreview() {
    BrivelioTheme {
        // With the default state and a no-op eventSink, nothing here reacts to clicks or typing.
        AdminServerFeaturesScreen(
            state = AdminServerFeaturesUiState(),
            onNavigationClick = {},
            eventSink = {}
        )
    }
}

@PreviewScreenSizes
@Composable
@Preview(name = "Server Features Screen Offline State", showBackground = true)
@PreviewLightDark
private fun AdminOverviewScreenOfflinePreview() {
    BrivelioTheme {
        // OfflineState is passed as an object, so this preview shows the no-connection view with
        // its wifi icon and a retry action that does nothing.
        AdminServerFeaturesScreen(
            state = AdminServerFeaturesUiState(
                itemsState = ClientUiState.OfflineState
            ),
            onNavigationClick = {},
            eventSink = {}
        )
    }
}

@PreviewScreenSizes
@Composable
@Preview(name = "Server Features Screen Loaded State", showBackground = true)
@PreviewLightDark
private fun AdminOverviewScreenLoadedPreview() {
    BrivelioTheme {
        // The three names are distinct, as the list keys require. One feature is on and two are
        // off, so both card states appear.
        AdminServerFeaturesScreen(
            state = AdminServerFeaturesUiState(
                itemsState = ClientUiState.LoadedState(
                    persistentListOf(
                        AdminFeatureItem(
                            name = "kirmes-eis-busy",
                            description = "Description of the feature A",
                            featureValue = FeatureValue.BoolFeatureValue(true)
                        ),
                        AdminFeatureItem(
                            name = "kirmes-eis-so2",
                            description = "Description of the feature B",
                            featureValue = FeatureValue.BoolFeatureValue(false)
                        ),
                        AdminFeatureItem(
                            name = "small_eis",
                            description = "Description of the feature C",
                            featureValue = FeatureValue.BoolFeatureValue(false)
                        )
                    )
                )
            ),
            onNavigationClick = {},
            eventSink = {}
        )
    }
}

@PreviewScreenSizes
@Composable
@Preview(name = "Server Features Screen Loaded Empty State", showBackground = true)
@PreviewLightDark
private fun AdminOverviewScreenEmptyPreview() {
    BrivelioTheme {
        // EmptyState shows the empty view under the filter chips. Its clear-filters action only
        // resets the local search text, since eventSink ignores ClearFilters here.
        AdminServerFeaturesScreen(
            state = AdminServerFeaturesUiState(itemsState = ClientUiState.EmptyState),
            onNavigationClick = {},
            eventSink = {}
        )
    }
}

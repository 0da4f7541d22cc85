/*
 * Compose UI for an admin screen that lists experiments. It is a scaffold whose top bar holds a
 * back button, a search bar and an actions menu, above a lazy list. The list's first row is always
 * a set of filter chips, and the rest depends on the items state. Apart from back navigation,
 * every user action leaves as an ExperimentsAction through one callback. The only local UI state
 * is the search text and whether the assign dialog is open. The search text is created in
 * AdminExperimentsScreen and passed both to the top bar and to the clear-filters handler, so
 * clearing filters also empties the search field.
 */
package com.pelratra.android.admin.features.experiment.ui

import admin.features.filter.FeatureFilterType
import app.features.AppStrings
import app.ui.icons.BrivelioIcons
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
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
import com.pelratra.android.admin.features.client.ui.ClientUiState
import com.pelratra.android.admin.features.common.ui.AdminFeatureItemCard
import com.pelratra.android.admin.features.common.ui.AdminFeaturesEmptyContent
import com.pelratra.android.admin.features.common.ui.AdminFeaturesErrorContent
import com.pelratra.android.admin.features.server.ui.AdminFeaturesPageLoading
import com.pelratra.android.common.admin.ui.AdminFeatureSearchBar
import com.pelratra.android.common.admin.ui.AdminFilterChip
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.actionmenu.ActionMenuItem
import com.pelratra.android.core.ui.tooling.compose.widget.actionmenu.ActionsMenu
import com.pelratra.android.core.ui.tooling.compose.widget.emptycontent.EmptyContentUiState
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioDefaults
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIconButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioScaffold
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSurfaceStyle

/**
 * Builds the list body. The filter header is emitted before the state branch, so the chips stay
 * reachable in empty, error, offline and loading states alike.
 */
@Composable
private fun AdminExperimentsContent(
    state: AdminExperimentsUiState,
    onClearFilters: () -> Unit,
    onEvent: (ExperimentsAction) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = BrivelioTheme.gap.medium, vertical = BrivelioTheme.gap.verySmall),
        verticalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.medium),
    ) {
        item(key = "filter_header") {
            AdminExperimentsFilterSettings(
                state,
                onEvent
            )
        }

        // Exactly one branch runs per state. ErrorState and OfflineState share the key
        // "error_content", which is fine because only one of them can be in the list at a time.
        when (val itemsState = state.itemsState) {
            // The empty view gets the screen's clear handler, which resets the search text as well
            // as sending ClearFilters.
            ClientUiState.EmptyState -> item(key = "empty_content") { AdminFeaturesEmptyContent(onClearFilters = onClearFilters) }
            is ClientUiState.ErrorState -> item(key = "error_content") {
                // Retry from the generic error view sends RefreshFetching, the same action as the
                // offline view below.
                AdminFeaturesErrorContent(
                    state = EmptyContentUiState(
                        title = stringResource(AppStrings.StringKeys.UNEXPECTED_ERROR_TITLE),
                        description = stringResource(AppStrings.StringKeys.UNEXPECTED_ERROR_BODY),
                        icon = BrivelioIcons.Icons.warning
                    ),
                    onClickRefresh = {
                        onEvent(
                            ExperimentsAction.RefreshFetching
                        )
                    }
                )
            }

            is ClientUiState.OfflineState -> item(key = "error_content") {
                // Same layout and retry action as the error branch; only the text and the wifi
                // icon differ.
                AdminFeaturesErrorContent(
                    state = EmptyContentUiState(
                        title = stringResource(AppStrings.StringKeys.NO_INTERNET_CONNECTIVITY_TITLE),
                        description = stringResource(AppStrings.StringKeys.NO_INTERNET_CONNECTIVITY_MESSAGE),
                        icon = BrivelioIcons.Icons.wifiNa
                    ),
                    onClickRefresh = {
                        onEvent(
                            ExperimentsAction.RefreshFetching
                        )
                    }
                )
            }

            is ClientUiState.LoadedState -> {
                // Rows are keyed by item name, and Compose requires lazy keys to be unique. Two
                // items with the same name in one list would therefore fail at layout.
                val items = itemsState.items
                items(
                    items.size,
                    key = { index -> items[index].name },
                    contentType = { null }
                ) { index ->
                    val item = items[index]
                    // Whatever value the card reports on toggle is wrapped in OnToggleFeature
                    // unchanged. Whether the card then looks flipped depends on the next state
                    // that arrives.
                    AdminFeatureItemCard(item) { onEvent(ExperimentsAction.OnToggleFeature(it)) }
                }
            }

            // Loading replaces the whole item area with a single placeholder, still below the
            // filter header.
            ClientUiState.LoadingState -> item(key = "loading") { AdminFeaturesPageLoading() }
        }
    }
}

/**
 * Renders only the loading placeholder inside the theme, not the full screen with its top bar.
 */
@Composable
private fun AdminExperimentsScreenPreview() {
    BrivelioTheme {
        AdminFeaturesPageLoading()
    }
}

/**
 * Each chip's selected look comes straight from a state flag. A click does not change it locally;
 * it sends ToggleFilterType with that chip's type, and the chip changes only when new state
 * arrives.
 */
@Composable
internal fun AdminExperimentsFilterSettings(
    state: AdminExperimentsUiState,
    onEvent: (ExperimentsAction) -> Unit
) {
    // The chips sit in a horizontally scrolling row so all three stay reachable on narrow widths.
    // The scroll position is remembered across recompositions.
    val scrollState = rememberScrollState()
    Row(
        modifier = Modifier.horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.verySmall)
    ) {
        AdminFilterChip(
            selected = state.isFilterActiveEnabled,
            text = stringResource(AppStrings.StringKeys.ADMIN_FEATURES_ACTIVE),
            onClick = { onEvent(ExperimentsAction.ToggleFilterType(FeatureFilterType.ACTIVE)) }
        )
        AdminFilterChip(
            selected = state.isFilterInactiveEnabled,
            text = stringResource(AppStrings.StringKeys.ADMIN_FEATURES_INACTIVE),
            onClick = { onEvent(ExperimentsAction.ToggleFilterType(FeatureFilterType.INACTIVE)) }
        )
        AdminFilterChip(
            selected = state.isFilterBrokenEnabled,
            text = stringResource(AppStrings.StringKeys.ADMIN_FEATURES_BROKEN),
            onClick = { onEvent(ExperimentsAction.ToggleFilterType(FeatureFilterType.BROKEN)) }
        )
    }
}

/**
 * Screen entry point. The snackbar host may be null, and eventSink is the single outlet for every
 * ExperimentsAction the screen raises.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AdminExperimentsScreen(
    state: AdminExperimentsUiState,
    snackbarHost: SnackbarHostState? = null,
    onNavigationClick: () -> Unit,
    eventSink: (ExperimentsAction) -> Unit
) {
    // The search text lives here, not in AdminExperimentsUiState, so the top bar and the
    // clear-filters handler work on the same MutableState.
    val searchQuery = remember { mutableStateOf("") }

    BrivelioScaffold(
        topBar = {
            AdminExperimentsTopAppBar(
                searchQuery = searchQuery,
                onNavigationClick = onNavigationClick,
                onEvent = eventSink,
            )
        },
        snackbarHostState = snackbarHost,
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding),
            contentAlignment = Alignment.TopCenter
        ) {
            // The clear handler blanks the search text before sending ClearFilters, so the field
            // and the filters reset together.
            AdminExperimentsContent(
                state,
                onClearFilters = {
                    searchQuery.value = ""
                    eventSink(ExperimentsAction.ClearFilters)
                },
                eventSink
            )
        }
    }
}

/**
 * Top bar with back navigation, the search field and a menu of bulk experiment actions. It owns
 * the visibility flag for the assign dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AdminExperimentsTopAppBar(
    searchQuery: MutableState<String>,
    onNavigationClick: () -> Unit,
    onEvent: (ExperimentsAction) -> Unit,
) {
    // Local flag. It is set only by the assign menu entry and cleared only by the dialog's
    // onDismiss.
    var showAssignXpDialog: Boolean by remember { mutableStateOf(false) }

    if (showAssignXpDialog) {
        // The dialog is composed only while the flag is true. Its submit callback here only emits
        // AssignXp and does not clear the flag.
        AdminClientEditDialog(
            onDismiss = { showAssignXpDialog = false },
            onSubmitData = { onEvent(ExperimentsAction.AssignXp(it)) }
        )
    }

    TopAppBar(
        navigationIcon = {
            BrivelioIconButton(
                modifier = Modifier.padding(top = BrivelioTheme.gap.verySmall),
                painter = rememberVectorPainter(BrivelioIcons.MaterialIcons.arrowBack),
                variant = BrivelioSurfaceStyle.Text.Transparent,
                onClick = onNavigationClick
            )
        },
        title = {
            AdminFeatureSearchBar(
                searchQuery,
                stringResource(AppStrings.StringKeys.EXPERIMENTS_SEARCH_HINT)
            ) {
                // Each change reported by the search bar is sent as SearchQueryChanged with the
                // reported value.
                onEvent(
                    ExperimentsAction.SearchQueryChanged(it)
                )
            }
        },
        actions = {
            Row(
                modifier = Modifier.padding(top = BrivelioTheme.gap.verySmall),
                horizontalArrangement = Arrangement.Center
            ) {
                // Two dropdown entries, with maxVisibleItems set to 0. Assign opens the dialog,
                // while unassign sends UnassignAllXps at once, with no confirmation step in this
                // code.
                ActionsMenu(
                    items = listOf(
                        ActionMenuItem.Dropdown(
                            title = stringResource(AppStrings.StringKeys.EXPERIMENTS_ASSIGN_XP),
                            onClick = { showAssignXpDialog = true },
                        ),

                        ActionMenuItem.Dropdown(
                            title = stringResource(AppStrings.StringKeys.EXPERIMENTS_UNASSIGN_ALL),
                            onClick = { onEvent(ExperimentsAction.UnassignAllXps) }
                        )
                    ),
                    style = BrivelioSurfaceStyle.Text.Transparent,
                    maxVisibleItems = 0
                )
            }
        },
        colors = BrivelioDefaults.topAppBarColors(),
        modifier = Modifier.padding(BrivelioTheme.gap.tiny)
    )
}

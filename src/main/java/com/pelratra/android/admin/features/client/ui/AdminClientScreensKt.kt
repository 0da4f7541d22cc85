/*
 * Draws the admin screen that lists client feature properties and lets the user search them,
 * filter them by active, inactive or broken, toggle boolean values, edit int and string values in
 * a dialog, and reset all values to session or client defaults. Data comes in only as
 * AdminClientPropertiesUiState, and every user action goes out as a ClientEditAction through
 * onEvent. The composables keep only local UI state: the search text, whether the info dialog is
 * open, and which item is being edited. AdminClientPropertiesScreen builds the scaffold and top
 * bar, then hands off to the content list, which picks one branch from itemsState.
 */
package com.pelratra.android.admin.features.client.ui

import admin.features.filter.FeatureFilterType
import app.features.R
import com.pelratra.android.admin.features.common.ui.AdminFeatureItem
import com.pelratra.android.admin.features.common.ui.AdminFeatureItemCard
import com.pelratra.android.admin.features.common.ui.AdminFeaturesEmptyContent
import com.pelratra.android.admin.features.common.ui.AdminFeaturesErrorContent
import com.pelratra.android.admin.features.common.ui.FeatureValue
import com.pelratra.android.admin.features.server.ui.AdminFeaturesPageLoading
import com.pelratra.android.common.admin.ui.AdminFeatureSearchBar
import com.pelratra.android.common.admin.ui.AdminFilterChip
import com.pelratra.android.common.admin.ui.AdminInfoChip
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.actionmenu.ActionMenuItem
import com.pelratra.android.core.ui.tooling.compose.widget.actionmenu.ActionsMenu
import com.pelratra.android.core.ui.tooling.compose.widget.emptycontent.EmptyContentUiState
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAlertDialog
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioDefaults
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIconButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioScaffold
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSurfaceStyle
import app.ui.icons.BrivelioIcons
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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

/**
 * Draws the filter chip row. Each chip's selected look comes only from the state flags, so a click
 * sends ToggleFilterType and the chip changes only after the caller sends back an updated state.
 */
@Composable
internal fun AdminClientFeatureFilterSettings(
    state: AdminClientPropertiesUiState,
    onEvent: (ClientEditAction) -> Unit
) {
    // This flag is kept with remember, so it lasts only while this header stays in composition. It
    // is not part of the state passed in.
    var showInfoDialog by remember { mutableStateOf(false) }
    if (showInfoDialog) {
        BrivelioAlertDialog(
            onDismissRequest = { showInfoDialog = false },
            title = stringResource(R.string.CLIENT_PROPERTIES_EXPLANATION_TITLE),
            text = stringResource(R.string.CLIENT_PROPERTIES_EXPLANATION),
            textConfirm = stringResource(R.string.ADMIN_EXPLANATION_GOT_IT),
        )
    }
    // The horizontal scroll keeps the info chip and the three filter chips reachable when the row
    // is wider than the screen.
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.verySmall),
    ) {
        AdminInfoChip { showInfoDialog = true }
        AdminFilterChip(
            selected = state.isFilterActiveEnabled,
            text = stringResource(R.string.ADMIN_FEATURES_ACTIVE),
            onClick = { onEvent(ClientEditAction.ToggleFilterType(FeatureFilterType.ACTIVE)) },
        )
        AdminFilterChip(
            selected = state.isFilterInactiveEnabled,
            text = stringResource(R.string.ADMIN_FEATURES_INACTIVE),
            onClick = { onEvent(ClientEditAction.ToggleFilterType(FeatureFilterType.INACTIVE)) },
        )
        AdminFilterChip(
            selected = state.isFilterBrokenEnabled,
            text = stringResource(R.string.ADMIN_FEATURES_BROKEN),
            onClick = { onEvent(ClientEditAction.ToggleFilterType(FeatureFilterType.BROKEN)) },
        )
    }
}

/**
 * Builds the top bar with a search field, a back button and a reset menu. searchQuery is a
 * MutableState owned by the screen, so the screen can clear the text itself when filters are
 * cleared.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AdminSyriViaTopAppBar(
    searchQuery: MutableState<String>,
    onNavigationClick: () -> Unit,
    onEvent: (ClientEditAction) -> Unit,
) {
    TopAppBar(
        modifier = Modifier.padding(BrivelioTheme.gap.tiny),
        title = {
            AdminFeatureSearchBar(
                searchQuery = searchQuery,
                placeholderText = stringResource(R.string.CLIENT_PROPERTIES_SEARCH_HINT),
                onSearchQueryChanged = { onEvent(ClientEditAction.SearchQueryChanged(it)) },
            )
        },
        navigationIcon = {
            BrivelioIconButton(
                modifier = Modifier.padding(top = BrivelioTheme.gap.verySmall),
                painter = rememberVectorPainter(BrivelioIcons.MaterialIcons.arrowBack),
                onClick = onNavigationClick,
                variant = BrivelioSurfaceStyle.Text.Transparent,
            )
        },
        actions = {
            Row(modifier = Modifier.padding(top = BrivelioTheme.gap.verySmall)) {
                // The menu holds two reset actions, which send ResetToSessionDefaults and
                // ResetToClientDefaults. It starts collapsed.
                ActionsMenu(
                    listOf(
                        ActionMenuItem.Dropdown(
                            title = stringResource(R.string.CLIENT_PROPERTIES_RESET_TO_SESSION_DEFAULT),
                            onClick = { onEvent(ClientEditAction.ResetToSessionDefaults) }
                        ),
                        ActionMenuItem.Dropdown(
                            title = stringResource(R.string.CLIENT_PROPERTIES_RESET_TO_CLIENT_DEFAULT),
                            onClick = { onEvent(ClientEditAction.ResetToClientDefaults) }
                        ),
                    ),
                    style = BrivelioSurfaceStyle.Text.Transparent,
                    initiallyExpanded = false,
                    maxVisibleItems = 0,
                )
            }
        },
        colors = BrivelioDefaults.topAppBarColors(),
    )
}

/**
 * Builds the scrolling list. It always starts with the filter header, followed by content chosen
 * from itemsState. It also owns the edit dialog that opens for non-boolean features.
 */
@Composable
private fun AdminClientPropertiesContent(
    state: AdminClientPropertiesUiState,
    onClearFilters: () -> Unit,
    onEvent: (ClientEditAction) -> Unit
) {
    // Null means no dialog is open. A non-null value is the item being edited.
    var showEditFeatureDialog: AdminFeatureItem? by remember { mutableStateOf(null) }
    // On confirm, the dialog's new value is sent together with the item it was opened for, as
    // SubmitNewProperty.
    showEditFeatureDialog?.let { adminFeatureItem ->
        AdminClientEditDialog(
            item = adminFeatureItem,
            onDismissRequest = {
                showEditFeatureDialog = null
            },
            onClickConfirm = { onEvent(ClientEditAction.SubmitNewProperty(adminFeatureItem, it)) }
        )
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.medium),
        contentPadding = PaddingValues(
            horizontal = BrivelioTheme.gap.medium,
            vertical = BrivelioTheme.gap.verySmall
        )
    ) {
        // The header is added before the when, so the filter chips stay usable in the loading,
        // empty, offline and error states too.
        item("filter_header") { AdminClientFeatureFilterSettings(state, onEvent) }
        // The val binding lets the LoadedState branch read psState.items through a smart cast.
        when (val psState = state.itemsState) {
            ClientUiState.LoadingState -> {
                // While loading, the list holds only the header and this item.
                item("loading") { AdminFeaturesPageLoading() }
            }
            ClientUiState.EmptyState -> {
                item("empty_content") {
                    // onClearFilters comes from the screen. It clears the local search text as
                    // well as sending ClearFilters.
                    AdminFeaturesEmptyContent(onClearFilters = onClearFilters)
                }
            }
            is ClientUiState.OfflineState -> {
                // The offline and error branches both use the key "error_content". Only one branch
                // runs per composition, so the key is never used twice in the same list.
                item("error_content") {
                    AdminFeaturesErrorContent(
                        EmptyContentUiState(
                            stringResource(R.string.NO_INTERNET_CONNECTIVITY_TITLE),
                            stringResource(R.string.NO_INTERNET_CONNECTIVITY_MESSAGE),
                            BrivelioIcons.Icons.wifiNa,
                        ),
                        onClickRefresh = { onEvent(ClientEditAction.RefreshFetching) },
                    )
                }
            }
            is ClientUiState.ErrorState -> {
                // This branch differs from the offline one only in its texts and icon. Both retry
                // by sending RefreshFetching.
                item("error_content") {
                    AdminFeaturesErrorContent(
                        EmptyContentUiState(
                            stringResource(R.string.UNEXPECTED_ERROR_TITLE),
                            stringResource(R.string.UNEXPECTED_ERROR_BODY),
                            BrivelioIcons.Icons.warning,
                        ),
                        onClickRefresh = { onEvent(ClientEditAction.RefreshFetching) },
                    )
                }
            }
            is ClientUiState.LoadedState -> {
                // Items are keyed by name, so names must be unique within items. LazyColumn throws
                // if two items share a key, for example two entries both named "x".
                items(
                    items = psState.items,
                    key = { adminItem -> adminItem.name }
                ) { adminItem ->
                    AdminFeatureItemCard(
                        item = adminItem,
                    ) { adminFeatureItem ->
                        // Boolean features toggle directly; other values are edited in a dialog
                        when (adminFeatureItem.featureValue) {
                            is FeatureValue.BoolFeatureValue -> {
                                // A boolean feature sends a toggle event right away and never
                                // opens the dialog.
                                onEvent(ClientEditAction.OnToggleFeature(adminFeatureItem))
                            }
                            is FeatureValue.IntFeatureValue,
                            is FeatureValue.StringFeatureValue -> {
                                // Setting this non-null opens the edit dialog. onClickConfirm only
                                // sends SubmitNewProperty and leaves this set, so the dialog
                                // closes only through onDismiss.
                                showEditFeatureDialog = adminItem
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Entry point of the screen. snackbarHostState defaults to null, and it is passed to
 * BrivelioScaffold as it is.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AdminClientPropertiesScreen(
    state: AdminClientPropertiesUiState,
    snackbarHostState: SnackbarHostState? = null,
    onNavigationClick: () -> Unit,
    onEvent: (ClientEditAction) -> Unit
) {
    // The search text is kept with remember, not rememberSaveable. It survives recomposition but
    // not recreation of the activity.
    val searchQuery = remember { mutableStateOf("") }

    BrivelioScaffold(
        snackbarHostState = snackbarHostState,
        topBar = {
            AdminSyriViaTopAppBar(
                searchQuery = searchQuery,
                onNavigationClick = onNavigationClick,
                onEvent = onEvent,
            )
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // Clearing filters resets the local text first and then sends ClearFilters. This keeps
            // the visible search field in line with the filters that were cleared.
            AdminClientPropertiesContent(
                state = state,
                onClearFilters = {
                    searchQuery.value = ""
                    onEvent(ClientEditAction.ClearFilters)
                },
                onEvent = onEvent
            )
        }
    }
}

/**
 * Wraps the offline preview composable in BrivelioTheme, so the BrivelioTheme.gap values used by
 * the screen can be resolved.
 */
@Composable
private fun AdminOverviewScreenOfflinePreview() {
    BrivelioTheme {
        AdminClientPropertiesPreviews.AdminClientPropertiesViewModelOfflinePreview()
    }
}

/**
 * Same theme wrapper, used here for the loading preview.
 */
@Composable
private fun AdminOverviewScreenLoadingPreview() {
    BrivelioTheme {
        AdminClientPropertiesPreviews.AdminClientPropertiesViewModelLoadingPreview()
    }
}

/**
 * Same theme wrapper, used here for the loaded preview.
 */
@Composable
private fun AdminOverviewScreenLoadedPreview() {
    BrivelioTheme {
        AdminClientPropertiesPreviews.AdminClientPropertiesViewModelLoadedPreview()
    }
}

/**
 * Same theme wrapper, used here for the empty preview.
 */
@Composable
private fun AdminOverviewScreenEmptyPreview() {
    BrivelioTheme {
        AdminClientPropertiesPreviews.AdminClientPropertiesViewModelEmptyPreview()
    }
}

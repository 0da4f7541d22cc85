/*
 * Builds the admin cookie management screen in Jetpack Compose: a top bar with a search field and
 * a session menu, a scrolling row of filter chips, and a lazy list that draws each
 * AdminCookieContent variant as a header, card, empty, error or loading row. Data flows down from
 * AdminCookiesUiState and AddCookieState, and cookie actions flow back up as CookieAdminEvent
 * values through onEvent. Add-dialog actions instead go to onEventAddCookie as AdminCookieAction
 * values. Most dialogs are shown when a nullable field on state.dialogState holds an item, and are
 * hidden by sending the matching Show event with null. The only local state is the search text,
 * owned by AdminCookiesScreen, and the info dialog flag in the filter row.
 */
package com.pelratra.android.admin.cookies.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelratra.android.common.admin.ui.AdminFeatureSearchBar
import com.pelratra.android.common.admin.ui.AdminFilterChip
import com.pelratra.android.common.admin.ui.AdminInfoChip
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.setTestId
import com.pelratra.android.core.ui.tooling.compose.widget.actionmenu.ActionMenuItem
import com.pelratra.android.core.ui.tooling.compose.widget.actionmenu.ActionsMenu
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAlertDialog
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIconButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSurfaceStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioScaffold
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTopAppBarDefaults
import app.ui.icons.BrivelioIcons
import resources.R

/**
 * The searchQuery holder is owned by AdminCookiesScreen and only passed through here, so the
 * clear-filters path can reset the same field. Each search change is forwarded as
 * SearchQueryChanged rather than filtered locally.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AdminCookiesTopAppBar(
        searchQuery: MutableState<String>,
        onNavigationClick: () -> Unit,
        onEvent: (CookieAdminEvent) -> Unit
) {
    TopAppBar(
            title = {
                AdminFeatureSearchBar(
                        searchQuery = searchQuery,
                        placeholderText = stringResource(R.string.COOKIE_MANAGEMENT_SEARCH_HINT),
                        onSearchQueryChanged = { onEvent(CookieAdminEvent.SearchQueryChanged(it)) }
                )
            },
            modifier = Modifier.padding(BrivelioTheme.gap.tiny),
            navigationIcon = {
                BrivelioIconButton(
                        onClick = onNavigationClick,
                        modifier = Modifier.padding(top = BrivelioTheme.gap.verySmall),
                        painter = rememberVectorPainter(BrivelioIcons.MaterialIcons.arrowBack),
                        variant = BrivelioSurfaceStyle.Text.Transparent
                )
            },
            actions = {
                Row(
                        modifier = Modifier.padding(top = BrivelioTheme.gap.verySmall)
                ) {
                    // maxVisibleItems is 0 and the single entry is an ActionMenuItem.Dropdown.
                    // Choosing it sends ClearSessionCookies and nothing else; this composable
                    // keeps no result of that action.
                    ActionsMenu(
                            items = listOf(
                                    ActionMenuItem.Dropdown(
                                            title = stringResource(R.string.SETTINGS_INVALIDATE_SESSION),
                                            onClick = {
                                                onEvent(CookieAdminEvent.ClearSessionCookies)
                                            }
                                    )
                            ),
                            style = BrivelioSurfaceStyle.Text.Transparent,
                            maxVisibleItems = 0
                    )
                }
            },
            colors = BrivelioTopAppBarDefaults.topAppBarColors()
    )
}

/**
 * Each chip's selected flag is read from state, and a click only sends ToggleFilterType. A chip
 * therefore changes its look only after the state holder emits a new AdminCookiesUiState with the
 * flag flipped.
 */
@Composable
private fun AdminClientFeatureFilterSettings(
        state: AdminCookiesUiState,
        onEvent: (CookieAdminEvent) -> Unit
) {
    // Uses remember rather than rememberSaveable, so an open info dialog is not restored after a
    // configuration change. The flag is local because the explanation involves no cookie data and
    // needs no event.
    var showInfoDialog by remember {
        mutableStateOf(false)
    }

    // Shown while the flag is true. onDismissRequest is the only place here that sets it back to
    // false; the info chip sets it to true.
    if (showInfoDialog) {
        BrivelioAlertDialog(
                title = stringResource(R.string.COOKIE_MANAGEMENT_EXPLANATION_TITLE),
                text = stringResource(R.string.COOKIE_MANAGEMENT_EXPLANATION),
                textConfirm = stringResource(R.string.ADMIN_EXPLANATION_GOT_IT),
                onDismissRequest = { showInfoDialog = false }
        )
    }

    // The row scrolls sideways so the info chip and all three filter chips stay reachable when
    // their combined width exceeds the screen.
    Row(
            modifier = Modifier
                    .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.verySmall)
    ) {
        AdminInfoChip(
                onClick = { showInfoDialog = true }
        )

        AdminFilterChip(
                selected = state.isFilterRegularEnabled,
                text = stringResource(R.string.COOKIE_MANAGEMENT_TAB_TITLE_REGULAR)
        ) {
            onEvent(CookieAdminEvent.ToggleFilterType(CookieFilterType.REGULAR))
        }

        AdminFilterChip(
                selected = state.isFilterMetaEnabled,
                text = stringResource(R.string.COOKIE_MANAGEMENT_TAB_TITLE_META)
        ) {
            onEvent(CookieAdminEvent.ToggleFilterType(CookieFilterType.META))
        }

        AdminFilterChip(
                selected = state.isFilterDebugEnabled,
                text = stringResource(R.string.COOKIE_MANAGEMENT_TAB_TITLE_DEBUG)
        ) {
            onEvent(CookieAdminEvent.ToggleFilterType(CookieFilterType.DEBUG))
        }
    }
}


@Composable
private fun AdminCookieHeader(title: String) {
    BrivelioText(
            text = title,
            Modifier.fillMaxWidth(),
            style = BrivelioTheme.typography.headerSmall
    )
}

@Composable
private fun AdminCookiesContent(
        state: AdminCookiesUiState,
        onClearFilters: () -> Unit,
        onEvent: (CookieAdminEvent) -> Unit
) {
    // A non-null item opens the edit dialog for that cookie. Confirming only sends
    // SubmitRegularCookieValue and does not clear the dialog field, so whether the dialog closes
    // after a submit depends on how the state holder handles that event.
    state.dialogState.showEditRegularCookieDialog?.let { item ->
        AdminEditRegularCookieDialog(
                item = item,
                onDismissRequest = {
                    onEvent(CookieAdminEvent.ShowEditRegularCookieDialog(null))
                },
                onClickConfirm = { newValue ->
                    onEvent(CookieAdminEvent.SubmitRegularCookieValue(newValue))
                }
        )
    }

    // Mirrors the regular edit dialog, but for meta and debug items, with their own Show and
    // Submit events and their own dialog field.
    state.dialogState.showEditMetaDebugCookieDialog?.let { item ->
        AdminEditMetaCookieDialog(
                item = item,
                onDismissRequest = {
                    onEvent(CookieAdminEvent.ShowEditMetaDebugCookieDialog(null))
                },
                onClickConfirm = { newValue ->
                    onEvent(CookieAdminEvent.SubmitMetaDebugCookieValue(newValue))
                }
        )
    }

    // The confirm handler sends the item captured when the dialog opened. A later change to the
    // list therefore does not change which cookie is deleted.
    state.dialogState.showDeleteRegularCookieDialog?.let { item ->
        DeleteRegularCookieDialog(
                item = item,
                onDismissRequest = {
                    onEvent(CookieAdminEvent.ShowDeleteRegularCookieDialog(null))
                },
                onClickConfirm = {
                    onEvent(CookieAdminEvent.DeleteRegularCookie(item))
                }
        )
    }

    // The dialogs above are composed before this list and are placed independently of it, so they
    // render on top whatever the scroll position.
    LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                    horizontal = BrivelioTheme.gap.medium,
                    vertical = BrivelioTheme.gap.verySmall
            ),
            verticalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.medium)
    ) {
        // The filter row is the first list item with a fixed key, so it scrolls away with the
        // cookies instead of staying pinned.
        item(key = "filter_header") {
            AdminClientFeatureFilterSettings(
                    state = state,
                    onEvent = onEvent
            )
        }

        // No key function is given, so rows are tracked by their position in state.items. The when
        // covers each AdminCookieContent variant listed here, so a new variant has to be added to
        // it.
        items(
                items = state.items
        ) { item ->
            when (item) {
                is AdminCookieContent.Header -> {
                    AdminCookieHeader(item.title)
                }

                is AdminCookieContent.RegularCookie -> {
                    AdminRegularCookieItemCard(
                            item = item,
                            onClickItem = { onEvent(CookieAdminEvent.ShowEditRegularCookieDialog(item)) },
                            onClickDelete = {
                                onEvent(CookieAdminEvent.ShowDeleteRegularCookieDialog(item))
                            }
                    )
                }

                is AdminCookieContent.MetaDebugCookie2 -> {
                    // Unlike regular cookies, dismissing a meta or debug card sends
                    // DeleteMetaDebugCookie straight away, with no confirmation dialog.
                    AdminMetaCookieItemCard(
                            item = item,
                            onClickDelete = {
                                onEvent(CookieAdminEvent.DeleteMetaDebugCookie(item))
                            },
                            onClickItem = { onEvent(CookieAdminEvent.ShowEditMetaDebugCookieDialog(item)) }
                    )
                }

                is AdminCookieContent.EmptyContent -> {
                    // Refresh clears the filters before sending RefreshFetching, so the reload is
                    // not narrowed to nothing again by the same filters. onClearFilters also
                    // resets the local search text.
                    AdminCookieEmptyItem(
                            title = stringResource(R.string.COOKIE_MANAGEMENT_EMPTY_TITLE),
                            description = stringResource(R.string.COOKIE_MANAGEMENT_EMPTY_DESCRIPTION),
                            onRefresh = {
                                onClearFilters()
                                onEvent(CookieAdminEvent.RefreshFetching)
                            }
                    )
                }

                is AdminCookieContent.Error -> {
                    // Unlike the empty case, this retry keeps the current filters and search text.
                    // The description shows the errorMessage carried by the item itself rather
                    // than a string resource.
                    AdminCookieEmptyItem(
                            title = stringResource(R.string.COOKIE_MANAGEMENT_ERROR_TITLE),
                            description = item.errorMessage,
                            onRefresh = {
                                onEvent(CookieAdminEvent.RefreshFetching)
                            }
                    )
                }

                is AdminCookieContent.Loading -> {
                    AdminCookieLoadingItem()
                }
            }
        }

        item {
            // Extra space below the last row so it can scroll clear of the floating add button,
            // which overlaps the bottom of the content.
            Spacer(modifier = Modifier.height(80.dp))
        }
    }
}

/**
 * Entry point of the screen. It owns the search text and wires both event callbacks: onEvent for
 * list, filter and dialog events, and onEventAddCookie for actions raised inside the add-cookie
 * dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AdminCookiesScreen(
        state: AdminCookiesUiState,
        addCookieState: AddCookieState,
        snackbarHostState: SnackbarHostState? = null,
        onNavigationClick: () -> Unit,
        onEvent: (CookieAdminEvent) -> Unit,
        onEventAddCookie: (AdminCookieAction) -> Unit
) {
    // Starts empty and lives only while the screen is composed. It is shared by the top bar, which
    // displays it, and by onClearFilters, which writes it.
    val searchQuery = remember {
        mutableStateOf("")
    }

    // Visibility comes from a boolean flag rather than an item. Dismissing sends
    // DismissAddCookieDialog, and everything typed into the dialog goes through addCookieState and
    // onEventAddCookie instead.
    if (state.dialogState.isAddCookieDialogVisible) {
        AdminAddCookieDialog(
                state = addCookieState,
                onDismissRequest = {
                    onEvent(CookieAdminEvent.DismissAddCookieDialog)
                },
                onEvent = onEventAddCookie
        )
    }

    BrivelioScaffold(
            topBar = {
                AdminCookiesTopAppBar(
                        searchQuery = searchQuery,
                        onEvent = onEvent,
                        onNavigationClick = onNavigationClick
                )
            },
            snackbarHostState = snackbarHostState,
            floatingActionButton = {
                BrivelioExtendedFloatingActionButton(
                        text = { Text(text = stringResource(R.string.COOKIE_MANAGEMENT_ADD_COOKIE)) },
                        icon = {
                            Icon(
                                    imageVector = Icons.Default.Add,
                                    contentDescription = null
                            )
                        },
                        onClick = { onEvent(CookieAdminEvent.ShowAddCookieDialog) },
                        modifier = Modifier.setTestId("addCookieFab"),
                        expanded = true
                )
            }
    ) { innerPadding ->
        Box(
                modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
        ) {
            // onClearFilters sets the search text to empty and then sends ClearFilters. Sending
            // the event alone would leave the field showing the old query, because that text is
            // held here and not in state.
            AdminCookiesContent(
                    state = state,
                    onClearFilters = {
                        searchQuery.value = ""
                        onEvent(CookieAdminEvent.ClearFilters)
                    },
                    onEvent = onEvent
            )
        }
    }
}

@Preview
@Composable
private fun AdminCookiesPreview() {
    BrivelioTheme {
    }
}

/**
 * Wraps Material3 ExtendedFloatingActionButton and fixes its container and content colors to the
 * theme's action colors. Every other parameter is passed through unchanged and defaults to the
 * Material values, including a freshly remembered interaction source.
 */
@Composable
internal fun BrivelioExtendedFloatingActionButton(
        text: @Composable () -> Unit,
        icon: @Composable () -> Unit,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        expanded: Boolean = true,
        shape: Shape = FloatingActionButtonDefaults.extendedFabShape,
        elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    ExtendedFloatingActionButton(
            text = text,
            icon = icon,
            onClick = onClick,
            modifier = modifier,
            expanded = expanded,
            shape = shape,
            containerColor = BrivelioTheme.colorScheme.backgroundActionDefault,
            contentColor = BrivelioTheme.colorScheme.backgroundActionContent,
            elevation = elevation,
            interactionSource = interactionSource
    )
}

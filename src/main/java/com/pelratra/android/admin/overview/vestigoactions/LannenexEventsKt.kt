/*
 * Renders an admin screen that lists Lannenex events from a LannenexEventsScreenDebugUiState, with
 * a search bar, an actions menu and an event-type filter dialog in the top bar. All data and
 * callbacks come from the caller, and the screen keeps only local UI state: whether a dialog is
 * open, the search text and the message to show. LannenexEventsScreen builds the menu from
 * isSelectionEnabled. LannenexEventScreenContent then shows one of two views: a production view,
 * which is a horizontal strip of small cards that each open a message dialog, or a debug view,
 * which is a vertical list of cards that can be selected by id. User actions leave the screen only
 * through the callbacks: selection by item id, filter by event type name or null, search text,
 * share, clear and back. The preview functions pass fixed sample data through the same
 * composables.
 */
package com.pelratra.android.admin.overview.vestigoactions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelratra.android.common.admin.ui.AdminFeatureSearchBar
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.setTestId
import com.pelratra.android.core.ui.tooling.compose.widget.actionmenu.ActionMenuItem
import com.pelratra.android.core.ui.tooling.compose.widget.actionmenu.ActionsMenu
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioCard
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBadgeStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioCheckbox
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioDefaults
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIconButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioScaffold
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSurfaceStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.lannenex.model.LannenexEventType
import app.ui.icons.BrivelioIcons
import app.session.AdminStrings
import java.time.LocalDateTime

/**
 * Top-level screen. It builds the app-bar actions from uiState.isSelectionEnabled, hosts the
 * event-type filter dialog, and delegates the list area to LannenexEventScreenContent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LannenexEventsScreen(
    uiState: LannenexEventsScreenDebugUiState,
    onClear: () -> Unit,
    onNavigateBack: () -> Unit,
    onItemSelection: (Int) -> Unit,
    onFilterSelected: (String?) -> Unit,
    onShare: () -> Unit,
    onSearchQueryChanged: (String?) -> Unit,
) {
    // Dialog visibility is held here so that the filter menu item's onClick can open it. The
    // dialog's onDismiss resets it. It survives recomposition but not leaving the composition.
    var showDialogState by remember { mutableStateOf(false) }
    // The search text is passed to the search bar as a MutableState rather than a plain string.
    // The caller learns of changes only through onSearchQueryChanged and never sets this value
    // itself.
    val searchQuery = remember { mutableStateOf("") }
    // The pinned behaviour is handed only to the scaffold, so the top bar stays in place while the
    // content below scrolls.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    val filterLabel = stringResource(AdminStrings.AdminStringKeys.DEBUG_LANNENEX_EVENT_TYPE)
    val filterIcon = BrivelioIcons.Icons.filter
    // Filter does not call out directly; it opens the local dialog, and the chosen type is
    // reported later through onFilterSelected.
    val filter =
        ActionMenuItem.Basic(
            title = filterLabel,
            icon = filterIcon,
            onClick = { showDialogState = true },
        )
    val clear =
        ActionMenuItem.Basic(
            title = stringResource(AdminStrings.AdminStringKeys.DEBUG_LANNENEX_CLEAR),
            icon = BrivelioIcons.Icons.trash,
            onClick = onClear,
        )
    val share =
        ActionMenuItem.Basic(
            title = stringResource(AdminStrings.AdminStringKeys.MENU_SHARE),
            icon = BrivelioIcons.Icons.share,
            onClick = onShare,
        )
    // Only one mode's items survive. When isSelectionEnabled is false the list is [filter, clear],
    // and when it is true the list is [share]. takeIf yields null for the other mode, and
    // listOfNotNull drops those nulls while keeping the order.
    val menuItems = listOfNotNull(
        filter.takeIf { !uiState.isSelectionEnabled },
        clear.takeIf { !uiState.isSelectionEnabled },
        share.takeIf { uiState.isSelectionEnabled },
    )

    BrivelioScaffold(
        scrollBehavior = scrollBehavior,
        topBar = {
            AdminLannenexTopAppBar(
                searchQuery = searchQuery,
                menuItems = menuItems,
                onNavigationClick = onNavigateBack,
                onSearchQueryChanged = onSearchQueryChanged,
            )
        },
    ) { innerPadding ->
        if (showDialogState) {
            // The dialog is composed only while showDialogState is true. A row tap reports the
            // selection first and then calls onDismiss, which sets the flag back to false.
            EventTypeFilterDialog(
                isOpen = showDialogState,
                onDismiss = { showDialogState = false },
                onItemSelected = { selected ->
                    // Only event type names are passed on; any other entry is passed on as null.
                    val filterValue = LannenexEventType.values().firstOrNull { it.name == selected }?.name
                    onFilterSelected(filterValue)
                },
            )
        }
        // Content receives the scaffold's innerPadding so its lists start below the top app bar.
        LannenexEventScreenContent(innerPadding, uiState, onItemSelection)
    }
}

/**
 * Places the search bar in the title slot, a transparent back button in the navigation slot and
 * the prepared menu items in the actions slot. The back button and the actions row get the same
 * verySmall top padding.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AdminLannenexTopAppBar(
    searchQuery: MutableState<String>,
    menuItems: List<ActionMenuItem>,
    onNavigationClick: () -> Unit,
    onSearchQueryChanged: (String?) -> Unit,
) {
    TopAppBar(
        title = {
            AdminFeatureSearchBar(
                searchQuery = searchQuery,
                placeholderText = stringResource(AdminStrings.AdminStringKeys.SEARCH),
                onSearchQueryChanged = { onSearchQueryChanged(it) },
            )
        },
        modifier = Modifier.padding(BrivelioTheme.gap.tiny),
        navigationIcon = {
            BrivelioIconButton(
                modifier = Modifier.padding(top = BrivelioTheme.gap.verySmall),
                painter = rememberVectorPainter(BrivelioIcons.MaterialIcons.arrowBack),
                variant = BrivelioSurfaceStyle.Text.Transparent,
                onClick = onNavigationClick,
            )
        },
        actions = {
            Row(
                modifier = Modifier.padding(top = BrivelioTheme.gap.verySmall),
            ) {
                // ActionsMenu receives whatever list LannenexEventsScreen built, which is either
                // one or two items.
                ActionsMenu(items = menuItems)
            }
        },
        colors = BrivelioDefaults.topAppBarColors(),
    )
}

/**
 * Lists every LannenexEventType plus a clear entry. Tapping a row reports its text, then dismisses.
 */
@Composable
private fun EventTypeFilterDialog(
    isOpen: Boolean,
    onDismiss: () -> Unit,
    onItemSelected: (String) -> Unit,
) {
    // The list is rebuilt on every recomposition: each enum name in declaration order, then the
    // localized clear label last. For example, an enum with three types gives four rows.
    val eventTypes = LannenexEventType.entries.map { it.name }.toMutableList()
    // The clear label comes from string resources and matches no type name, so
    // LannenexEventsScreen turns its selection into a null filter.
    eventTypes.add(stringResource(AdminStrings.AdminStringKeys.DEBUG_LANNENEX_EVENT_TYPE_CLEAR))
    // Nothing is drawn when isOpen is false.
    if (isOpen) {
        // The confirm, dismiss and title slots are empty, so only the list shows. The dialog
        // closes either through a row tap or through onDismissRequest.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {},
            dismissButton = {},
            title = {},
            text = {
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.medium),
                ) {
                    // Items have no keys, so rows are tracked by their position in the list.
                    items(eventTypes) { item ->
                        BrivelioText(
                            text = item,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // The selection is reported before onDismiss, so the caller
                                    // gets the value before the dialog state flips to closed.
                                    onItemSelected(item)
                                    onDismiss()
                                }
                                .padding(
                                    vertical = BrivelioTheme.gap.small,
                                    horizontal = BrivelioTheme.gap.tiny,
                                ),
                            style = BrivelioTheme.typography.bodyMedium,
                        )
                    }
                }
            }
        )
    }
}

/**
 * Shows the filter dialog open, with no-op callbacks.
 */
@Preview(
    name = "Lannenex Event Type Filter Dialog",
)
@Composable
private fun EventTypeFilterDialogPreview() {
    EventTypeFilterDialog(isOpen = true, onDismiss = {}, onItemSelected = {})
}

/**
 * Pads the area by the scaffold's inner padding and chooses a view from isProduction.
 * onItemSelection reaches only the debug view, because production cards have no selection.
 */
@Composable
private fun LannenexEventScreenContent(
    innerPadding: PaddingValues,
    uiState: LannenexEventsScreenDebugUiState,
    onItemSelection: (Int) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding),
    ) {
        BrivelioVerticalSpacer(size = SpacingSize.Small)
        // The production view reads productionLogItems and the debug view reads debugLogItems;
        // each view ignores the other list.
        if (uiState.isProduction) {
            LannenexEventsScreenProductionView(uiState = uiState)
        } else {
            LannenexEventsScreenDebugView(uiState = uiState, onItemSelection = onItemSelection)
        }
    }
}

@Composable
private fun LannenexEventsScreenDebugView(uiState: LannenexEventsScreenDebugUiState, onItemSelection: (Int) -> Unit) {
    // While loading, the column centres a progress bar and a label both ways. Otherwise its
    // content starts at the top left.
    Column(
        verticalArrangement = if (uiState.isLoading) Arrangement.Center else Arrangement.Top,
        horizontalAlignment = if (uiState.isLoading) Alignment.CenterHorizontally else Alignment.Start,
        modifier = Modifier.fillMaxSize(),
    ) {
        if (uiState.isLoading) {
            // Called without a progress value, the Material3 indicator animates indeterminately at
            // a fixed 180dp width.
            LinearProgressIndicator(modifier = Modifier.width(180.dp))
            BrivelioText(text = stringResource(AdminStrings.AdminStringKeys.DEBUG_LANNENEX_REFRESHING))
        } else {
            // Once isLoading is false, this list replaces the loading view entirely. It shows no
            // rows when debugLogItems is empty.
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.verySmall),
                contentPadding = PaddingValues(
                    top = BrivelioTheme.gap.small,
                    bottom = BrivelioTheme.gap.small,
                ),
                modifier = Modifier.padding(
                    horizontal = BrivelioTheme.gap.small,
                ),
            ) {
                // Every row gets the same isSelectionEnabled flag, so all rows switch between
                // tap-to-select and long-press-only together.
                items(uiState.debugLogItems) { log ->
                    LannenexEventsDebugLogItem(
                        item = log,
                        isSelectable = uiState.isSelectionEnabled,
                        onItemSelection = onItemSelection,
                    )
                }
            }
        }
    }
}

/**
 * Shows the debug list with three sample items while selection mode is off.
 */
@Preview(
    name = "Debug Lannenex Events",
    group = "Debug",
)
@Composable
private fun LannenexEventsScreenDebugItemsPreview() {
    LannenexEventsScreen(
        uiState = LannenexEventsScreenDebugUiState(
            isLoading = false,
            isProduction = false,
            debugLogItems = listOf(
                LannenexDebugLogItem(
                    id = 1,
                    date = LocalDateTime.now(),
                    message = "{item1: 'value1'}",
                    eventType = LannenexEventType.EVENT,
                    isLogSelected = true,
                ),
                LannenexDebugLogItem(
                    id = 1,
                    date = LocalDateTime.now(),
                    message = "{item2: 'value2'}",
                    eventType = LannenexEventType.EVENT,
                    isLogSelected = true,
                ),
                LannenexDebugLogItem(
                    id = 1,
                    date = LocalDateTime.now(),
                    message = "{item3: 'value3'}",
                    eventType = LannenexEventType.EVENT,
                    isLogSelected = true,
                ),
            ),
            isSelectionEnabled = false,
        ),
        onClear = {
        },
        onNavigateBack = {},
        onItemSelection = {},
        onFilterSelected = {},
        onShare = {},
        onSearchQueryChanged = {},
    )
}

/**
 * The dialog's message and visibility are local remembered state. A tap on any card fills
 * dialogMessage and opens the dialog, and dismissing the dialog closes it again.
 */
@Composable
private fun LannenexEventsScreenProductionView(uiState: LannenexEventsScreenDebugUiState) {
    var dialogMessage by remember { mutableStateOf("") }
    var showDialogState by remember { mutableStateOf(false) }
    if (showDialogState) {
        LannenexProductionItemDialog(
            isOpen = showDialogState,
            onDismiss = { showDialogState = false },
            message = dialogMessage,
        )
    }

    // The Box fills the area and pins the strip row to its bottom centre.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                vertical = BrivelioTheme.gap.veryTiny,
            ),
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
        ) {
            // Shows the number of production items before the strip, for example "5" for the five
            // items in the preview below.
            BrivelioText(
                text = uiState.productionLogItems.size.toString(),
                style = BrivelioTheme.typography.headerSmall,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(10.dp),
            )
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.tiny),
                modifier = Modifier.padding(
                    horizontal = BrivelioTheme.gap.tiny,
                ),
            ) {
                // Each card passes its whole event back. Only its message is kept for the dialog.
                items(uiState.productionLogItems) { item ->
                    LannenexEventsProductionLogItem(item) { itemSelected ->
                        dialogMessage = itemSelected.message
                        // Both writes happen in the same click handler, so the next recomposition
                        // sees the new message and the open flag together.
                        showDialogState = true
                    }
                }
            }
        }
    }
}

/**
 * Shows the production view with five cards covering the ACTION, EVENT and VIEW types.
 */
@Preview(
    name = "Debug Lannenex Events",
    group = "Production",
)
@Composable
private fun LannenexEventsScreenProductionItemsPreview() {
    LannenexEventsScreen(
        uiState = LannenexEventsScreenDebugUiState(
            isLoading = false,
            isProduction = true,
            isSelectionEnabled = false,
            productionLogItems = listOf(
                LannenexDebugEventItem(
                    message = "{item: 'value'}",
                    eventType = LannenexEventType.ACTION,
                    eventName = "Event",
                ),
                LannenexDebugEventItem(
                    message = "{item: 'value'}",
                    eventType = LannenexEventType.EVENT,
                    eventName = "Event",
                ),
                LannenexDebugEventItem(
                    message = "{item: 'value'}",
                    eventType = LannenexEventType.VIEW,
                    eventName = "Event",
                ),
                LannenexDebugEventItem(
                    message = "{item: 'value'}",
                    eventType = LannenexEventType.VIEW,
                    eventName = "Event",
                ),
                LannenexDebugEventItem(
                    message = "{item: 'value'}",
                    eventType = LannenexEventType.ACTION,
                    eventName = "Event",
                ),
            ),
        ),
        onClear = {
        },
        onNavigateBack = {},
        onItemSelection = {},
        onFilterSelected = {},
        onShare = {},
        onSearchQueryChanged = {},
    )
}

/**
 * Shows the full event message in small 10sp type. It draws nothing while isOpen is false. With no
 * buttons, it closes only through onDismissRequest.
 */
@Composable
private fun LannenexProductionItemDialog(isOpen: Boolean, onDismiss: () -> Unit, message: String) {
    if (isOpen) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {},
            dismissButton = {},
            title = {},
            text = {
                BrivelioText(
                    text = message,
                    style = TextStyle(
                        fontSize = 10.sp,
                        letterSpacing = 0.1.sp,
                    ),
                )
            },
        )
    }
}

/**
 * Draws a fixed 80dp-wide card with the event type and name, and hands the whole event to the
 * click callback. The test ids let UI tests find the card and its two texts.
 */
@Composable
internal fun LannenexEventsProductionLogItem(
    event: LannenexDebugEventItem,
    onLannenexEventProductionItemClick: (LannenexDebugEventItem) -> Unit,
) {
    BrivelioCard(
        modifier = Modifier
            .setTestId(tagId = "cardLannenexLogItem")
            .width(80.dp),
        variant = BrivelioBadgeStyle.BaseBadgeStyle.solidWithBorder,
        onClick = {
            onLannenexEventProductionItemClick(event)
        },
    ) {
        Column(
            modifier = Modifier.padding(BrivelioTheme.gap.verySmall),
        ) {
            // eventTypeColor is used as a colour resource id and resolved by colorResource, so
            // each type's label can carry its own colour.
            BrivelioText(
                text = event.eventType.toString(),
                style = BrivelioTheme.typography.labelXsmallEmphasis,
                color = colorResource(event.eventTypeColor),
                modifier = Modifier.setTestId(tagId = "textLannenexProductionEventType"),
            )
            // The name is limited to one line, and a long name is cut with an ellipsis instead of
            // wrapping.
            BrivelioText(
                text = event.eventName,
                style = BrivelioTheme.typography.labelXsmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.setTestId(tagId = "textLannenexProductionEventName"),
            )
        }
    }
}

/**
 * Shows three production cards side by side, one each for EVENT, ACTION and VIEW.
 */
@Preview(
    name = "Production Debug Log item",
    group = "Production",
)
@Composable
private fun LannenexEventsProductionLogItemPreview() {
    Row {
        LannenexEventsProductionLogItem(
            event = LannenexDebugEventItem(
                message = "{item: 'value'}",
                eventType = LannenexEventType.EVENT,
                eventName = "Event",
            ),
            onLannenexEventProductionItemClick = {},
        )
        BrivelioHorizontalSpacer(
            size = SpacingSize.Small,
        )
        LannenexEventsProductionLogItem(
            event = LannenexDebugEventItem(
                message = "{item: 'value'}",
                eventType = LannenexEventType.ACTION,
                eventName = "Event",
            ),
            onLannenexEventProductionItemClick = {},
        )
        BrivelioHorizontalSpacer(
            size = SpacingSize.Small,
        )
        LannenexEventsProductionLogItem(
            event = LannenexDebugEventItem(
                message = "{item: 'value'}",
                eventType = LannenexEventType.VIEW,
                eventName = "Event",
            ),
            onLannenexEventProductionItemClick = {},
        )
    }
}

/**
 * A long press always reports item.id, while a plain tap reports it only when isSelectable is
 * true. So while selection mode is off, a long press is the only gesture that reports an id. The
 * caller decides what reporting an id does to the selection.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun LannenexEventsDebugLogItem(item: LannenexDebugLogItem, isSelectable: Boolean, onItemSelection: (Int) -> Unit) {
    BrivelioCard(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(
                onLongClick = {
                    onItemSelection(item.id)
                },
                onClick = {
                    if (isSelectable) {
                        onItemSelection(item.id)
                    }
                },
            ),
        variant = BrivelioBadgeStyle.BaseBadgeStyle.solid,
    ) {
        Column(
            modifier = Modifier.padding(BrivelioTheme.gap.medium),
        ) {
            // The header row shows the event type in its colour, which takes the remaining width
            // through weight(1f). The date follows, and in selection mode a checkbox comes last.
            Row(verticalAlignment = Alignment.CenterVertically) {
                BrivelioText(
                    text = item.eventType.toString(),
                    style = BrivelioTheme.typography.labelXsmallEmphasis,
                    color = colorResource(item.eventTypeColor),
                    modifier = Modifier.weight(1f),
                )
                // The date text comes from the item's getFormattedDate, and end padding separates
                // it from the checkbox.
                BrivelioText(
                    modifier = Modifier.padding(
                        end = BrivelioTheme.gap.small,
                    ),
                    text = item.getFormattedDate(),
                    style = BrivelioTheme.typography.bodySmall,
                )
                // The checkbox shows item.isLogSelected. In this file, selection changes go
                // through the card's click handlers.
                if (isSelectable) {
                    BrivelioCheckbox(checked = item.isLogSelected, enabled = true)
                }
            }

            // The body shows item.uiMessage rather than message, in compact 10sp text below the
            // header.
            BrivelioText(
                modifier = Modifier.padding(
                    top = BrivelioTheme.gap.small,
                ),
                text = item.uiMessage,
                style = TextStyle(
                    fontSize = 10.sp,
                    letterSpacing = 0.1.sp,
                ),
            )
        }
    }
}

/**
 * Shows one unselected debug card with selection mode off, so no checkbox appears.
 */
@Preview(
    name = "Lannenex Debug log item",
    group = "Debug",
)
@Composable
private fun LannenexEventsDebugLogItemPreview() {
    LannenexEventsDebugLogItem(
        item = LannenexDebugLogItem(
            id = 1,
            date = LocalDateTime.now(),
            message = "{item: 'value'}",
            eventType = LannenexEventType.EVENT,
            isLogSelected = false,
        ),
        isSelectable = false,
        onItemSelection = {},
    )
}

/**
 * Shows one selected debug card with selection mode on, so the checkbox appears checked.
 */
@Preview(
    name = "Lannenex Debug log item selected",
    group = "Debug01",
)
@Composable
private fun LannenexEventsDebugLogItemSelectedPreview() {
    LannenexEventsDebugLogItem(
        item = LannenexDebugLogItem(
            id = 1,
            date = LocalDateTime.now(),
            message = "{item: 'value'}",
            eventType = LannenexEventType.EVENT,
            isLogSelected = true,
        ),
        isSelectable = true,
        onItemSelection = {},
    )
}

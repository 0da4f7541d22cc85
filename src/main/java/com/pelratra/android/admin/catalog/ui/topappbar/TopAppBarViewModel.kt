/*
 * Keeps the top app bar catalog state in a StateFlow. The three menu items are built once, when
 * the view model is created, each tagged with the TopAppBarStyle it selects. An item click copies
 * that style into the state and then dismisses through the Navigator, which is supplied by
 * interface delegation. The other handlers either show a localized UiMessage or navigate back.
 */
package com.pelratra.android.admin.catalog.ui.topappbar

import android.app.Application
import catalog.R
import com.pelratra.android.appbase.ComposeViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.core.ui.tooling.compose.message.UiMessage
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem
import com.pelratra.android.core.util.StringResources
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import navigation.CatalogNavigationAction

internal class TopAppBarViewModel(
    application: Application,
    navigationViewModelDelegate: Navigator,
    private val i18NUtils: StringResources
) : ComposeViewModel(application), Navigator by navigationViewModelDelegate {
    /**
     * The initializer runs after the constructor property i18NUtils is set, so buildMenuItems can
     * use it. The titles are resolved only once here and are not rebuilt later.
     */
    private val _uiState: MutableStateFlow<AppTopBarUiState> = MutableStateFlow(AppTopBarUiState(menuItems = buildMenuItems()))
    /**
     * Callers get a read-only view; only this class writes through _uiState.
     */
    val uiState: StateFlow<AppTopBarUiState> = _uiState.asStateFlow()

    private fun buildMenuItems(): List<BrivelioListItem> {
        val menuItems: List<BrivelioListItem> = listOf(
            BrivelioListItem.SimpleItemParams.SimpleTextChevronItemParams(
                title = i18NUtils.getString(R.string.BRIVELIO_CATALOG_TOP_APP_BAR_DEFAULT),
                id = TopAppBarStyle.Default
            ),
            BrivelioListItem.SimpleItemParams.SimpleTextChevronItemParams(
                title = i18NUtils.getString(R.string.BRIVELIO_CATALOG_TOP_APP_BAR_DEFAULT_CLOSE_BUTTON),
                id = TopAppBarStyle.CloseNavigation
            ),
            BrivelioListItem.SimpleItemParams.SimpleTextChevronItemParams(
                title = i18NUtils.getString(R.string.BRIVELIO_CATALOG_TOP_APP_BAR_LINK),
                id = TopAppBarStyle.Link
            )
        )
        return menuItems
    }

    /**
     * Answers the search icon action of the Default style with a localized UiMessage.
     */
    fun onClickActionMenu() {
        sendMessage(UiMessage(i18NUtils.getString(R.string.BRIVELIO_CATALOG_SAMPLE_ACTION_MENU_ITEM_CLICKED)))
    }

    /**
     * Done in the Link style leaves the screen without sending a message.
     */
    fun onClickDone() {
        navigateBack()
    }

    fun onClickEdit() {
        sendMessage(UiMessage(i18NUtils.getString(R.string.BRIVELIO_CATALOG_ACTION_MENU_ITEM_EDIT_MESSAGE)))
    }

    /**
     * Example: an item with id CloseNavigation changes topBarStyle from Default to CloseNavigation
     * and keeps menuItems as they are. An item whose id is not a TopAppBarStyle leaves the state
     * unchanged.
     */
    fun onItemClick(item: BrivelioListItem) {
        // Items whose id is a TopAppBarStyle switch the style shown by the demo screen
        (item.id as? TopAppBarStyle)?.let { style ->
            _uiState.update { currentState -> currentState.copy(topBarStyle = style) }
        }
        // Dismiss is sent for every item, whether or not its id changed the style, and always
        // after the state update.
        navigateTo(CatalogNavigationAction.TopAppBar.Dismiss)
    }
}

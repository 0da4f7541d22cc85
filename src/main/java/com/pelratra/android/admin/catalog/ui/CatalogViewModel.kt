/*
 * Drives the component catalog screens by building the localized section menu and turning menu
 * clicks into navigation actions. It holds the theme, image-demo and chart-selection states as
 * state flows for the UI to observe. Snackbar demos start through eventSink: each one sends a
 * UiMessage and dispatches a DebugMessageAction carrying a label, and two of them chain a
 * follow-up message from their action or dismiss callback. The single messageJob field links the
 * repeating command loop to clearAllMessages.
 */
package com.pelratra.android.admin.catalog.ui

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import catalog.ImageScreenState
import catalog.R
import com.pelratra.android.admin.catalog.ui.charts.ChartUiState
import com.pelratra.android.admin.catalog.ui.message.CatalogMessageCommand
import com.pelratra.android.admin.catalog.ui.message.DebugMessageAction
import com.pelratra.android.appbase.ComposeViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.core.ui.styling.compose.BrandVariant
import com.pelratra.android.core.ui.tooling.compose.message.UiMessage
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.util.isNightMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.CatalogNavigation

class CatalogViewModel(
    app: Application,
    navigationViewModelDelegate: Navigator,
    private val i18NUtils: StringResources
) : ComposeViewModel(app), Navigator by navigationViewModelDelegate {

    /**
     * buildMenuItems runs during construction, so it may rely only on constructor properties such
     * as i18NUtils, because properties declared further down, like chartUiState, are still unset
     * here. The starting theme pairs the default brand variant with the app's current night-mode
     * flag.
     */
    private val _uiState = MutableStateFlow(CatalogUiState(buildMenuItems(), ThemeState(BrandVariant.getDefaultVariant(), app.isNightMode())))
    val uiState = _uiState.asStateFlow()

    /**
     * Fixed demo data: nothing in this class ever updates this flow after creation.
     */
    private val _imageScreenState = MutableStateFlow(
        ImageScreenState(
            imageUrl = "https://media.example/uploads/sample-1640x1312.jpg",
            invalidImageUrl = "https://www.example.com/404.html",
            placeholderRes = R.drawable.ic_notification,
            fallbackRes = R.drawable.ic_error_alt2
        )
    )
    val imagesScreenUiState = _imageScreenState.asStateFlow()

    /**
     * Holds the latest command-sending loop so that a new loop or clearAllMessages can cancel it,
     * and stays null until the first loop starts.
     */
    private var messageJob: Job? = null
    fun eventSink(event: CatalogEvent) {
        when (event) {
            CatalogEvent.ShowSimpleMessage -> showSimpleMessage()
            CatalogEvent.ShowMessageWithAction -> showMessageWithAction()
            CatalogEvent.ShowMessageWithDismiss -> showMessageWithDismiss()
            CatalogEvent.ClearAllMessages -> clearAllMessages()
            CatalogEvent.StartSendingCommands -> launchEventSending()
        }
    }

    fun onCatalogItemClick(item: BrivelioListItem) {
        // Only items whose id is a CatalogSection are accepted, which holds for every item built
        // by buildMenuItems, and any other id throws IllegalArgumentException before navigation.
        val section = (item.id as? CatalogSection) ?: throw IllegalArgumentException("Failed requirement.")
        navigateTo(action = section.toNavigationAction())
    }

    fun showAMessage(text: String) {
        sendMessage(UiMessage(text))
    }

    fun showThemeSettings() {
        navigateTo(action = CatalogNavigation.Settings.ThemeSettings)
    }

    fun showDialogBottomSheet() {
        navigateTo(action = CatalogNavigation.Sheets.BottomSheetDialog)
    }

    fun updateThemeState(themeState: ThemeState) {
        _uiState.update { it.copy(themeState = themeState) }
    }

    /**
     * Because it is internal and mutable, module code can write it directly as well as through
     * onChartValueChange, and it starts with nine sample values.
     */
    internal val chartUiState = MutableStateFlow(
        ChartUiState(
            chartItems = listOf(10f, 15f, 20f, 50f, 100f, 70f, 50f, 20f, 5f)
        )
    )

    fun onChartValueChange(range: IntRange) {
        // Atomically replaces only currentSelection, and the previous state that getAndUpdate
        // returns is discarded.
        chartUiState.getAndUpdate { it.copy(currentSelection = range) }
    }

    private fun buildMenuItems(): List<BrivelioListItem> {
        // Only the first entry gets showDivider false, so every later item carries a divider.
        val startIndex = CatalogSection.entries.first()
        return CatalogSection.entries.map { section ->
            BrivelioListItem.SimpleItemParams.SimpleTextChevronItemParams(
                title = i18NUtils.getString(section.textRes),
                showDivider = section != startIndex,
                id = section
            )
        }
    }

    //region Message actions

    private fun clearAllMessages() {
        // cancel does not wait for the loop to finish before clearMessage runs.
        messageJob?.cancel()
        clearMessage()
    }

    // Stops any previous sending job, then dispatches a test command every second
    private fun launchEventSending() {
        // The old job is captured before messageJob is reassigned, and the new coroutine cancels
        // and joins it first, so the old loop has stopped before the new one sends anything.
        val previousJob = messageJob
        messageJob = viewModelScope.launch {
            previousJob?.cancelAndJoin()
            // Sends up to 1000 commands numbered 0 to 999, one per second, which is roughly 1000
            // seconds unless cancelled.
            repeat(1000) {
                val message = UiMessage("Sending event: $it")
                AppLog.debug(message = "Sending command: $it")
                dispatchCommand(
                    CatalogMessageCommand.CatalogMessageTestCommand(
                        message = message
                    )
                )
                delay(1000)
            }
        }
    }

    /**
     * Runs only as the dismiss callback of the message built in showMessageWithDismiss.
     */
    private fun showMessageAfterDismissed() {
        val message = UiMessage(i18NUtils.getString(R.string.CATALOG_MESSAGE_ANOTHER_AFTER_DISMISSED_EXAMPLE))
        sendMessage(message)
        dispatchAction(DebugMessageAction("after dismissed"))
    }

    private fun showMessageWithAction() {
        val message = UiMessage(
            text = i18NUtils.getString(R.string.CATALOG_MESSAGE_ANOTHER_EXAMPLE),
            actionLabel = i18NUtils.getString(R.string.CATALOG_MESSAGE_SNACK_ACTION_SHOW),
            onActionPerformed = ::showSimpleMessage
        )
        // Choosing this message's action label runs showSimpleMessage, which sends a second
        // message.
        sendMessage(message)
        dispatchAction(DebugMessageAction("action message"))

    }

    private fun showMessageWithDismiss() {
        val message = UiMessage(
            text = i18NUtils.getString(R.string.CATALOG_MESSAGE_ANOTHER_EXAMPLE),
            withDismissAction = true,
            onDismissed = ::showMessageAfterDismissed
        )
        // Dismissing this message runs showMessageAfterDismissed, which sends another message.
        sendMessage(message)
        dispatchAction(DebugMessageAction("message dismiss"))
    }

    private fun showSimpleMessage() {
        val message = UiMessage(i18NUtils.getString(R.string.CATALOG_MESSAGE_EXAMPLE))
        sendMessage(message)
        dispatchAction(DebugMessageAction("simple"))
    }

    //endregion

    private fun CatalogSection.toNavigationAction() = when (this) {
        // This when is an expression over the enum, so each new CatalogSection entry needs a
        // branch here or the build fails.
        CatalogSection.Colors -> CatalogNavigation.Section.Colors
        CatalogSection.Icons -> CatalogNavigation.Section.Icons
        CatalogSection.Images -> CatalogNavigation.Section.Images
        CatalogSection.ListItems -> CatalogNavigation.Section.ListItems
        CatalogSection.ButtonStyle -> CatalogNavigation.Section.ButtonStyle
        CatalogSection.CardStyle -> CatalogNavigation.Section.CardStyle
        CatalogSection.TopAppBar -> CatalogNavigation.Section.TopAppBar
        CatalogSection.Typography -> CatalogNavigation.Section.Typography
        CatalogSection.TextAppearance -> CatalogNavigation.Section.TextAppearance
        CatalogSection.Messages -> CatalogNavigation.Section.Messages
        CatalogSection.TextFields -> CatalogNavigation.Section.TextFields
        CatalogSection.Chips -> CatalogNavigation.Section.Chips
        CatalogSection.Text -> CatalogNavigation.Section.Text
        CatalogSection.Charts -> CatalogNavigation.Section.Charts
        CatalogSection.BottomSheet -> CatalogNavigation.Section.BottomSheet
        CatalogSection.Dialog -> CatalogNavigation.Section.Dialog
        CatalogSection.Switch -> CatalogNavigation.Section.Switch
        CatalogSection.Checkbox -> CatalogNavigation.Section.Checkbox
        CatalogSection.RadioButtons -> CatalogNavigation.Section.RadioButtons
        CatalogSection.Tabs -> CatalogNavigation.Section.Tabs
        CatalogSection.ProgressIndicators -> CatalogNavigation.Section.ProgressIndicators
        CatalogSection.RecyclerViewLazyList -> CatalogNavigation.Section.RecyclerViewLazyList
    }
}

/*
 * Drives an admin-only debug screen. It builds a list UI state from AdminOverviewItems, exposes it
 * as a read-only StateFlow, and sends each clicked item to a handler chosen by its AdminAction id.
 * Every handler runs inside runInAdminMode, which checks the admin flag at click time; if the flag
 * is off, it logs an AdminModeException and finishes the activity instead. Toggle handlers flip a
 * flag, write it back, then patch only the matching option item's checked state. Other handlers
 * navigate, dispatch actions, show snackbars or emit test errors to AppLog, and reload rebuilds
 * the whole state from the item provider.
 */
package com.pelratra.android.admin.overview

import android.app.Application
import account.prefs.AccountPreferencesSyncer
import app.ui.action.FinishActivityAction
import app.session.AdminModeException
import base.R
import com.pelratra.android.appbase.ComposeViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.core.FragmentStrictMode
import com.pelratra.android.core.net.client.DNSOfflineException
import com.pelratra.android.core.net.client.DNSTimeoutException
import com.pelratra.android.core.session.InvalidSessionException
import com.pelratra.android.core.session.SessionErrorReason
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.ActionItemParams.ToggleItemParams
import com.pelratra.android.core.ui.tooling.view.SnackbarDuration
import com.pelratra.android.core.ui.tooling.view.SnackbarMessage
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.preferences.SettingsEditor
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import java.io.IOException
import java.net.UnknownHostException
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import navigation.AdminNavigation.Overview.DebugInfoScreen
import navigation.AdminNavigation.Overview.DeepLinkTestingScreen
import navigation.AdminNavigation.Overview.LannenexLogsScreen
import app.notifications.NotificationCreator
import app.preferences.AppPreferences

/**
 * Navigator is implemented by delegation, so navigateTo calls in this class go to
 * navigationViewModelDelegate.
 */
class AdminOverviewViewModel(
    app: Application,
    private val applicationSettingsRepository: SettingsEditor,
    private val applicationSettings: AppPreferences,
    private val itemsProvider: AdminOverviewItems,
    private val navigationViewModelDelegate: Navigator,
    private val accountPreferenceJobHandler: AccountPreferencesSyncer,
    private val testNotificationHandler: NotificationCreator,
    private val actionProvider: AdminOverviewActions
) : ComposeViewModel(app), Navigator by navigationViewModelDelegate {

    /**
     * The first state is built during construction, so itemsProvider is queried once here before
     * any click can arrive.
     */
    private val _uiState = MutableStateFlow(buildState())
    val uiState = _uiState.asStateFlow()

    /**
     * Each call asks itemsProvider for all five sections afresh, so the result reflects whatever
     * the provider returns at that moment.
     */
    private fun buildState(): AdminOverviewUiState = AdminOverviewUiState(
        optionItems = itemsProvider.buildOptionItems(),
        toolItems = itemsProvider.buildToolItems(),
        toolExperimentItems = itemsProvider.buildToolExperimentItems(),
        actionItems = itemsProvider.buildActionItems(),
        actionCrashItems = itemsProvider.buildActionCrashItems()
    )

    fun onItemClicked(item: BrivelioListItem) {
        // Any id that is not an AdminAction throws here, so the when below only ever sees
        // AdminAction values.
        if (item.id !is AdminAction) {
            throw IllegalArgumentException("Unknown menu item id: ${item.id}")
        }
        when (item.id) {
            AdminAction.DebugMode -> toggleDebugMode()
            AdminAction.StrictMode -> toggleStrictMode()
            AdminAction.DebugResultsFilter -> showDebugResultsFilterChoices()
            AdminAction.MockedInvalidSession -> toggleMockedInvalidSession()
            AdminAction.SuppressXpAssignment -> toggleSuppressXpAssignment()
            AdminAction.EnableInternationalDebug -> toggleI18nDebugMode()
            AdminAction.DebugInfo -> launchDebugInfo()
            AdminAction.LannenexLog -> launchLannenexLogs()
            AdminAction.ClientProperties -> launchClientProperties()
            AdminAction.ServerFeatures -> launchServerFeatures()
            AdminAction.Experiments -> launchExperiments()
            AdminAction.Cookies -> launchCookies()
            AdminAction.BrivelioCatalog -> launchBrivelio()
            AdminAction.SendTestNotification -> triggerTestNotifications()
            AdminAction.RefreshPreferences -> refreshPreferences()
            AdminAction.ForceCrash -> forceCrash()
            AdminAction.SendNonFatal -> nonFatal()
            AdminAction.SendNonFatalRx -> nonFatalRx()
            AdminAction.TriggerInAppReview -> triggerTestInAppReview()
            AdminAction.ClearSessionId -> clearSessionId()
            AdminAction.SetInvalidSessionId -> setInvalidSessionId()
            AdminAction.DeeplinkTesting -> openDeepLinkTesting()
            AdminAction.SendDNSOfflineException -> sendDNSOfflineException()
            AdminAction.SendDNSTimeoutException -> sendDNSTimeoutException()
            AdminAction.SendUnknownHostException -> sendUnknownHostException()
            AdminAction.SendPicassoNullUriException -> sendNullUriPicassoException()
            AdminAction.SendPicassoIOException -> sendPicassoIOException()
            AdminAction.SendSessionInvalidException -> sendSessionInvalidException()
        }
    }

    private fun nonFatal() = runInAdminMode {
        AppLog.error(message = "Forced non-fatal")
    }

    /**
     * The exception is thrown inside runInAdminMode and is not caught, so it escapes onItemClicked
     * to its caller, but only for admin users.
     */
    private fun forceCrash() = runInAdminMode {
        throw RuntimeException("Forced debug crash")
    }

    /**
     * Unlike the other handlers this one is public, yet it still passes through the admin check.
     */
    fun refreshPreferences() = runInAdminMode {
        accountPreferenceJobHandler.fetchAccountPreferencesIfOnline()
    }

    /**
     * Each toggle reads the stored flag, negates it, writes it through SettingsEditor and then
     * mirrors it into the list item. The cast to ToggleItemParams throws ClassCastException if the
     * item with this id is not a toggle.
     */
    private fun toggleMockedInvalidSession() = runInAdminMode {
        val mockedInvalidSessionEnabled = applicationSettings.isMockedInvalidSessionFlagEnabled.not()
        applicationSettingsRepository.setMockedInvalidSessionEnabled(mockedInvalidSessionEnabled)
        updateOptionItem(AdminAction.MockedInvalidSession) {
            (it as ToggleItemParams).copy(isChecked = mockedInvalidSessionEnabled)
        }
    }

    private fun toggleDebugMode() = runInAdminMode {
        val debugMode = applicationSettings.isDebugMode.not()
        applicationSettingsRepository.setDebugMode(debugMode)
        // Switching debug mode off also resets the result filter to none. For example, with debug
        // mode on, a click writes false and then calls setNoneDebugResultFilter; a click that
        // turns it on leaves the filter alone.
        if (!debugMode) {
            applicationSettingsRepository.setNoneDebugResultFilter()
        }
        updateOptionItem(AdminAction.DebugMode) {
            (it as ToggleItemParams).copy(isChecked = debugMode)
        }
    }

    private fun toggleStrictMode() = runInAdminMode {
        // Like the other toggles, this one updates its list item after flipping the setting.
        val strictMode = !FragmentStrictMode.isStrictModeEnabled
        // This flag lives on FragmentStrictMode itself rather than going through
        // applicationSettingsRepository.
        FragmentStrictMode.isStrictModeEnabled = strictMode
        updateOptionItem(AdminAction.StrictMode) {
            (it as ToggleItemParams).copy(isChecked = strictMode)
        }
    }

    private fun toggleSuppressXpAssignment() = runInAdminMode {
        val isXpAssignmentSuppressed = applicationSettings.isXpAssignmentSuppressed.not()
        applicationSettingsRepository.setXpAssignmentSuppressed(isXpAssignmentSuppressed)
        updateOptionItem(AdminAction.SuppressXpAssignment) {
            (it as ToggleItemParams).copy(isChecked = isXpAssignmentSuppressed)
        }
    }

    private fun toggleI18nDebugMode() = runInAdminMode {
        val toSet = applicationSettings.isLocalizationDebugEnabled.not()
        applicationSettingsRepository.setLocalizationDebugEnabled(toSet)
        updateOptionItem(AdminAction.EnableInternationalDebug) {
            (it as ToggleItemParams).copy(isChecked = toSet)
        }
    }

    private fun launchDebugInfo() = runInAdminMode {
        navigateTo(DebugInfoScreen)
    }

    private fun showDebugResultsFilterChoices() = runInAdminMode {
        // The filter dialog is only offered while debug mode is on; otherwise a short snackbar is
        // shown and no dialog action is dispatched.
        if (applicationSettings.isDebugMode) {
            dispatchAction(actionProvider.showDebugResultsFilterDialogAction)
        } else {
            snackbarMessageCommand.value =
                SnackbarMessage("Debug mode required", SnackbarDuration.DURATION_SHORT)
        }
    }

    private fun launchLannenexLogs() = runInAdminMode {
        navigateTo(LannenexLogsScreen)
    }

    private fun launchExperiments() = runInAdminMode {
        dispatchAction(actionProvider.startExperimentsAction)
    }

    private fun launchClientProperties() = runInAdminMode {
        dispatchAction(actionProvider.startClientFeatureAction)
    }

    private fun launchServerFeatures() = runInAdminMode {
        dispatchAction(actionProvider.startServerFeatureAction)
    }

    private fun launchCookies() = runInAdminMode {
        dispatchAction(actionProvider.startAdminCookies)
    }

    private fun launchBrivelio() = runInAdminMode {
        dispatchAction(actionProvider.startBrivelioCatalogAction)
    }

    private fun triggerTestNotifications() = runInAdminMode {
        // The notification creator receives this ViewModel's context.
        testNotificationHandler.createNotifications(context)
    }

    private fun clearSessionId() = runInAdminMode {
        // Passing null clears the stored session id, while setInvalidSessionId below stores the
        // literal string "invalid".
        applicationSettingsRepository.setSessionId(null)
    }

    private fun setInvalidSessionId() = runInAdminMode {
        applicationSettingsRepository.setSessionId("invalid")
    }

    private fun triggerTestInAppReview() = runInAdminMode {
        // Both callbacks only post a snackbar built from a string resource; which one runs is
        // decided by whoever handles InAppReviewAction.
        dispatchAction(
            InAppReviewAction(
                onSuccess = {
                    snackbarMessageCommand.value =
                        SnackbarMessage(getString(R.string.ADMIN_MODE_SNACKBAR_IN_APP_REVIEW_SUCCESS))
                },
                onFailure = {
                    snackbarMessageCommand.value =
                        SnackbarMessage(getString(R.string.ADMIN_MODE_SNACKBAR_IN_APP_REVIEW_FAILURE))
                }
            )
        )
    }

    private fun openDeepLinkTesting() = runInAdminMode {
        navigateTo(DeepLinkTestingScreen)
    }

    private fun sendDNSTimeoutException() = runInAdminMode {
        // The exception-sending handlers each log one error with a fixed message and a sample
        // host, so the error reporting path can be checked per exception type.
        AppLog.error(message = "Test DNS timeout exception", throwable = DNSTimeoutException("www.second-site.example"))
    }

    private fun sendUnknownHostException() = runInAdminMode {
        AppLog.error(message = "Test unknown host exception", throwable = UnknownHostException("www.third-site.example"))
    }

    private fun sendDNSOfflineException() = runInAdminMode {
        AppLog.error(message = "Test DNS offline exception", throwable = DNSOfflineException("www.primary-site.example"))
    }

    private fun sendNullUriPicassoException() = runInAdminMode {
        // This call logs under the PicassoListener tag and attaches no throwable.
        AppLog.error("PicassoListener", "Test Picasso null URI exception")
    }

    private fun sendPicassoIOException() = runInAdminMode {
        // The extras block adds a URI entry to the logged error.
        AppLog.errorWithExtras("PicassoListener", "Test Picasso IO exception", IOException("Test")) {
            addExtra("URI", "https://www.primary-site.example")
        }
    }

    private fun sendSessionInvalidException() = runInAdminMode {
        AppLog.error(
            message = "Test session invalid exception",
            throwable = InvalidSessionException(null, SessionErrorReason.OTHER, null)
        )
    }

    private fun nonFatalRx() = runInAdminMode {
        // The division by zero makes the Single fail, so the error consumer reports a non-fatal
        Single.fromSupplier {
            // The ArithmeticException from the division is wrapped, so the error handler receives
            // a RuntimeException with the original as its cause.
            try {
                1 / 0
            } catch (e: Exception) {
                throw RuntimeException("Forced non-fatal", e)
            }
        }
            .subscribe(
                NonFatalLogger,
                RxUtils.rx3LogExceptionsConditionally({
                    // The predicate attaches a timestamp to the next logged message and returns
                    // true for every error it receives.
                    AppLog.attachToNextMessage(
                        "non-fatal-generated-at",
                        LocalDateTime.now().toString()
                    )
                    true
                })
            ).also {
                // The Disposable is handed to addSubscription instead of being dropped.
                addSubscription(it)
            }
    }

    /**
     * The flag is read on every call, so clearing admin mode takes effect on the next click. The
     * Boolean result tells whether the block ran, although onItemClicked ignores it.
     */
    private fun runInAdminMode(block: () -> Unit): Boolean {
        return if (applicationSettings.isAdminMode) {
            block()
            true
        } else {
            AppLog.error(
                throwable = AdminModeException("admin mode option clicked by non-admin user")
            )
            // Finishing the activity closes the screen for a user who should not see it.
            dispatchAction(FinishActivityAction)
            false
        }
    }

    /**
     * Only items whose id equals the given action are replaced; if none match, the state keeps an
     * equal list.
     */
    private fun updateOptionItem(id: AdminAction, update: (BrivelioListItem) -> BrivelioListItem) {
        // MutableStateFlow.update may run the lambda more than once under contention, so the
        // lambda and the update functions passed in must stay free of side effects.
        _uiState.update { state ->
            val updatedItems = state.optionItems.map { item ->
                if (item.id == id) {
                    update(item)
                } else {
                    item
                }
            }
            state.copy(optionItems = updatedItems)
        }
    }

    /**
     * Rebuilding replaces every item patched by updateOptionItem with what itemsProvider returns
     * now.
     */
    fun reload() {
        _uiState.update { buildState() }
    }

    /**
     * Its type matches the Single's Int result, so it runs only if the Single succeeds, which the
     * division by zero prevents.
     */
    private object NonFatalLogger : Consumer<Int> {
        override fun accept(t: Int) {
            AppLog.warn(message = "We should have produced a non-fatal but we didn't: $t")
        }
    }
}

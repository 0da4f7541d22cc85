/*
 * Builds the list of diagnostic entries for an admin debug screen and routes taps on them to
 * further screens. At construction it gathers every entry at once on the IO dispatcher from
 * preferences, login state, the server-config DAO, build metadata, push and analytics services,
 * and platform build fields. It then publishes the combined list as a read-only StateFlow. Each
 * loader returns a one-element list of title, details and type, and fills in a readable
 * placeholder when its value is missing. Navigation calls are forwarded to the injected Navigator
 * through class delegation.
 */
package com.pelratra.android.admin.debuginfo

import android.app.Application
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.debuginfo.DebugInfoActions
import app.preferences.AppPreferences
import app.session.AdminStrings
import com.pelratra.android.AppConfig
import com.pelratra.android.appbase.ComposeViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.core.analytics.FirebaseAnalyticsTracker
import com.pelratra.android.core.server.data.database.ServerConfigDao
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.notification.swrve.PushTokenProvider
import com.pelratra.android.notification.swrve.SwrveManager
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Exposes navigateTo and the other Navigator members by delegating to navigationViewModelDelegate,
 * which is why onItemClick can call navigateTo directly.
 */
internal class DebugInfoSummaryViewModel(
    app: Application,
    private val sessionDataRepository: SessionDataRepository,
    private val applicationSettings: AppPreferences,
    private val serverConfigDao: ServerConfigDao,
    private val loginController: LoginManager,
    private val buildConfigHelper: AppConfig,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val navigationViewModelDelegate: Navigator,
    private val swrveManager: SwrveManager,
    private val updatePushTokenBackgroundJobFacade: PushTokenProvider,
    private val firebaseAnalyticsTracker: FirebaseAnalyticsTracker,
) : ComposeViewModel(app), Navigator by navigationViewModelDelegate {

    /**
     * Starts as an empty list, so collectors see no entries until loadItems emits the full list in
     * one step.
     */
    private val _items = MutableStateFlow<List<DebugInfoItem>>(emptyList())
    val items = _items.asStateFlow()

    /**
     * Loading runs once per ViewModel instance; nothing in this class triggers a reload.
     */
    init {
        loadItems()
    }

    /**
     * Runs in viewModelScope, so clearing the ViewModel cancels the loading. The async children
     * run concurrently. awaitAll returns results in the order of this listOf, not in completion
     * order, so the displayed order is fixed. If any child throws, awaitAll fails, the siblings
     * are cancelled and nothing is emitted.
     */
    private fun loadItems() = viewModelScope.launch(coroutineDispatchers.io) {
        val newItems = listOf(
            async { createLogCatItem() },
            async { loadPushToken() },
            async { loadSessionData() },
            async { getServerConfig() },
            async { getDeviceModel() },
            async { getDeviceId() },
            async { getApiVersion() },
            async { getUserId() },
            async { getSessionId() },
            async { getSessionToken() },
            async { getCluster() },
            async { getBranchName() },
            async { getCommitHash() },
            async { getFirebaseAnalyticsSessionId() },
            async { getFirebaseAnalyticsInstanceId() },
            async { getSwrveUserId() },
            async { getFullstoryId() },
        ).awaitAll().flatten()
        // Replaces the empty initial value with all entries in a single emission.
        _items.emit(newItems)
    }

    fun onItemClick(item: DebugInfoItem) {
        navigateTo(
            when {
                // Only the logcat type opens the logcat screen. Every other type, including push
                // token, session data and server config, opens the details screen with the entry's
                // title and details text.
                item.type == ITEM_TYPE_LOGCAT -> DebugInfoActions.FromDebugInfo.ToLogcat
                else -> DebugInfoActions.FromDebugInfo.ToDebugInfoDetails(item.title, item.details)
            }
        )
    }

    /**
     * The details text here is a fixed prompt rather than data, because tapping this entry goes to
     * the logcat screen instead of showing details.
     */
    private fun createLogCatItem(): List<DebugInfoItem> {
        return listOf(
            DebugInfoItem(
                title = getString(AdminStrings.AdminStringKeys.SETTINGS_SCREEN_LOGCAT_TITLE),
                details = "Tap to see",
                type = ITEM_TYPE_LOGCAT
            )
        )
    }

    /**
     * Suspends until the push-token provider returns, so this entry can be the last to finish
     * without changing its position in the list.
     */
    private suspend fun loadPushToken(): List<DebugInfoItem> {
        return listOf(
            DebugInfoItem(
                title = "Push token",
                details = updatePushTokenBackgroundJobFacade.getPushToken(),
                type = ITEM_TYPE_PUSH_TOKEN
            )
        )
    }

    /**
     * A failed Result does not abort the whole list. The user gets an error dialog and a log line,
     * and the entry is still returned with a placeholder.
     */
    private suspend fun loadSessionData(): List<DebugInfoItem> {
        val sessionData = sessionDataRepository.getSessionData()
        val error = sessionData.exceptionOrNull()
        if (error != null) {
            // postValue is used because this runs on the IO dispatcher rather than the main
            // thread.
            showUnexpectedErrorDialogCommand.postValue(Unit)
            AppLog.error(message = "Loading session data failed", throwable = error)
        }

        return listOf(
            DebugInfoItem(
                title = "Session data",
                details = error?.let { "no session data" } ?: sessionData.getOrThrow(),
                type = ITEM_TYPE_SESSION_DATA
            )
        )
    }

    private fun getServerConfig(): List<DebugInfoItem> {
        // A null DAO row, a null field, or an empty string all collapse to the placeholder. For
        // example, "" becomes null through ifEmpty, and the elvis operator then supplies "no
        // server config".
        val serverConfig = serverConfigDao.getServerConfig()?.serverConfig?.ifEmpty { null } ?: "no server config"
        return listOf(
            DebugInfoItem(
                title = "Server config",
                details = serverConfig,
                type = ITEM_TYPE_SERVER_CONFIG
            )
        )
    }

    private fun getDeviceId(): List<DebugInfoItem> = listOf(
        DebugInfoItem(
            title = "Device ID",
            details = applicationSettings.deviceId,
            type = ITEM_TYPE_REGULAR_SETTING
        )
    )

    private fun getUserId(): List<DebugInfoItem> {
        // Treats a missing user and an empty userId the same way, so either shows "not logged in".
        val userId = loginController.getCurrentUser()?.userId?.ifEmpty { null } ?: "not logged in"
        return listOf(
            DebugInfoItem(
                title = "User ID",
                details = userId,
                type = ITEM_TYPE_REGULAR_SETTING
            )
        )
    }

    /**
     * Reads the platform's Build.MODEL directly, so no injected dependency is involved.
     */
    private fun getDeviceModel(): List<DebugInfoItem> = listOf(
        DebugInfoItem(
            title = "Device model",
            details = Build.MODEL,
            type = ITEM_TYPE_REGULAR_SETTING
        )
    )

    /**
     * Shows the user-visible release string from Build.VERSION.RELEASE rather than the numeric SDK
     * level.
     */
    private fun getApiVersion(): List<DebugInfoItem> = listOf(
        DebugInfoItem(
            title = "API version",
            details = Build.VERSION.RELEASE,
            type = ITEM_TYPE_REGULAR_SETTING
        )
    )

    /**
     * A null stored ID shows "no user ID set". An empty string is shown as it is, unlike the user
     * ID and server config entries.
     */
    private fun getFullstoryId(): List<DebugInfoItem> = listOf(
        DebugInfoItem(
            title = "Fullstory user ID",
            details = applicationSettings.lastFullstoryUniqueId ?: "no user ID set",
            type = ITEM_TYPE_REGULAR_SETTING
        )
    )

    private fun getCommitHash(): List<DebugInfoItem> = listOf(
        DebugInfoItem(
            title = "Commit Hash",
            details = buildConfigHelper.gitSHA,
            type = ITEM_TYPE_REGULAR_SETTING
        )
    )

    private fun getBranchName(): List<DebugInfoItem> = listOf(
        DebugInfoItem(
            title = "Branch name",
            details = buildConfigHelper.branchName,
            type = ITEM_TYPE_REGULAR_SETTING
        )
    )

    private fun getCluster(): List<DebugInfoItem> = listOf(
        DebugInfoItem(
            title = "Cluster",
            details = applicationSettings.cluster ?: "no cluster",
            type = ITEM_TYPE_REGULAR_SETTING
        )
    )

    private fun getSessionToken(): List<DebugInfoItem> = listOf(
        DebugInfoItem(
            title = "Session Token",
            details = applicationSettings.sessionToken ?: "no session Token",
            type = ITEM_TYPE_REGULAR_SETTING
        )
    )

    private fun getSessionId(): List<DebugInfoItem> = listOf(
        DebugInfoItem(
            title = "Session ID",
            details = applicationSettings.sessionId ?: "no session ID",
            type = ITEM_TYPE_REGULAR_SETTING
        )
    )

    /**
     * Both Firebase lookups suspend, and a null result is turned into a placeholder stating that
     * no ID was sent.
     */
    private suspend fun getFirebaseAnalyticsSessionId(): List<DebugInfoItem> = listOf(
        DebugInfoItem(
            title = "Firebase Analytics Session ID",
            details = firebaseAnalyticsTracker.getFirebaseAnalyticsSessionId() ?: "no session ID sent",
            type = ITEM_TYPE_REGULAR_SETTING
        )
    )

    private suspend fun getFirebaseAnalyticsInstanceId(): List<DebugInfoItem> = listOf(
        DebugInfoItem(
            title = "Firebase Analytics Instance ID",
            details = firebaseAnalyticsTracker.getFirebaseAnalyticsInstanceId() ?: "no instance ID sent",
            type = ITEM_TYPE_REGULAR_SETTING
        )
    )

    private fun getSwrveUserId(): List<DebugInfoItem> = listOf(
        DebugInfoItem(
            title = "Swrve User ID",
            details = swrveManager.userId ?: "no user ID set",
            type = ITEM_TYPE_REGULAR_SETTING
        )
    )

    /**
     * Within this class, only ITEM_TYPE_LOGCAT changes behaviour, through the comparison in
     * onItemClick. The other constants only tag the items.
     */
    companion object {
        private const val ITEM_TYPE_SERVER_CONFIG = "server config"
        private const val ITEM_TYPE_REGULAR_SETTING = "regular setting"
        private const val ITEM_TYPE_LOGCAT = "logcat"
        private const val ITEM_TYPE_PUSH_TOKEN = "push token"
        private const val ITEM_TYPE_SESSION_DATA = "session data"
    }
}

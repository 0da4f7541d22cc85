/*
 * Keeps the app's launcher shortcuts matched to the account setting and feature flags. Every
 * emission of the observed feature LiveData and every locale notice launches an update on the io
 * dispatcher. An update first disables the app's known pinned shortcuts and re-enables those whose
 * condition holds. It then removes all dynamic shortcuts and adds freshly built ones, capped at
 * the per-activity limit. Each shortcut wraps the splash intent with its own action and a shared
 * origin extra, and its labels are re-read from resources on every build, so a locale change
 * refreshes them.
 */
package com.pelratra.android.shortcuts

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import app.preferences.AppPreferences
import splash.SplashIntentFactory
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.R
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.util.AppLog
import com.pelratra.core.coroutines.CoroutineDispatchers
import user.BooleanLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This class is used to add dynamic shortcuts when the feature flags are updated.
 */
class ShortcutManagerImpl(private val context: Context,
                          private val applicationSettings: AppPreferences,
                          private val appConfig: AppConfig,
                          private val buildConfigHelper: BuildConfigHelper,
                          private val coroutineScope: CoroutineScope,
                          private val dispatchers: CoroutineDispatchers,
                          featuresLiveData: BooleanLiveData,
                          private val splashIntentFactory: SplashIntentFactory) : DeviceLocaleListener {

    companion object {

        private const val TAG = "ShortcutManagerImpl"

        /**
         * Key and value of the extra put on every shortcut intent, so the same pair marks all four
         * shortcut launches.
         */
        private const val EXTRA_INTENT_ORIGIN = "intent_origin"
        private const val EXTRA_INTENT_ORIGIN_VALUE = "app_shortcut"

        /**
         * Every built shortcut gets this single category.
         */
        private const val CATEGORIES = "android.shortcut.conversation"

        private const val SHORTCUT_ID_SEARCH = "SHORTCUT_SEARCH"
        private const val SHORTCUT_ID_PRICE_ALERT = "SHORTCUT_PRICE_ALERT"
        private const val SHORTCUT_ID_FLIGHT_TRACKER = "SHORTCUT_TRACKER"
        private const val SHORTCUT_ID_TRIPS = "SHORTCUT_TRIPS"

        /**
         * Only pinned shortcuts whose id appears here are disabled and re-enabled; each id also
         * needs a branch in isShortcutEnabled, or its pinned copy stays disabled after an update.
         */
        private val SHORTCUTS_IDS = listOf(SHORTCUT_ID_SEARCH, SHORTCUT_ID_PRICE_ALERT, SHORTCUT_ID_FLIGHT_TRACKER, SHORTCUT_ID_TRIPS)
    }

    init {
        // The observer has no lifecycle owner, so it fires on every change for as long as the
        // LiveData lives; the emitted value is ignored and only triggers a rebuild.
        featuresLiveData.observeForever { onFeaturesChanged() }
    }

    /**
     * Builds the flight tracker shortcut under the same condition as the trips shortcut, so the
     * two appear together or not at all; null is dropped later by listOfNotNull.
     */
    private fun getCaltaRixShortcut(): ShortcutInfo? =
            if (isTripsSupported()) {
                val intent = splashIntentFactory.buildIntent(context)
                        .apply {
                            action = "com.pelratra.android.intent.action.FLIGHT_TRACKER"
                            putExtra(EXTRA_INTENT_ORIGIN, EXTRA_INTENT_ORIGIN_VALUE)
                        }

                ShortcutInfo.Builder(context, SHORTCUT_ID_FLIGHT_TRACKER)
                        .setIntent(intent)
                        .setCategories(setOf(CATEGORIES))
                        .setLongLabel(context.getString(R.string.APPLICATION_SHORTCUT_TRACKER_LONG_LABEL))
                        .setShortLabel(context.getString(R.string.APPLICATION_SHORTCUT_TRACKER_SHORT_LABEL))
                        .setIcon(Icon.createWithResource(context, R.drawable.ic_app_shortcut_tracker))
                        .build()
            } else {
                null
            }

    /**
     * Keeps pinned shortcuts whose package equals the application id and whose id is one of the
     * four known ids; a pinned shortcut with any other id is left untouched.
     */
    private fun getPinnedShortcuts(manager: ShortcutManager): List<ShortcutInfo> =
            manager
                    .pinnedShortcuts
                    .filter { it.`package` == buildConfigHelper.applicationId }
                    .filter { SHORTCUTS_IDS.contains(it.id) }

    /**
     * Returns the price alert shortcut only when the account is enabled and the price alert flag
     * is on, otherwise null.
     */
    private fun getPriceAlertOrWatchlistShortcut(): ShortcutInfo? =
            when {
                applicationSettings.isAccountEnabled && appConfig.Feature_Price_Alert() -> getPriceAlertShortcut()
                else -> null
            }

    /**
     * Builds unconditionally; callers must apply the account and flag check first.
     */
    private fun getPriceAlertShortcut(): ShortcutInfo {
        val intent = splashIntentFactory.buildIntent(context)
                .apply {
                    action = "com.pelratra.android.intent.action.PRICE_ALERT"
                    putExtra(EXTRA_INTENT_ORIGIN, EXTRA_INTENT_ORIGIN_VALUE)
                }

        return ShortcutInfo.Builder(context, SHORTCUT_ID_PRICE_ALERT)
                .setIntent(intent)
                .setCategories(setOf(CATEGORIES))
                .setLongLabel(context.getString(R.string.MM_APPLICATION_SHORTCUT_PRICE_ALERT_LONG_LABEL))
                .setShortLabel(context.getString(R.string.MM_APPLICATION_SHORTCUT_PRICE_ALERT_SHORT_LABEL))
                .setIcon(Icon.createWithResource(context, R.drawable.ic_app_shortcut_price_alert))
                .build()
    }

    /**
     * Always built and placed first in the dynamic list, so it survives any cap on the shortcut
     * count.
     */
    private fun getSearchShortcut(): ShortcutInfo {
        val intent = splashIntentFactory.buildIntent(context)
                .apply {
                    action = Intent.ACTION_SEARCH
                    putExtra(EXTRA_INTENT_ORIGIN, EXTRA_INTENT_ORIGIN_VALUE)
                }

        return ShortcutInfo.Builder(context, SHORTCUT_ID_SEARCH)
                .setIntent(intent)
                .setCategories(setOf(CATEGORIES))
                .setLongLabel(context.getString(R.string.APPLICATION_SHORTCUT_SEARCH_LONG_LABEL))
                .setShortLabel(context.getString(R.string.APPLICATION_SHORTCUT_SEARCH_SHORT_LABEL))
                .setIcon(Icon.createWithResource(context, R.drawable.ic_app_shortcut_search))
                .build()
    }

    private fun getTripsShortcut(): ShortcutInfo? =
            if (isTripsSupported()) {
                val intent = splashIntentFactory.buildIntent(context)
                        .apply {
                            action = "com.pelratra.android.intent.action.TRIPS"
                            putExtra(EXTRA_INTENT_ORIGIN, EXTRA_INTENT_ORIGIN_VALUE)
                        }

                ShortcutInfo.Builder(context, SHORTCUT_ID_TRIPS)
                        .setIntent(intent)
                        .setCategories(setOf(CATEGORIES))
                        .setLongLabel(context.getString(R.string.APPLICATION_SHORTCUT_TRIPS_LONG_LABEL))
                        .setShortLabel(context.getString(R.string.APPLICATION_SHORTCUT_TRIPS_SHORT_LABEL))
                        .setIcon(Icon.createWithResource(context, R.drawable.ic_app_shortcut_trips))
                        .build()
            } else {
                null
            }

    /**
     * Must agree with the conditions used when building each shortcut, so that a pinned shortcut
     * is enabled exactly when its dynamic twin would be added.
     */
    private fun isShortcutEnabled(shortcutInfo: ShortcutInfo) =
            when (shortcutInfo.id) {
                SHORTCUT_ID_SEARCH -> true
                SHORTCUT_ID_PRICE_ALERT -> applicationSettings.isAccountEnabled && appConfig.Feature_Price_Alert()
                SHORTCUT_ID_FLIGHT_TRACKER -> applicationSettings.isAccountEnabled && appConfig.Feature_Trips()
                SHORTCUT_ID_TRIPS -> applicationSettings.isAccountEnabled && appConfig.Feature_Trips()
                else -> false
            }

    /**
     * Shared by the flight tracker and trips shortcuts.
     */
    private fun isTripsSupported() = applicationSettings.isAccountEnabled && appConfig.Feature_Trips()

    private fun onFeaturesChanged() {
        // When the features change, we should update the shortcuts
        updateShortcutsAsync()
    }

    /**
     * Disables all current pinned shortcuts of the app then it enables those which are
     * available.
     *
     * @param manager An instance of the [ShortcutManager].
     */
    private fun updatePinnedShortcutsState(manager: ShortcutManager) {
        // Step 1: disable all of our pinned shortcuts.
        getPinnedShortcuts(manager)
                // extract its Ids from the ShortcutInfo
                .map { it.id }
                // disable all of them, as we'll eventually re-add the ones we want to keep later.
                .let { manager.disableShortcuts(it) }

        // Step 2: we now enable by Id those Pinned Shortcuts which are available
        // with the current feature configuration.
        getPinnedShortcuts(manager)
                // filter them by whether they're enabled or disabled
                .filter { isShortcutEnabled(it) }
                // extract its Ids from the ShortcutInfo
                .map { it.id }
                .let { manager.enableShortcuts(it) }
    }

    private fun updateShortcuts() {
        val manager = context.getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager

        try {
            // First: make sure we update the state of our current pinned shortcuts.
            updatePinnedShortcutsState(manager)

            // Cleared before adding, because addDynamicShortcuts adds to the existing set; without
            // this a shortcut whose feature was turned off would remain.
            manager.removeAllDynamicShortcuts()

            // Second: we create new dynamic shortcuts with updated data,
            // skipping those which are not available.
            val dynamicShortcutInfos = listOfNotNull(getSearchShortcut(), getPriceAlertOrWatchlistShortcut(), getCaltaRixShortcut(), getTripsShortcut())

            // The list keeps its build order, so the cap drops from the end: with four shortcuts
            // built and a limit of 3, take(3) keeps search, price alert and flight tracker and
            // drops trips; with the account disabled only search is built and the count is 1.
            val maxShortcuts = Math.min(dynamicShortcutInfos.size, manager.maxShortcutCountPerActivity)
            manager.addDynamicShortcuts(dynamicShortcutInfos.take(maxShortcuts))

        } catch (e: IllegalStateException) {
            // Only IllegalStateException is caught; the update stops where it failed, so a failure
            // after the removal step can leave no dynamic shortcuts until the next trigger. Other
            // exceptions reach the coroutine scope.
            AppLog.error(TAG, "Failed to update Shortcuts", e)
        }
    }

    private fun updateShortcutsAsync() {
        // Returns at once; each call launches its own coroutine, and the shortcut work runs on the
        // io dispatcher instead of the caller's thread.
        coroutineScope.launch(dispatchers.io) {
            updateShortcuts()
        }
    }

    /**
     * When there is a change in the device language we need to update the shortcuts.
     */
    override fun onDeviceLocaleChanged() {
        // A full rebuild re-reads every label with getString, so the shortcuts show text in the
        // new locale.
        updateShortcutsAsync()
    }

}

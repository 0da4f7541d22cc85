/*
 * Registers itself for activity lifecycle callbacks and sends a "show" view event when an activity
 * starts, unless it is the activity paused last or its extracted info marks it as not tracked.
 * Shared preferences hold the last paused activity's class name and the screen size in pixels, and
 * both are read back through the ScreenStateProvider properties. On start, the size is stored and
 * the search id may be reset before the view is tracked, so a reader of screenDimensions during
 * tracking sees this activity's size. A coroutine clears the last paused activity whenever the app
 * goes to the background.
 */
package com.pelratra.android.core.lannenex.service

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.core.content.edit
import com.pelratra.android.core.appstate.AppForegroundState
import com.pelratra.android.core.appstate.AppForegroundStateMonitor
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.preferences.SettingsReader
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lifecycle.ActivityLifecycleListener
import tracking.LannenexTracker
import java.time.ZonedDateTime

internal class LannenexActivityMonitor(
    private val application: Application,
    private val tracker: LannenexTracker,
    private val activityInfoExtractor: LannenexActivityExtractor,
    private val coreSettings: SettingsReader,
    appForegroundStateMonitor: AppForegroundStateMonitor,
    coroutineScope: CoroutineScope,
    coroutineDispatchers: CoroutineDispatchers,
    private val searchIdHolder: SearchIdHolder
) : ActivityLifecycleListener, ScreenStateProvider {

    companion object {
        private const val EVENT_NAME_SHOW = "show"
        private const val PREFERENCES_NAME = "com.pelratra.android.core.lannenex.service.LannenexActivityMonitor"
        private const val PREF_LAST_PAUSED_ACTIVITY = "LannenexActivityMonitor.PREF_LAST_PAUSED_ACTIVITY"
        private const val PREF_SCREEN_WIDTH = "LannenexActivityMonitor.PREF_SCREEN_WIDTH"
        private const val PREF_SCREEN_HEIGHT = "LannenexActivityMonitor.PREF_SCREEN_HEIGHT"
        /**
         * Sentinel default for getInt when a key was never written; it is negative, and either
         * dimension equal to it makes screenDimensions null.
         */
        private const val NO_DIMENSION = -45000

        /**
         * JvmStatic lets Java callers call it on the class; commit writes synchronously, while the
         * edit blocks below use the asynchronous apply.
         */
        @JvmStatic
        fun clearLastPausedActivity(context: Context) {
            context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit()
                .remove(PREF_LAST_PAUSED_ACTIVITY)
                .commit()
        }
    }

    /**
     * Registration happens in the constructor, so creating an instance is enough to start
     * receiving callbacks and foreground updates.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
        observeAppForegroundState(appForegroundStateMonitor, coroutineScope, coroutineDispatchers)
    }

    /**
     * Null when no activity has been paused since the last clear.
     */
    override val lastPausedActivity: String?
        get() = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getString(PREF_LAST_PAUSED_ACTIVITY, null)

    /**
     * Returns (width, height) only when both were stored; before any activity has started, both
     * reads give NO_DIMENSION and the result is null.
     */
    override val screenDimensions: Pair<Int, Int>? get() {
        val sharedPreferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        val width = sharedPreferences.getInt(PREF_SCREEN_WIDTH, NO_DIMENSION)
        val height = sharedPreferences.getInt(PREF_SCREEN_HEIGHT, NO_DIMENSION)
        return if (width == NO_DIMENSION || height == NO_DIMENSION) null else Pair(width, height)
    }

    override fun onActivityPaused(activity: Activity) {
        storeLastPausedActivity(activity)
    }

    /**
     * Order matters: the size is stored and the search id possibly cleared before the view event
     * is built.
     */
    override fun onActivityStarted(activity: Activity) {
        storeScreenDimensions(activity)
        clearSearchIdIfNeeded(activity)
        trackView(activity)
    }

    /**
     * Example: A is paused and then started again, as when the screen turns off and on, so the
     * stored name equals A and no event is sent; if A is paused and B starts, the names differ and
     * B is tracked.
     */
    private fun trackView(activity: Activity) {
        val activityName = activity.javaClass.name
        val lastPausedActivity = lastPausedActivity

        // Returning to the activity that was paused last does not count as a new view
        if (lastPausedActivity == null || lastPausedActivity != activityName) {
            // The extractor runs only when the name check passes.
            val lannenexActivityInfo = activityInfoExtractor.extractActivityInfo(activity)
            if (!lannenexActivityInfo.isDoNotTrackActivity) {
                trackView(lannenexActivityInfo)
            }
        }
    }

    /**
     * Builds the reference from the extracted page info, asks the tracker for a fresh context
     * client and stamps the event with the current time in the system default zone.
     */
    private fun trackView(activityInfo: LannenexActivityInfo) {
        val eventContext = LannenexEventContext(
            reference = LannenexEventReference(
                vertical = activityInfo.verticalName,
                pageType = activityInfo.pageType,
                subPageType = activityInfo.pageSubtype,
                viewUri = activityInfo.uri
            ),
            domain = coreSettings.domain,
            client = tracker.createContextClient()
        )

        tracker.trackEvent(LannenexEvent(
            type = LannenexEventType.VIEW,
            name = EVENT_NAME_SHOW,
            context = eventContext,
            timestamp = ZonedDateTime.now()
        ))
    }

    /**
     * Only the class name is stored, so later checks compare activity types, not instances.
     */
    private fun storeLastPausedActivity(activity: Activity) {
        application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit {
            putString(PREF_LAST_PAUSED_ACTIVITY, activity.javaClass.name)
        }
    }

    /**
     * The size comes from the started activity's resources, in pixels.
     */
    private fun storeScreenDimensions(activity: Activity) {
        val displayMetrics = activity.resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit {
            putInt(PREF_SCREEN_WIDTH, width)
            putInt(PREF_SCREEN_HEIGHT, height)
        }
    }

    /**
     * Resets the search id by passing null when the extractor says this activity requires it.
     */
    private fun clearSearchIdIfNeeded(activity: Activity) {
        if(activityInfoExtractor.isSearchIdClearingRequired(activity)) {
            searchIdHolder.newSearchId(null)
        }
    }

    private fun observeAppForegroundState(
        appForegroundStateMonitor: AppForegroundStateMonitor,
        coroutineScope: CoroutineScope,
        coroutineDispatchers: CoroutineDispatchers) {
        // Collection runs on the io dispatcher for as long as the scope lives; a failure captured
        // by suspendRunCatching is logged through AppLog.error.
        coroutineScope.launch(coroutineDispatchers.io) {
            suspendRunCatching {
                appForegroundStateMonitor.foregroundState.collect { state ->
                    if (state == AppForegroundState.BACKGROUND) {
                        // After a trip to the background, the first activity started is tracked
                        // again even if it was the last one paused.
                        clearLastPausedActivity(application)
                    }
                }
            }.exceptionOrNull()?.let { AppLog.error(null, null, it) }
        }
    }
}

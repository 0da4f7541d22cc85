/*
 * Measures how long the app stays in the foreground using activity start and stop callbacks. A
 * counter of started activities marks when the app enters and leaves the foreground. Each finished
 * session's length, in whole seconds, goes to both the prompt handler and the rating tracker.
 */
package app.screentime2

import android.app.Activity
import app.datetime.SystemClock2
import app.tracking4.UserConditionTracker
import lifecycle.ActivityLifecycleListener
import app.screentime.ScreenTimeTracker as UserPromptHandler
import java.util.concurrent.TimeUnit

/**
 * Expose how much time the app is in the foreground so that the user prompter trackers can be notified.
 */
class ScreenTimeTracker(
    private val appRatingConditionTracker: UserConditionTracker,
    private val userPromptHandler: UserPromptHandler,
    private val timeProvider: SystemClock2
) : ActivityLifecycleListener {

    /**
     * Number of started activities that have not yet stopped; zero means the app is in the
     * background.
     */
    private var activityReferences = 0
    /**
     * Set on each stop, so the next start can tell a configuration-change restart apart from a new
     * session.
     */
    private var isActivityChangingConfigurations = false

    private var startTime: Long = 0

    override fun onActivityStarted(activity: Activity) {
        // Only the first started activity opens a session, and a restart after a
        // configuration-change stop keeps the earlier start time.
        if (++activityReferences == 1 && !isActivityChangingConfigurations) {
            startTime = timeProvider.currentTimeMillis()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        isActivityChangingConfigurations = activity.isChangingConfigurations
        if (--activityReferences == 0 && !isActivityChangingConfigurations) {
            val endTime = timeProvider.currentTimeMillis()
            // Truncates to whole seconds: a start at 1,000 ms and an end at 62,500 ms give 61.
            val secondsShown = TimeUnit.MILLISECONDS.toSeconds(endTime - startTime).toInt()
            userPromptHandler.addScreenTimeUsage(secondsShown)
            appRatingConditionTracker.addScreenTimeUsage(secondsShown)
        }
    }
}

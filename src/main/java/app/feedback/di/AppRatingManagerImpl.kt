/*
 * Decides whether to show the app rating dialog from usage counters kept in AppRatingSettings and
 * from thresholds read from AppConfig. Callers feed it launches, screen time and per-vertical
 * search counts, and call the trigger methods after a count changes; the first trigger to fire is
 * stored as the user condition. shouldShowAppRating combines all of these when it is subscribed
 * to. dialogShown stamps the show date and clears every counter and the trigger to start a new
 * cycle.
 */
package app.feedback.di

import app.tracking4.TrackingEvent
import app.tracking4.UserConditionTracker
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.tracking.TrackingCategory
import io.reactivex.rxjava3.core.Single
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit

class AppRatingManagerImpl(
    private val appRatingSettings: AppRatingSettings,
    private val appConfig: AppConfig
) : UserConditionTracker, AppRatingManager  {

    override fun addScreenTimeUsage(screenTimeInSeconds: Int) {
        appRatingSettings.userScreenTimeInSeconds += screenTimeInSeconds
    }

    override fun dialogShown() {
        appRatingSettings.dialogLastShownDate = LocalDateTime.now()
        appRatingSettings.appLaunchCount = 0
        appRatingSettings.userScreenTimeInSeconds = 0
        appRatingSettings.carsSearchCount = 0
        appRatingSettings.flightSearchCount = 0
        appRatingSettings.staysSearchCount = 0
        appRatingSettings.appRatingTriggerCondition = null
        appRatingSettings.appRatingTriggerConditionVertical = null
    }

    override fun getUserTriggerCondition(): TrackingEvent? {
        return appRatingSettings.appRatingTriggerCondition
    }

    override fun getUserTriggerConditionVertical(): String? {
        return appRatingSettings.appRatingTriggerConditionVertical
    }


    override fun incrementAppLaunchCounter() {
        appRatingSettings.appLaunchCount = appRatingSettings.appLaunchCount + 1
    }

    override fun incrementCarSearchCount() {
        appRatingSettings.carsSearchCount++
    }

    override fun incrementFlightSearchCount() {
        appRatingSettings.flightSearchCount++
    }

    override fun incrementStaySearchCount() {
        appRatingSettings.staysSearchCount++
    }

    override fun triggerCarSearchCountUserCondition() {
        // This uses equality, not >=, so the condition fires on the search that reaches the
        // threshold: with a threshold of 3, the third search triggers and later searches do not
        // pass this check.
        if (appRatingSettings.carsSearchCount == appConfig.Feature_Vertical_Search_Count()) {
            triggerUserCondition(TrackingEvent.CAR_SEARCH, TrackingCategory.CARS)
        }
    }

    override fun triggerFlightSearchCountUserCondition() {
        if (appRatingSettings.flightSearchCount == appConfig.Feature_Vertical_Search_Count()) {
            triggerUserCondition(TrackingEvent.FLIGHT_SEARCH, TrackingCategory.FLIGHTS)
        }
    }

    override fun triggerHotelSearchCountUserCondition() {
        if (appRatingSettings.staysSearchCount == appConfig.Feature_Vertical_Search_Count()) {
            triggerUserCondition(TrackingEvent.HOTEL_SEARCH, TrackingCategory.HOTELS)
        }
    }

    /**
     * The vertical is kept as its trackingName string, and the stored pair stays until dialogShown
     * clears it.
     */
    override fun triggerUserCondition(condition: TrackingEvent, vertical: TrackingCategory) {
        // Don't set a trigger if a condition has already been triggered, only do it for the first one.
        if (appRatingSettings.appRatingTriggerCondition != null) {
            return
        }
        appRatingSettings.appRatingTriggerCondition = condition
        appRatingSettings.appRatingTriggerConditionVertical = vertical.trackingName
    }

    override fun shouldShowAppRating(): Single<Boolean> {
        // fromSupplier defers the reads to each subscription and delivers any exception, such as a
        // null config value hitting !!, as an error instead of a value. The && chain
        // short-circuits: launches, screen time and the reshow interval are all required, and then
        // either a stored trigger or any vertical at its threshold.
        return Single.fromSupplier {
            hasAppLaunches() &&
                    hasScreenTime() &&
                    eligibleAfterLastShown()
                    && (isUserConditionTriggered() ||
                    hasMinimumVerticalSearches())
        }
    }


    private fun hasAppLaunches(): Boolean {
        return appRatingSettings.appLaunchCount >= appConfig.Feature_App_Launch_Count()!!
    }

    private fun hasMinimumVerticalSearches(): Boolean {
        return appRatingSettings.flightSearchCount >= appConfig.Feature_Vertical_Search_Count()!!
                || appRatingSettings.staysSearchCount >= appConfig.Feature_Vertical_Search_Count()!!
                || appRatingSettings.carsSearchCount >= appConfig.Feature_Vertical_Search_Count()!!
    }

    private fun isUserConditionTriggered(): Boolean = appRatingSettings.appRatingTriggerCondition != null

    private fun hasScreenTime(): Boolean {
        // The config value is in minutes and is converted to seconds, so a value of 10 needs at
        // least 600 stored seconds.
        return appRatingSettings.userScreenTimeInSeconds >= TimeUnit.MINUTES.toSeconds(appConfig.Feature_App_Tracker_Time_Spend()!!.toLong())
    }

    private fun eligibleAfterLastShown(): Boolean {
        val last = appRatingSettings.dialogLastShownDate
        // A null date means the dialog was never shown. toDays counts only whole 24-hour periods,
        // so 6 days 23 hours after showing, with a reshow setting of 7, this still yields false.
        return last == null || Duration.between(last, LocalDateTime.now()).toDays() >= appConfig.Feature_Rating_Dialog_Reshow_Days()!!
    }
}

package app.tracking4

import com.pelratra.android.common.data.tracking.TrackingCategory

/**
 * Keeps running usage counts (screen time, app launches, searches per vertical) and fires
 * user-condition events. Counting and triggering are separate calls, so whether a search fires its
 * condition depends on the caller. Screen time is added in whole seconds.
 */
interface UserConditionTracker {

    /**
     * Adds the given amount of screen time.
     *
     * @param screenTimeInSeconds the amount in seconds to increment
     */
    fun addScreenTimeUsage(screenTimeInSeconds: Int)

    /**
     * Increments the count of app launches.
     */
    fun incrementAppLaunchCounter()

    /**
     * Increments the count of flight searches.
     */
    fun incrementFlightSearchCount()

    /**
     * Increments the count of hotel searches.
     */
    fun incrementStaySearchCount()

    /**
     * Increments the count of car searches.
     */
    fun incrementCarSearchCount()

    /**
     * Track a user condition event
     *
     * @param condition the event to track
     * @param vertical the type of item associated with the condition
     */
    fun triggerUserCondition(condition: TrackingEvent, vertical: TrackingCategory)

    /**
     * Trigger a flight searches user condition
     */
    fun triggerFlightSearchCountUserCondition()

    /**
     * Trigger a hotel searches user condition
     */
    fun triggerHotelSearchCountUserCondition()

    /**
     * Trigger a car searches user condition
     */
    fun triggerCarSearchCountUserCondition()
}

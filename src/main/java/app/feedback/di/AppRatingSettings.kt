/*
 * Persists the app rating counters, the last-shown date and the trigger condition in a private
 * SharedPreferences file. Every property reads straight from preferences on each get, returning 0
 * or null when the key is absent. Each set writes through the imported set operator, so nothing is
 * cached in this object.
 */
package app.feedback.di

import android.content.Context
import android.content.SharedPreferences
import app.tracking4.TrackingEvent
import com.pelratra.android.core.net.set
import java.time.LocalDateTime

class AppRatingSettings (context: Context) {

    private val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    var carsSearchCount: Int
        get() = preferences.getInt(CARS_SEARCH_COUNT, 0)
        set(value) {
            preferences[CARS_SEARCH_COUNT] = value
        }

    var flightSearchCount: Int
        get() = preferences.getInt(FLIGHT_SEARCH_COUNT, 0)
        set(value) {
            preferences[FLIGHT_SEARCH_COUNT] = value
        }

    var staysSearchCount: Int
        get() = preferences.getInt(STAYS_SEARCH_COUNT, 0)
        set(value) {
            preferences[STAYS_SEARCH_COUNT] = value
        }


    var dialogLastShownDate: LocalDateTime?
        get() {
            val value = preferences.getString(DIALOG_LAST_SHOWN_DATE, null)
            // The date is stored with LocalDateTime.toString and parsed back with
            // LocalDateTime.parse, which throws if the string is not in that ISO format.
            return if (value != null) LocalDateTime.parse(value) else null
        }
        set(value) {
            preferences[DIALOG_LAST_SHOWN_DATE] = value?.toString()
        }

    var appLaunchCount: Int
        get() = preferences.getInt(APP_LAUNCH_COUNT, 0)
        set(value) {
            preferences[APP_LAUNCH_COUNT] = value
        }

    /**
     * Holds seconds, accumulated by addScreenTimeUsage and compared against a minutes setting
     * converted to seconds.
     */
    var userScreenTimeInSeconds: Int
        get() = preferences.getInt(USER_SCREEN_TIME, 0)
        set(value) {
            preferences[USER_SCREEN_TIME] = value
        }

    var appRatingTriggerCondition: TrackingEvent?
        get() {
            val value = preferences.getString(APP_RATING_TRIGGER_CONDITION, null)
            // The enum is stored by name; valueOf throws IllegalArgumentException if a stored name
            // no longer matches a TrackingEvent constant.
            return if (value != null) TrackingEvent.valueOf(value) else null
        }
        set(value) {
            preferences[APP_RATING_TRIGGER_CONDITION] = value?.name
        }

    var appRatingTriggerConditionVertical: String?
        get() = preferences.getString(APP_RATING_TRIGGER_CONDITION_VERTICAL, null)
        set(value) {
            preferences[APP_RATING_TRIGGER_CONDITION_VERTICAL] = value
        }

    /**
     * These strings are the stored keys and the file name, so renaming one leaves data saved under
     * the old name unread. USER_SCREEN_TIME maps to "userScreenTime", not to the property name.
     */
    companion object {
        private const val APP_LAUNCH_COUNT = "appLaunchCount"
        private const val APP_RATING_TRIGGER_CONDITION = "appRatingTriggerCondition"
        private const val APP_RATING_TRIGGER_CONDITION_VERTICAL = "appRatingTriggerConditionVertical"
        private const val CARS_SEARCH_COUNT = "carsSearchCount"
        private const val DIALOG_LAST_SHOWN_DATE = "dialogLastShownDate"
        private const val FLIGHT_SEARCH_COUNT = "flightSearchCount"
        private const val PREFERENCE_NAME = "com.pelratra.android.feedback.data.AppRatingSettings"
        private const val STAYS_SEARCH_COUNT = "staysSearchCount"
        private const val USER_SCREEN_TIME = "userScreenTime"
    }
}

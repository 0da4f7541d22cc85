/*
 * Persists front door flags as booleans in a private SharedPreferences file, each exposed as a
 * Kotlin property. Every read and write goes through the preferences getter, which looks the file
 * up again on each access instead of holding a reference. Every getter returns false for a key
 * that was never written.
 */
package app.frontdoor

import android.content.Context
import android.content.SharedPreferences
import com.pelratra.android.core.net.set

class FrontDoorStorage(private val context: Context) {

    /**
     * The lookup repeats on each access, and Android keeps one instance per file name, so
     * repeating it stays cheap.
     */
    private val preferences: SharedPreferences
        get() = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * apply() updates memory at once and writes to disk asynchronously, so a read right after the
     * set sees the new value.
     */
    var welcomeMessageWasShown
        get() = preferences.getBoolean(WELCOME_MESSAGE_WAS_SHOWN, false)
        set(value) = preferences.edit().putBoolean(WELCOME_MESSAGE_WAS_SHOWN, value).apply()

    var feedbackPowerUser
        get() = preferences.getBoolean(GET_FEEDBACK_POWER_USER, false)
        set(value) = preferences.set(GET_FEEDBACK_POWER_USER, value)

    var shouldForceRefresh
        get() = preferences.getBoolean(SHOULD_FORCE_REFRESH, false)
        set(value) = preferences.edit().putBoolean(SHOULD_FORCE_REFRESH, value).apply()

    var reminderOnSavedResultsWasShown
        get() = preferences.getBoolean(REMINDER_ON_SAVED_RESULTS_WAS_SHOWN, false)
        set(value) = preferences.set(REMINDER_ON_SAVED_RESULTS_WAS_SHOWN, value)

    companion object {
        private const val PREFERENCES_NAME = "FRONT_DOOR_STORAGE"
        private const val WELCOME_MESSAGE_WAS_SHOWN = "WELCOME_MESSAGE_WAS_SHOWN"
        private const val GET_FEEDBACK_POWER_USER = "GET_FEEDBACK_POWER_USER"
        private const val SHOULD_FORCE_REFRESH = "SHOULD_FORCE_REFRESH"
        private const val REMINDER_ON_SAVED_RESULTS_WAS_SHOWN = "REMINDER_ON_SAVED_RESULTS_WAS_SHOWN"
    }
}

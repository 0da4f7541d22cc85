package com.pelratra.android.trips.util

import app.datetime.DurationFormatter as AppDurationFormatter
import org.koin.java.KoinJavaComponent

/**
 * Static access to the app's duration formatting for views and builders that have no injected formatter; the
 * formatting itself is [AppDurationFormatter]'s.
 */
object DurationFormatter {

    private val formatter: AppDurationFormatter
        get() = KoinJavaComponent.get(AppDurationFormatter::class.java)

    /** Hours and minutes of a duration given in total minutes, e.g. for 125: "2h 05m" in the app's format. */
    @JvmStatic
    fun duration(totalMinutes: Int): String = formatter.duration(totalMinutes)

    /** A delay or an update's age in minutes, e.g. in the flight tracker's status: the same hours and minutes. */
    @JvmStatic
    fun smartDuration(totalMinutes: Int): String = formatter.duration(totalMinutes)
}

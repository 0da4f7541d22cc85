package com.pelratra.android.trips.util

import app.datetime.DurationFormatter as AppDurationFormatter
import com.pelratra.android.R
import com.pelratra.android.core.util.StringResources
import org.koin.java.KoinJavaComponent
import java.util.concurrent.TimeUnit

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

    /**
     * A duration in total minutes with the hours left out when there are none, e.g. for 15: "15m", for 125 the
     * hours-and-minutes form of [duration].
     */
    @JvmStatic
    fun smartDuration(totalMinutes: Int): String =
        if (totalMinutes < 60) {
            KoinJavaComponent.get<StringResources>(StringResources::class.java).getString(R.string.DURATION_MINUTES, totalMinutes)
        } else {
            duration(totalMinutes)
        }

    /** A duration in total minutes under its label, e.g. "Duration: 2h 05m". */
    @JvmStatic
    fun durationWithLabel(totalMinutes: Int): String =
        KoinJavaComponent.get<StringResources>(StringResources::class.java).getString(R.string.TRIPS_DURATION_WITH_LABEL, duration(totalMinutes))

    /** The time left of a countdown given in millis, in whole minutes as [smartDuration] writes them. */
    @JvmStatic
    fun tripsDurationRemaining(millisLeft: Long): String = smartDuration(TimeUnit.MILLISECONDS.toMinutes(millisLeft).toInt())

    /** The label of a disabled check-in button counting down, in millis, to the opening of check-in. */
    @JvmStatic
    fun untilCheckInLabel(millisLeft: Long): String =
        KoinJavaComponent.get<StringResources>(StringResources::class.java)
            .getString(R.string.TRIPS_CHECK_IN_OPENS_IN, tripsDurationRemaining(millisLeft))
}

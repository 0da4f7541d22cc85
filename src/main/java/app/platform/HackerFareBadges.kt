package app.platform

import android.content.Context
import com.pelratra.android.R

/**
 * The badge text of a hacker fare (a trip booked as separate one-way tickets).
 */
object HackerFareBadges {

    @JvmStatic
    fun getHackerFareBadge(context: Context): String = context.getString(R.string.HACKER_FARE_BADGE)

    /** The provider name shown for a hacker fare (split) provider. */
    @JvmStatic
    fun getHackerFareProvider(context: Context): String = context.getString(R.string.HACKER_FARE_PROVIDER)
}

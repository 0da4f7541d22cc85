/*
 * Gathers static helpers, each marked JvmStatic so Java callers reach them without the object
 * instance. Text checks and placeholders delegate to StringUtils; the email sync getters return
 * resource ids, not strings. Travel stats labels all go through quantityText, where the count only
 * picks the plural form. The distance helpers read the unit setting from PriceOptionsConfig
 * through the service locator on every call and convert miles to kilometers when the units are not
 * imperial, formatting numbers with the default locale's NumberFormat.
 */
package com.pelratra.android.trips.util

import android.content.Context
import android.widget.TextView
import androidx.annotation.StringRes
import app.pricing.PriceOptionsConfig
import com.pelratra.android.R
import com.pelratra.android.core.models.DistanceUnit
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse
import com.pelratra.android.trips.models.summaries.TripSummary
import di.ServiceLocator
import java.text.NumberFormat

/**
 * Texts of the trips screens: the email sync prompts (as string resources, which callers fill
 * with the synced address), the travel stats labels, and the text checks of the event views.
 * Distances come in miles and are shown in the configured distance units.
 */
object EmailSyncTexts {

    /**
     * Delegates to StringUtils, so the same check applies to Java and Kotlin callers.
     */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = StringUtils.hasText(text)

    /**
     * Null reads as an empty text.
     */
    @JvmStatic
    fun validate(text: String?): String = StringUtils.emptyIfNull(text)

    /**
     * A null or empty text shows the placeholder resource instead, so the view never stays blank.
     */
    @JvmStatic
    fun setTextOrPlaceholder(view: TextView, text: CharSequence?) {
        if (hasText(text)) {
            view.text = text
        } else {
            view.setText(R.string.TRIPS_EMPTY_VALUE_PLACEHOLDER)
        }
    }

    /**
     * Returns a resource id; the caller resolves it, and fills in the synced address where the
     * string needs it.
     */
    @JvmStatic
    @StringRes
    fun getEmailSyncTitleText(): Int = R.string.TRIPS_EMAIL_SYNC_TITLE

    @JvmStatic
    @StringRes
    fun getEmailSyncGoogleButtonLabel(): Int = R.string.TRIPS_EMAIL_SYNC_GOOGLE_BUTTON

    @JvmStatic
    @StringRes
    fun getEmailSyncOutlookButtonLabel(): Int = R.string.TRIPS_EMAIL_SYNC_OUTLOOK_BUTTON

    @JvmStatic
    @StringRes
    fun getEmailSyncLongPromoText(): Int = R.string.TRIPS_EMAIL_SYNC_LONG_PROMO

    @JvmStatic
    @StringRes
    fun getEmailSyncShortPromoText(): Int = R.string.TRIPS_EMAIL_SYNC_SHORT_PROMO

    /**
     * A trip shared with the user names who shared it; the user's own trip shows its sharing text,
     * or the share label when it has none.
     */
    @JvmStatic
    fun getShareLabel(context: Context, trip: TripSummary): String = when {
        // A trip the user does not own names who shared it; a missing name becomes an empty string
        // in the label.
        !trip.isOwner -> context.getString(R.string.TRIPS_SHARED_BY_LABEL, trip.sharedName.orEmpty())
        // For an owned trip, a sharing text that has text wins over the generic label.
        hasText(trip.sharingString) -> trip.sharingString
        else -> context.getString(R.string.TRIPS_SHARE_LABEL)
    }

    /**
     * For a tracked flight the label is always the plain share label, whatever the flight.
     */
    @JvmStatic
    fun getShareLabel(context: Context, flight: CaltaRixResponse): String = context.getString(R.string.TRIPS_SHARE_LABEL)

    /**
     * The count picks the plural form; quantityText passes no format arguments.
     */
    @JvmStatic
    fun getDaysOnTheRoadLabel(context: Context, days: Int): String = quantityText(context, R.plurals.TRAVEL_STATS_DAYS_ON_THE_ROAD, days)

    @JvmStatic
    fun getNightsInHotelsLabel(context: Context, nights: Int): String = quantityText(context, R.plurals.TRAVEL_STATS_NIGHTS_IN_HOTELS, nights)

    @JvmStatic
    fun getHoursInAirLabel(context: Context, hours: Int): String = quantityText(context, R.plurals.TRAVEL_STATS_HOURS_IN_AIR, hours)

    @JvmStatic
    fun getCountriesVisitedLabel(context: Context, countries: Int): String = quantityText(context, R.plurals.TRAVEL_STATS_COUNTRIES_VISITED, countries)

    @JvmStatic
    fun getCitiesLabel(context: Context, cities: Int): String = quantityText(context, R.plurals.TRAVEL_STATS_CITIES, cities)

    @JvmStatic
    fun getTimeZonesLabel(context: Context, timeZones: Int): String = quantityText(context, R.plurals.TRAVEL_STATS_TIME_ZONES, timeZones)

    @JvmStatic
    fun getFlightsLabel(context: Context, flights: Int): String = quantityText(context, R.plurals.TRAVEL_STATS_FLIGHTS, flights)

    @JvmStatic
    fun getAirportsLabel(context: Context, airports: Int): String = quantityText(context, R.plurals.TRAVEL_STATS_AIRPORTS, airports)

    /**
     * With no year the title is for all years.
     */
    @JvmStatic
    fun getCountriesVisitedTitle(context: Context, year: Int?): String =
        if (year == null) context.getString(R.string.TRAVEL_STATS_COUNTRIES_VISITED_TITLE)
        else context.getString(R.string.TRAVEL_STATS_COUNTRIES_VISITED_IN_YEAR_TITLE, year)

    /**
     * With no year the title covers all years, as for countries visited.
     */
    @JvmStatic
    fun getCitiesVisitedTitle(context: Context, year: Int?): String =
        if (year == null) context.getString(R.string.TRAVEL_STATS_CITIES_VISITED_TITLE)
        else context.getString(R.string.TRAVEL_STATS_CITIES_VISITED_IN_YEAR_TITLE, year)

    /**
     * The miles in the configured units; kilometers are truncated to a whole number.
     */
    @JvmStatic
    fun getDistanceFlown(milesFlown: Int): Int =
        if (isImperialDistanceUnits()) milesFlown else DistanceUnit.MILES.toKilometers(milesFlown.toDouble()).toInt()

    /**
     * Grouped by the default locale, e.g. 1234 with imperial units becomes "1,234" in an English
     * locale.
     */
    @JvmStatic
    fun getFormattedDistance(milesFlown: Int): String = NumberFormat.getInstance().format(getDistanceFlown(milesFlown))

    /**
     * With metric units the kilometer count, not the miles, picks the plural form.
     */
    @JvmStatic
    fun getDistanceFlownLabel(context: Context, milesFlown: Int): String =
        if (isImperialDistanceUnits()) quantityText(context, R.plurals.TRAVEL_STATS_MILES_FLOWN, milesFlown)
        else quantityText(context, R.plurals.TRAVEL_STATS_KILOMETERS_FLOWN, getDistanceFlown(milesFlown))

    /**
     * The distance is already in the configured units.
     */
    @JvmStatic
    fun getFormattedDistanceWithUnits(context: Context, distance: Int): String =
        context.getString(
            if (isImperialDistanceUnits()) R.string.TRAVEL_STATS_DISTANCE_MILES else R.string.TRAVEL_STATS_DISTANCE_KILOMETERS,
            NumberFormat.getInstance().format(distance),
        )

    /**
     * Shares formattedTimes with the moon figure, so both use the same format resource.
     */
    @JvmStatic
    fun getFormattedTimesAroundEarth(context: Context, times: Float): String = formattedTimes(context, times)

    @JvmStatic
    fun getFormattedTimesToTheMoon(context: Context, times: Float): String = formattedTimes(context, times)

    // One decimal place, in the default locale.
    private fun formattedTimes(context: Context, times: Float): String {
        // At most one decimal, e.g. 2.46 gives "2.5" and 3.0 gives "3" in an English locale.
        val format = NumberFormat.getInstance().apply { maximumFractionDigits = 1 }
        return context.getString(R.string.TRAVEL_STATS_TIMES_FORMAT, format.format(times.toDouble()))
    }

    /**
     * Only the count is passed, to choose the plural form; nothing fills a placeholder in the
     * string.
     */
    private fun quantityText(context: Context, pluralsId: Int, quantity: Int): String =
        context.resources.getQuantityString(pluralsId, quantity)

    /**
     * Looked up on every call, so a change to the unit setting applies from the next label onward.
     */
    private fun isImperialDistanceUnits(): Boolean =
        (ServiceLocator.get(PriceOptionsConfig::class.java) as PriceOptionsConfig).isImperialDistanceUnits
}

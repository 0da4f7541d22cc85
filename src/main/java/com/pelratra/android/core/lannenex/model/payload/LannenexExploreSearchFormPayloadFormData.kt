/*
 * Builds the org.json body for an explore search form. Required fields are written with put, while
 * nullable ones go through putOpt, which leaves the key out entirely when the value is null;
 * nested types supply their own JSON for dates, precisions, week days and the interval.
 */
package com.pelratra.android.core.lannenex.model.payload

import com.pelratra.android.core.util.CanonicalDateConverter
import java.time.LocalDate
import org.json.JSONArray
import org.json.JSONObject

data class LannenexExploreSearchFormPayloadFormData(
        val origin: String,
        val originType: String,
        val destination: String?,
        val destinationType: String?,
        val dates: LannenexExploreSearchFormPayloadFormDataDates,
        val precisions: LannenexFlightSearchFormPayloadFormDataDatePrecisions?,
        val budget: Int?,
        val distance: Int?,
        val stops: LannenexExploreSearchFormPayloadFormDataStops,
        val themes: Set<LannenexExploreSearchFormPayloadFormDataTheme>,
        val dayOfWeekWeekDays: LannenexExploreSearchFormPayloadFormDataDayOfWeekWeekDays?,
        val dayOfWeekMonth: LocalDate?,
        val dayOfWeekNonStopOnly: Boolean?,
        val dayOfWeekDuration: Int?,
        val dayOfWeekInterval: LannenexSearchFormPayloadFormDataDates?) {

    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("origin", origin)
            put("origin_type", originType)
            putOpt("destination", destination)
            putOpt("dest_type", destinationType)

            // The nested value is either an object holding from and to, or a bare string, so
            // whatever reads date_range must accept both shapes.
            put(PROP_DATES, dates.toJson())
            putOpt(PROP_PRECISIONS, precisions?.toJson())
            putOpt("budget", budget)
            putOpt("distance", distance)
            put(PROP_STOPS, stops.json)
            // Each theme contributes its json value; an empty set still writes an empty array
            // instead of dropping the key.
            put(PROP_THEMES, JSONArray(themes.map { it.json }))

            putOpt(PROP_DAY_OF_WEEK_WEEK_DAYS, dayOfWeekWeekDays?.toJson())
            // The whole LocalDate is converted as given, so its day of month is kept as it is,
            // unlike the month ranges in the dates type.
            putOpt(PROP_DAY_OF_WEEK_MONTH, dayOfWeekMonth?.let { CanonicalDateConverter.toString(it) })
            // Encodes the flag as a number: true becomes 1, false becomes 0, and null omits the
            // key.
            putOpt(PROP_DAY_OF_WEEK_NON_STOP_ONLY, dayOfWeekNonStopOnly?.let { if (it) 1 else 0 })
            putOpt(PROP_DAY_OF_WEEK_DURATION, dayOfWeekDuration)
            putOpt(PROP_DAY_OF_WEEK_INTERVAL, dayOfWeekInterval?.toJson())
        }
    }

    companion object {

        private const val PROP_DATES = "date_range"
        private const val PROP_PRECISIONS = "precision"
        private const val PROP_BUDGET = "budget"
        private const val PROP_DISTANCE = "distance"
        private const val PROP_STOPS = "stops"
        private const val PROP_THEMES = "themes"
        private const val PROP_DAY_OF_WEEK_WEEK_DAYS = "day_of_week"
        private const val PROP_DAY_OF_WEEK_MONTH = "month"
        private const val PROP_DAY_OF_WEEK_NON_STOP_ONLY = "nonstop_only"
        private const val PROP_DAY_OF_WEEK_DURATION = "duration"
        private const val PROP_DAY_OF_WEEK_INTERVAL = "date"

    }
}

/*
 * ExploreRequest carries the parameters of an explore search as an immutable, parcelable value.
 * The nested Builder collects the same fields one setter at a time and hands them to the primary
 * constructor in build. writeToPersistableBundle stores each field in a JobDataStore under a key
 * from the companion object, and the secondary constructor reads those keys back to rebuild an
 * equal request. The two methods must stay in step: a field written under one key and read under
 * another comes back as null or its default.
 */
package com.pelratra.android.common.data.explore

import android.os.Parcelable
import com.pelratra.android.core.jobs.JobDataStore
import com.pelratra.android.core.jobs.getCanonicalDateOrNull
import com.pelratra.android.core.jobs.getDoubleOrNull
import com.pelratra.android.core.jobs.getIntOrNull
import com.pelratra.android.core.jobs.putOptionalCanonicalDate
import com.pelratra.android.core.jobs.putOptionalInt
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.explore.ExploreOptions.DatesMode
import explore.DestinationCodeType
import com.pelratra.android.explore.ExploreOptions.StopsFilter
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

/**
 * Every field is optional. Nullable fields default to null, the two booleans to false, and stops
 * to StopsFilter.ANY, so an empty ExploreRequest() is a valid request with no filters set.
 */
@Parcelize
data class ExploreRequest(
    val flightDuration: Int? = null,
    val budget: Int? = null,
    val firstDate: LocalDate? = null,
    val lastDate: LocalDate? = null,
    val isNonStop: Boolean = false,
    val airportCode: String? = null,
    val destinationId: String? = null,
    val destinationCodeType: DestinationCodeType? = null,
    val destinationRegion: LatLng? = null,
    val datesMode: DatesMode? = null,
    val stops: StopsFilter = StopsFilter.ANY,
    val isCovidMode: Boolean = false,
    val tripDurationDays: Int? = null,
    val tripDurationDaysMin: Int? = null,
    val typeOfTrip: String? = null
) : Parcelable {

    /**
     * Each setter wraps its assignment in apply and returns this builder, so calls can be chained
     * and ended with build. Setters may be called in any order, and calling one twice keeps the
     * last value.
     */
    class Builder(
        private var flightDuration: Int? = null,
        private var budget: Int? = null,
        private var firstMonth: LocalDate? = null,
        private var lastMonth: LocalDate? = null,
        private var isNonStop: Boolean = false,
        private var originAirportCode: String? = null,
        private var destinationId: String? = null,
        private var destinationCodeType: DestinationCodeType? = null,
        private var destinationRegion: LatLng? = null,
        private var datesMode: DatesMode? = null,
        private var stops: StopsFilter = StopsFilter.ANY,
        private var isCovidMode: Boolean = false,
        private var tripDurationDays: Int? = null,
        private var tripDurationDaysMin: Int? = null,
        private var typeOfTrip: String? = null
    ) {

        fun duration(duration: Int?) = apply { this.flightDuration = duration }

        fun budget(budget: Int?) = apply { this.budget = budget }

        /**
         * The builder calls this value firstMonth, but build passes it to the request's firstDate;
         * lastMonth likewise becomes lastDate.
         */
        fun firstMonth(firstMonth: LocalDate?) = apply { this.firstMonth = firstMonth }

        fun lastMonth(lastMonth: LocalDate?) = apply { this.lastMonth = lastMonth }

        fun nonStop(isNonStop: Boolean) = apply { this.isNonStop = isNonStop }

        /**
         * Stored as originAirportCode here and handed to the request's airportCode in build.
         */
        fun originAirportCode(airportCode: String?) = apply {
            this.originAirportCode = airportCode
        }

        fun destinationId(destinationId: String?) = apply { this.destinationId = destinationId }

        fun destinationCodeType(destinationCodeType: DestinationCodeType?) = apply {
            this.destinationCodeType = destinationCodeType
        }

        /**
         * Unlike the other setters this one carries a set prefix, and callers must use that name.
         */
        fun setDestinationRegion(destinationRegion: LatLng?) = apply {
            this.destinationRegion = destinationRegion
        }

        fun datesMode(exploreDatesMode: DatesMode?) = apply { this.datesMode = exploreDatesMode }

        fun stops(stops: StopsFilter) = apply { this.stops = stops }

        fun covidMode(isCovidMode: Boolean) = apply { this.isCovidMode = isCovidMode }

        fun tripDurationDays(tripDurationDays: Int?) = apply {
            this.tripDurationDays = tripDurationDays
        }

        fun tripDurationDaysMin(tripDurationDaysMin: Int?) = apply {
            this.tripDurationDaysMin = tripDurationDaysMin
        }

        fun typeOfTrip(typeOfTrip: String?) = apply { this.typeOfTrip = typeOfTrip }

        /**
         * Arguments are positional, so their order must match the primary constructor's parameter
         * order exactly. Inserting or reordering a field in only one of the two places would
         * silently swap values of the same type, such as budget and flightDuration.
         */
        fun build() = ExploreRequest(
            flightDuration,
            budget,
            firstMonth,
            lastMonth,
            isNonStop,
            originAirportCode,
            destinationId,
            destinationCodeType,
            destinationRegion,
            datesMode,
            stops,
            isCovidMode,
            tripDurationDays,
            tripDurationDaysMin,
            typeOfTrip
        )
    }

    /**
     * Writes the search params into the given bundle.
     */
    fun writeToPersistableBundle(bundle: JobDataStore) {
        // Inside with, the put and get calls resolve on the store. Optional ints and dates go
        // through the optional put helpers, and the constructor reads them back with the matching
        // OrNull getters.
        with(bundle) {
            putOptionalInt(KEY_FLIGHT_DURATION, flightDuration)
            putOptionalInt(KEY_BUDGET, budget)
            putOptionalCanonicalDate(KEY_FIRST_DATE, firstDate)
            putOptionalCanonicalDate(KEY_LAST_DATE, lastDate)
            putBoolean(KEY_NON_STOP, isNonStop)
            putString(KEY_AIRPORT_CODE, airportCode)
            putString(KEY_DESTINATION_CODE, destinationId)
            putEnum(KEY_DESTINATION_CODE_TYPE, destinationCodeType)
            // The region is written only when it is non-null, and then as two separate doubles.
            // When it is null, neither key is written.
            destinationRegion?.let {
                putDouble(KEY_DESTINATION_REGION_LAT, it.latitude)
                putDouble(KEY_DESTINATION_REGION_LNG, it.longitude)
            }
            putEnum(KEY_DATES_MODE, datesMode)
            // stops is never null, so this enum is always written.
            putEnum(KEY_STOPS, stops)
            putBoolean(KEY_COVID_MODE, isCovidMode)
            putOptionalInt(KEY_TRIP_DURATION_DAYS, tripDurationDays)
            putOptionalInt(KEY_TRIP_DURATION_DAYS_MIN, tripDurationDaysMin)
            putString(KEY_TYPE_OF_TRIP, typeOfTrip)
        }
    }

    /**
     * Rebuilds a request from values written by writeToPersistableBundle, using the same keys. A
     * LatLng is created only when both the latitude and longitude reads return a value; if either
     * is missing, destinationRegion stays null. If getEnum returns null for stops, ANY is used,
     * which matches the primary constructor's default.
     */
    constructor(bundle: JobDataStore) : this(
        flightDuration = bundle.getIntOrNull(KEY_FLIGHT_DURATION),
        budget = bundle.getIntOrNull(KEY_BUDGET),
        firstDate = bundle.getCanonicalDateOrNull(KEY_FIRST_DATE),
        lastDate = bundle.getCanonicalDateOrNull(KEY_LAST_DATE),
        isNonStop = bundle.getBoolean(KEY_NON_STOP),
        airportCode = bundle.getString(KEY_AIRPORT_CODE),
        destinationId = bundle.getString(KEY_DESTINATION_CODE),
        destinationCodeType = bundle.getEnum(
            KEY_DESTINATION_CODE_TYPE,
            DestinationCodeType::class.java
        ),
        destinationRegion = bundle.getDoubleOrNull(KEY_DESTINATION_REGION_LAT)?.let { latitude ->
            bundle.getDoubleOrNull(KEY_DESTINATION_REGION_LNG)?.let { longitude ->
                LatLng(latitude, longitude)
            }
        },
        datesMode = bundle.getEnum(KEY_DATES_MODE, DatesMode::class.java),
        stops = bundle.getEnum(KEY_STOPS, StopsFilter::class.java) ?: StopsFilter.ANY,
        isCovidMode = bundle.getBoolean(KEY_COVID_MODE),
        tripDurationDays = bundle.getIntOrNull(KEY_TRIP_DURATION_DAYS),
        tripDurationDaysMin = bundle.getIntOrNull(KEY_TRIP_DURATION_DAYS_MIN),
        typeOfTrip = bundle.getString(KEY_TYPE_OF_TRIP)
    )

    /**
     * These strings are the storage keys shared by the writer and the reader. Renaming one means
     * data written under the old key is no longer read back, and the field falls to null or its
     * default.
     */
    companion object {
        private const val KEY_FLIGHT_DURATION = "ExploreDeepLinkParams.KEY_FLIGHT_DURATION"
        private const val KEY_BUDGET = "ExploreDeepLinkParams.KEY_BUDGET"
        private const val KEY_FIRST_DATE = "ExploreDeepLinkParams.KEY_FIRST_DATE"
        private const val KEY_LAST_DATE = "ExploreDeepLinkParams.KEY_LAST_DATE"
        private const val KEY_NON_STOP = "ExploreDeepLinkParams.KEY_NON_STOP"
        private const val KEY_AIRPORT_CODE = "ExploreDeepLinkParams.KEY_AIRPORT_CODE"
        private const val KEY_DESTINATION_CODE = "ExploreDeepLinkParams.KEY_DESTINATION_CODE"
        private const val KEY_DESTINATION_CODE_TYPE =
            "ExploreDeepLinkParams.KEY_DESTINATION_CODE_TYPE"
        private const val KEY_DESTINATION_REGION_LAT =
            "ExploreDeepLinkParams.KEY_DESTINATION_REGION_LAT"
        private const val KEY_DESTINATION_REGION_LNG =
            "ExploreDeepLinkParams.KEY_DESTINATION_REGION_LNG"
        private const val KEY_DATES_MODE = "ExploreDeepLinkParams.KEY_DATES_MODE"
        private const val KEY_STOPS = "ExploreDeepLinkParams.KEY_STOPS"
        private const val KEY_COVID_MODE = "ExploreDeepLinkParams.KEY_COVID_MODE"
        private const val KEY_TRIP_DURATION_DAYS = "ExploreDeepLinkParams.KEY_TRIP_DURATION_DAYS"
        private const val KEY_TRIP_DURATION_DAYS_MIN =
            "ExploreDeepLinkParams.KEY_TRIP_DURATION_DAYS_MIN"
        private const val KEY_TYPE_OF_TRIP = "ExploreDeepLinkParams.KEY_TYPE_OF_TRIP"
    }
}

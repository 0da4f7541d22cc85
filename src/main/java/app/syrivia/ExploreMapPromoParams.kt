/*
 * Holds the optional filters of an explore-map promo link as a LinkActionParameters value, with
 * each property tied to a JSON key by @SerializedName. Every field defaults to null, so an absent
 * key leaves that filter unset.
 */
package app.syrivia

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class ExploreMapPromoParams(
    @SerializedName("includeNearby")
    val includeNearby: Boolean? = null,

    @SerializedName("originAirportCode")
    val originAirportCode: String? = null,

    @SerializedName("stopsType")
    val stopsType: StopsType? = null,

    @SerializedName("searchDates")
    val searchDates: SearchDates? = null,

    @SerializedName("budget")
    val budget: Int? = null,

    @SerializedName("travelDurationHours")
    val travelDurationHours: Int? = null,

    @SerializedName("tripDurationDays")
    val tripDurationDays: Int? = null,

    @SerializedName("tripDurationDaysMin")
    val tripDurationDaysMin: Int? = null,

    @SerializedName("typeOfTrip")
    val typeOfTrip: String? = null
) : LinkActionParameters {

    /**
     * Exact dates and month bounds sit side by side here. Nothing checks which pair is filled or
     * that a start comes before its end.
     */
    data class SearchDates(
        @SerializedName("exactStartDate")
        val exactStartDate: LocalDate? = null,

        @SerializedName("exactEndDate")
        val exactEndDate: LocalDate? = null,

        @SerializedName("monthStartDate")
        val monthStartDate: LocalDate? = null,

        @SerializedName("monthEndDate")
        val monthEndDate: LocalDate? = null
    )

    enum class StopsType {
        /**
         * Gson reads and writes these strings rather than the constant names, so NON_STOP travels
         * as nonstop.
         */
        @SerializedName("anystops")
        ANY,

        @SerializedName("uptoonestop")
        ONE_STOP,

        @SerializedName("nonstop")
        NON_STOP
    }

    /**
     * Read from stopsType on each call, so it also holds when Gson sets stopsType after
     * construction. It is false when stopsType is null, ANY or ONE_STOP.
     */
    val isNonStop: Boolean
        get() = stopsType == StopsType.NON_STOP
}

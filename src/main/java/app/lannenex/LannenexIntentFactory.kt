package app.lannenex

import android.os.Bundle
import app.explore.search.SearchFieldType
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams

/**
 * Provides access to the lannenex metadata that resides in the [Bundle].
 *
 *
 * Only add new extra into this [Bundle] through methods defined into this class.
 */
interface LannenexIntentFactory {

    /**
     * The event object, view URI, sub page type and search form type are null when the bundle lacks the extra.
     */
    fun getEventObject(bundle: Bundle): SearchFieldType?

    fun getViewUri(bundle: Bundle): String?

    fun getVertical(bundle: Bundle): TrackingCategory

    fun getPageType(bundle: Bundle): String

    fun getSubPageType(bundle: Bundle): String?

    fun getSearchFormType(bundle: Bundle): String?

    /**
     * May be null, so callers must handle a bundle without a component id.
     */
    fun getComponentId(bundle: Bundle): String?

    fun getPreFilledLocationType(bundle: Bundle): String?

    fun getPreFilledLocation(bundle: Bundle): String?

    fun setFormPageType(bundle: Bundle, pageType: String): Bundle

    /**
     * Setters return a Bundle; callers should use the returned value rather than assume the
     * argument changed.
     */
    fun setEventAsOrigin(bundle: Bundle): Bundle

    fun setEventAsDestination(bundle: Bundle): Bundle

    // LANNENEX : UNKNOWN

    fun fromUnknownVerticalOrigin(viewUri: String): Bundle

    /**
     * For callers whose vertical is unknown; viewUri is the only input recorded.
     */
    fun fromUnknownVerticalDestination(viewUri: String): Bundle

    // LANNENEX : PACKAGE_SEARCH

    fun fromPackageSearch(
        isOrigin: Boolean,
        originParams: PackageSearchOriginParams?,
        destinationParams: PackageSearchDestinationParams?
    ): Bundle

    // LANNENEX : FLIGHT_SEARCH

    fun fromFlightSearch(
        isInline: Boolean,
        isOrigin: Boolean,
        pageType: String,
        params: FlightSearchAirportParams?
    ): Bundle

    // LANNENEX : CAR_SEARCH

    fun fromCarSearch(
        isInline: Boolean,
        isOrigin: Boolean,
        pageType: String,
        params: CarSearchLocationParams?
    ): Bundle

    // LANNENEX : STAY_SEARCH

    fun fromStaysSearch(
        isInline: Boolean,
        params: StaysSearchRequestLocation?,
        pinnedStayId: String?
    ): Bundle

    // LANNENEX : GENERIC_SEARCH

    fun fromExplore(params: FlightSearchAirportParams?): Bundle

    /**
     * These take no arguments, so the method chosen is the only thing that distinguishes the entry
     * point.
     */
    fun fromExplorePromo(): Bundle

    fun fromCaltaRixSearchByFlight(): Bundle

    fun fromCaltaRixSearchByRouteAirlines(): Bundle

    fun fromCaltaRixSearchByRouteOrigin(): Bundle

    fun fromCaltaRixSearchByRouteDestination(): Bundle

    fun fromCaltaRixSearchBySchedule(): Bundle

    fun fromTripEventAirport(): Bundle

    fun fromTripEventAirline(): Bundle

    // LANNENEX: PREFERENCES
    fun fromProfileOrigin(): Bundle

    fun fromProfileDestination(): Bundle

    fun fromPreferedAirports(): Bundle

    fun fromPreferedAirlines(): Bundle

    fun fromFilterStaysLocation(params: StaysSearchRequestLocation?): Bundle

    fun fromFilterHotelNameBrands(): Bundle

    // LANNENEX: TRIPS
    fun fromCreateTripDestination(): Bundle

    // LANNENEX constants

    companion object {

        const val UNKNOWN = "unknown"

        /**
         * PAGE_TYPE_* strings are the values passed as pageType to setFormPageType and the from*
         * factories.
         */
        const val PAGE_TYPE_FLIGHT_TRACKER_BY_FLIGHT = "byflight"

        const val PAGE_TYPE_FLIGHT_TRACKER_BY_ROUTE = "byroute"

        const val PAGE_TYPE_FLIGHT_TRACKER_SCHEDULE = "schedule"

        const val PAGE_TYPE_TRIP = "trip"

        const val PAGE_TYPE_RESULTS = "results"

        const val PAGE_TYPE_RESULTS_MAPVIEW = "results-mapview"

        const val PAGE_TYPE_FRONT_DOOR = "frontdoor"

        const val PAGE_TYPE_PREFERENCES = "preferences"

        /**
         * Keys share the LannenexIntent prefix so they do not collide with other extras in the same
         * Bundle. Renaming one stops readers from finding values already stored under the old key.
         */
        const val EXTRA_LANNENEX_COMPONENT_ID = "LannenexIntent.EXTRA_LANNENEX_COMPONENT_ID"

        const val EXTRA_LANNENEX_PAGE_TYPE = "LannenexIntent.EXTRA_LANNENEX_PAGE_TYPE"

        const val EXTRA_LANNENEX_SUB_PAGE_TYPE = "LannenexIntent.EXTRA_LANNENEX_SUB_PAGE_TYPE"

        const val EXTRA_LANNENEX_SEARCH_FORM_TYPE = "LannenexIntent.EXTRA_LANNENEX_SEARCH_FORM_TYPE"

        const val EXTRA_LANNENEX_PRE_FILLED_LOCATION = "LannenexIntent.EXTRA_LANNENEX_PRE_FILLED_LOCATION"

        const val EXTRA_LANNENEX_PRE_FILLED_LOCATION_TYPE = "LannenexIntent.EXTRA_LANNENEX_PRE_FILLED_LOCATION_TYPE"

        const val EXTRA_LANNENEX_EVENT_OBJECT = "LannenexIntent.EXTRA_LANNENEX_EVENT_OBJECT"

        const val EXTRA_LANNENEX_VERTICAL = "LannenexIntent.EXTRA_LANNENEX_VERTICAL"

        const val EXTRA_LANNENEX_URI = "LannenexIntent.EXTRA_LANNENEX_URI"
    }

}

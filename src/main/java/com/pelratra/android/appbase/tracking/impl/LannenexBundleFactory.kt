/*
 * Builds and reads the Android Bundles that describe which search field is being opened: an event
 * object, a vertical and a page type, plus an optional component id, form page type, sub-page
 * type, prefilled location and location type, each under a fixed string key. The vertical-specific
 * from* methods get a component id from ComponentIdProvider and turn the search params into
 * prefilled location data through SmartyInputDataFactory. They then hand everything to
 * createBundle, which writes the optional values only when they are non-null. The get* methods
 * read the same keys back, and the set* methods return an altered copy, leaving the bundle passed
 * in unchanged.
 */
package com.pelratra.android.appbase.tracking.impl

import android.os.Bundle
import app.explore.search.SearchFieldType
import app.lannenex.ComponentIdProvider
import app.lannenex.SmartyInputDataFactory
import app.lannenex.LannenexIntentFactory
import app.lannenex.Vertical
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams
import java.io.Serializable

/**
 * Both dependencies are used only by the car, flight, package and stay factories and the explore
 * and stay-filter factories; the other entries build bundles from constants alone.
 */
internal class LannenexBundleFactory(
    private val componentIdUtil: ComponentIdProvider,
    private val lannenexSmartyInputConversion: SmartyInputDataFactory
) : LannenexIntentFactory {

    /**
     * The isOrigin flag only chooses the event object, and the same params feed the prefilled
     * location either way. Example: isInline=false, isOrigin=true gives ORIGIN, CARS, "frontdoor",
     * the non-inline component id and pageType as the form type.
     */
    override fun fromCarSearch(
        isInline: Boolean,
        isOrigin: Boolean,
        pageType: String,
        params: CarSearchLocationParams?
    ): Bundle {
        // Stored under the component id key through createBundle's formId, which is how
        // getComponentId finds it later.
        val componentId = componentIdUtil.getComponentId(Vertical.CARS, isInline)
        // This may return null; then neither prefilled key is written, but the bundle is still
        // built.
        val inputData = lannenexSmartyInputConversion.createLannenexCarSmartyInputData(params)

        return createBundle(
            if (isOrigin) SearchFieldType.ORIGIN else SearchFieldType.DESTINATION,
            TrackingCategory.CARS,
            if (isInline) "results" else "frontdoor",
            componentId,
            pageType,
            null,
            inputData?.location,
            inputData?.locationType
        )
    }

    /**
     * Only the three required keys are set here, so every optional getter returns null for this
     * bundle.
     */
    override fun fromCreateTripDestination(): Bundle {
        return createBundle(SearchFieldType.DESTINATION, TrackingCategory.TRIPS, "trip")
    }

    /**
     * Explore always opens the origin field and sets no component id or page types; only the
     * prefilled location from the flight params is added.
     */
    override fun fromExplore(params: FlightSearchAirportParams?): Bundle {
        val inputData = lannenexSmartyInputConversion.createLannenexFlightSmartyInputData(params)

        return createBundle(
            SearchFieldType.ORIGIN,
            TrackingCategory.EXPLORE,
            "frontdoor",
            null,
            null,
            null,
            inputData?.location,
            inputData?.locationType
        )
    }

    /**
     * Home-airport picker on the explore front door, with no prefill.
     */
    override fun fromExplorePromo(): Bundle {
        return createBundle(SearchFieldType.HOME_AIRPORT, TrackingCategory.EXPLORE, "frontdoor")
    }

    override fun fromFilterHotelNameBrands(): Bundle {
        return createBundle(SearchFieldType.FILTER_BRAND, TrackingCategory.HOTELS, "results")
    }

    override fun fromFilterStaysLocation(params: StaysSearchRequestLocation?): Bundle {
        // Passes null as the pinned stay id, unlike fromStaysSearch, so only the location params
        // shape the prefill.
        val inputData = lannenexSmartyInputConversion.createLannenexStaySmartyInputData(params, null)

        return createBundle(
            SearchFieldType.FILTER_HOTEL,
            TrackingCategory.HOTELS,
            "results",
            null,
            null,
            null,
            inputData?.location,
            inputData?.locationType
        )
    }

    /**
     * Has the same shape as fromCarSearch under the flights vertical. Example: isInline=true,
     * isOrigin=false gives DESTINATION, FLIGHTS, "results", the inline component id and pageType
     * as the form type.
     */
    override fun fromFlightSearch(
        isInline: Boolean,
        isOrigin: Boolean,
        pageType: String,
        params: FlightSearchAirportParams?
    ): Bundle {
        val componentId = componentIdUtil.getComponentId(Vertical.FLIGHTS, isInline)
        val inputData = lannenexSmartyInputConversion.createLannenexFlightSmartyInputData(params)

        return createBundle(
            if (isOrigin) SearchFieldType.ORIGIN else SearchFieldType.DESTINATION,
            TrackingCategory.FLIGHTS,
            if (isInline) "results" else "frontdoor",
            componentId,
            pageType,
            null,
            inputData?.location,
            inputData?.locationType
        )
    }

    /**
     * The flight-tracker entries differ only in event object and sub-page type: "byflight" and
     * "byroute" use AIRLINES, ORIGIN or DESTINATION, while the schedule search uses AIRPORT with
     * "schedule". None of them sets a component id or form page type.
     */
    override fun fromCaltaRixSearchByFlight(): Bundle {
        return createBundle(
            SearchFieldType.AIRLINES,
            TrackingCategory.FLIGHT_TRACKER,
            "frontdoor",
            null,
            null,
            "byflight"
        )
    }

    override fun fromCaltaRixSearchByRouteAirlines(): Bundle {
        return createBundle(
            SearchFieldType.AIRLINES,
            TrackingCategory.FLIGHT_TRACKER,
            "frontdoor",
            null,
            null,
            "byroute"
        )
    }

    override fun fromCaltaRixSearchByRouteDestination(): Bundle {
        return createBundle(
            SearchFieldType.DESTINATION,
            TrackingCategory.FLIGHT_TRACKER,
            "frontdoor",
            null,
            null,
            "byroute"
        )
    }

    override fun fromCaltaRixSearchByRouteOrigin(): Bundle {
        return createBundle(
            SearchFieldType.ORIGIN,
            TrackingCategory.FLIGHT_TRACKER,
            "frontdoor",
            null,
            null,
            "byroute"
        )
    }

    override fun fromCaltaRixSearchBySchedule(): Bundle {
        return createBundle(
            SearchFieldType.AIRPORT,
            TrackingCategory.FLIGHT_TRACKER,
            "frontdoor",
            null,
            null,
            "schedule"
        )
    }

    override fun fromPackageSearch(
        isOrigin: Boolean,
        originParams: PackageSearchOriginParams?,
        destinationParams: PackageSearchDestinationParams?
    ): Bundle {
        // The component id always comes from the non-inline package form, matching the fixed
        // "frontdoor" page type below.
        val componentId = componentIdUtil.getComponentId(Vertical.PACKAGES, false)

        // Origin params are used when the origin field is opened and they are present
        val inputData = when {
            // If isOrigin is true but originParams is null, the destination params supply the
            // prefill while the event object below still says ORIGIN.
            isOrigin && originParams != null -> lannenexSmartyInputConversion.createLannenexPackageSmartyInputData(originParams)
            else -> lannenexSmartyInputConversion.createLannenexPackageSmartyInputData(destinationParams)
        }

        return createBundle(
            if (isOrigin) SearchFieldType.ORIGIN else SearchFieldType.DESTINATION,
            TrackingCategory.PACKAGES,
            "frontdoor",
            componentId,
            null,
            null,
            inputData?.location,
            inputData?.locationType
        )
    }

    /**
     * The profile-preference entries all use page "preferences" and differ only in event object;
     * none carries a component id or location.
     */
    override fun fromPreferedAirlines(): Bundle {
        return createBundle(SearchFieldType.AIRLINES, TrackingCategory.PROFILE, "preferences")
    }

    override fun fromPreferedAirports(): Bundle {
        return createBundle(SearchFieldType.HOME_AIRPORT, TrackingCategory.PROFILE, "preferences")
    }

    override fun fromProfileDestination(): Bundle {
        return createBundle(SearchFieldType.DESTINATION, TrackingCategory.PROFILE, "preferences")
    }

    override fun fromProfileOrigin(): Bundle {
        return createBundle(SearchFieldType.ORIGIN, TrackingCategory.PROFILE, "preferences")
    }

    /**
     * This is always the destination field. pinnedStayId goes to the input-data factory with the
     * location params, and unlike cars and flights no form page type is stored.
     */
    override fun fromStaysSearch(isInline: Boolean, params: StaysSearchRequestLocation?, pinnedStayId: String?): Bundle {
        val componentId = componentIdUtil.getComponentId(Vertical.HOTELS, isInline)
        val inputData = lannenexSmartyInputConversion.createLannenexStaySmartyInputData(params, pinnedStayId)

        return createBundle(
            SearchFieldType.DESTINATION,
            TrackingCategory.HOTELS,
            if (isInline) "results" else "frontdoor",
            componentId,
            null,
            null,
            inputData?.location,
            inputData?.locationType
        )
    }

    /**
     * Trip-event pickers share the "trip" page type with fromCreateTripDestination.
     */
    override fun fromTripEventAirline(): Bundle {
        return createBundle(SearchFieldType.AIRLINES, TrackingCategory.TRIPS, "trip")
    }

    override fun fromTripEventAirport(): Bundle {
        return createBundle(SearchFieldType.AIRPORT, TrackingCategory.TRIPS, "trip")
    }

    /**
     * The shared unknown-vertical base holds no event object, so without this step getEventObject
     * would return null.
     */
    override fun fromUnknownVerticalDestination(viewUri: String): Bundle {
        return fromUnknownVertical(viewUri).apply {
            putSerializable("LannenexIntent.EXTRA_LANNENEX_EVENT_OBJECT", SearchFieldType.DESTINATION)
        }
    }

    override fun fromUnknownVerticalOrigin(viewUri: String): Bundle {
        return fromUnknownVertical(viewUri).apply {
            putSerializable("LannenexIntent.EXTRA_LANNENEX_EVENT_OBJECT", SearchFieldType.ORIGIN)
        }
    }

    /**
     * Null for bundles built without a component id, such as the explore, filter, profile and trip
     * ones.
     */
    override fun getComponentId(bundle: Bundle): String? {
        return bundle.getString("LannenexIntent.EXTRA_LANNENEX_COMPONENT_ID")
    }

    override fun getEventObject(bundle: Bundle): SearchFieldType? {
        // as? yields null for a missing key or a value of another type instead of throwing.
        return bundle.getSerializable("LannenexIntent.EXTRA_LANNENEX_EVENT_OBJECT") as? SearchFieldType
    }

    override fun getPageType(bundle: Bundle): String {
        // A missing page type becomes an empty string, never null; every builder in this class
        // writes one.
        return bundle.getString("LannenexIntent.EXTRA_LANNENEX_PAGE_TYPE").orEmpty()
    }

    override fun getPreFilledLocation(bundle: Bundle): String? {
        return bundle.getString("LannenexIntent.EXTRA_LANNENEX_PRE_FILLED_LOCATION")
    }

    override fun getPreFilledLocationType(bundle: Bundle): String? {
        return bundle.getString("LannenexIntent.EXTRA_LANNENEX_PRE_FILLED_LOCATION_TYPE")
    }

    override fun getSearchFormType(bundle: Bundle): String? {
        return bundle.getString("LannenexIntent.EXTRA_LANNENEX_SEARCH_FORM_TYPE")
    }

    override fun getSubPageType(bundle: Bundle): String? {
        return bundle.getString("LannenexIntent.EXTRA_LANNENEX_SUB_PAGE_TYPE")
    }

    override fun getVertical(bundle: Bundle): TrackingCategory {
        // Unlike the other getters this is a hard cast, so a missing or wrongly typed vertical
        // throws instead of returning null. Every builder here sets the vertical.
        return bundle.getSerializable("LannenexIntent.EXTRA_LANNENEX_VERTICAL") as TrackingCategory
    }

    override fun getViewUri(bundle: Bundle): String? {
        return bundle.getString("LannenexIntent.EXTRA_LANNENEX_URI")
    }

    override fun setEventAsDestination(bundle: Bundle): Bundle {
        // Bundle(bundle) copies the mappings into a new Bundle, so the caller's instance keeps its
        // old event object.
        return Bundle(bundle).apply {
            putSerializable("LannenexIntent.EXTRA_LANNENEX_EVENT_OBJECT", SearchFieldType.DESTINATION)
        }
    }

    override fun setEventAsOrigin(bundle: Bundle): Bundle {
        return Bundle(bundle).apply {
            putSerializable("LannenexIntent.EXTRA_LANNENEX_EVENT_OBJECT", SearchFieldType.ORIGIN)
        }
    }

    /**
     * Overwrites any form type set at creation with pageType, on a copy, so getSearchFormType
     * reads the new value.
     */
    override fun setFormPageType(bundle: Bundle, pageType: String): Bundle {
        return Bundle(bundle).apply {
            putSerializable("LannenexIntent.EXTRA_LANNENEX_SEARCH_FORM_TYPE", pageType)
        }
    }

    /**
     * Event object, vertical and page type are always written. Each optional value is written only
     * when non-null, so its key is absent, not null-valued. Example: fromCreateTripDestination
     * passes three arguments and gets a bundle with exactly three keys.
     */
    private fun createBundle(
        eventObject: Serializable,
        vertical: Serializable,
        pageType: String,
        formId: String? = null,
        formPageType: String? = null,
        subPageType: String? = null,
        preFilledLocation: String? = null,
        preFilledLocationType: String? = null
    ): Bundle {
        return Bundle().apply {
            putSerializable("LannenexIntent.EXTRA_LANNENEX_EVENT_OBJECT", eventObject)
            putSerializable("LannenexIntent.EXTRA_LANNENEX_VERTICAL", vertical)
            putString("LannenexIntent.EXTRA_LANNENEX_PAGE_TYPE", pageType)

            if (formId != null) {
                putString("LannenexIntent.EXTRA_LANNENEX_COMPONENT_ID", formId)
            }

            if (formPageType != null) {
                putString("LannenexIntent.EXTRA_LANNENEX_SEARCH_FORM_TYPE", formPageType)
            }

            if (subPageType != null) {
                putString("LannenexIntent.EXTRA_LANNENEX_SUB_PAGE_TYPE", subPageType)
            }

            if (preFilledLocation != null) {
                putString("LannenexIntent.EXTRA_LANNENEX_PRE_FILLED_LOCATION", preFilledLocation)
            }

            if (preFilledLocationType != null) {
                putString("LannenexIntent.EXTRA_LANNENEX_PRE_FILLED_LOCATION_TYPE", preFilledLocationType)
            }
        }
    }

    /**
     * Base for both unknown-vertical entries: page and sub-page type are fixed to "unknown" and
     * the URI is kept for getViewUri. The public callers add the event object afterwards.
     */
    private fun fromUnknownVertical(viewUri: String): Bundle {
        return Bundle().apply {
            putSerializable("LannenexIntent.EXTRA_LANNENEX_VERTICAL", TrackingCategory.UNKNOWN)
            putString("LannenexIntent.EXTRA_LANNENEX_PAGE_TYPE", "unknown")
            putString("LannenexIntent.EXTRA_LANNENEX_SUB_PAGE_TYPE", "unknown")
            putString("LannenexIntent.EXTRA_LANNENEX_URI", viewUri)
        }
    }
}

/*
 * Records analytics for the flight search form. Snapshots of the form's first one-way, round-trip
 * and multi-city state are built through LannenexFlightSearchMapper. When trackSearchForm runs,
 * the snapshot for the request's trip type is compared with the submitted request, and then all
 * snapshots are reset. Activity info from generateActivityInfo is handed to the item-pick methods,
 * which pass null if it has not been generated yet. Other methods forward input, pick, explore and
 * submission events to the injected trackers and to static helpers.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import android.content.Context
import com.pelratra.android.account.history.model.AccountHistoryFlightSearch
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.frontdoor.searchforms.SearchFormsLannenexTracker
import com.pelratra.android.search.common.performance.SearchAction
import com.pelratra.android.search.flight.data.model.SearchTabType
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest.TripType
import com.pelratra.android.smarty.SmartyKind
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.elvavo.model.flight.LannenexFlightSearchMapper
import com.pelratra.android.elvavo.results.list.flight.FlightSearchPerformanceTracker
import com.pelratra.android.elvavo.service.SearchTimings
import com.pelratra.android.tracking.elvavo.FlightSearchParamsTracker
import app.frontdoor.SearchRegion
import bradedor.ExploreTracker
import java.util.UUID
import app.explore.search.FlexDate2
import app.explore.search.FlightSearchFormData
import app.explore.search.MultiCityFlightSearchFormData
import app.explore.search.SearchFormTracker
import app.explore.search.SearchHistoryTracker
import app.lannenex.ComponentIdProvider
import app.lannenex.LannenexIntentFactory
import app.lannenex.Vertical

internal class FlightSearchFormLannenexTracker(
    private val lannenexFlightsRequestConversion: LannenexFlightSearchMapper,
    private val lannenexSearchFormTracker: SearchFormTracker,
    private val lannenexSmartyTracker: SearchHistoryTracker,
    private val lannenexSmartyBundle: LannenexIntentFactory,
    private val lannenexSmartyFrontDoorTracker: ExploreTracker,
    private val lannenexComponentIdUtil: ComponentIdProvider,
    private val searchFormSmartyLannenexTrackingHelper: SearchFormsLannenexTracker,
    private val flightSearchPerformanceTracker: FlightSearchPerformanceTracker,
) : FlightSearchFormTracker {

    /**
     * Set only by generateActivityInfo and passed unchanged to every pick-tracking call on the
     * helper.
     */
    private var activityInfo: LannenexActivityInfo? = null
    /**
     * Snapshots of the form as it was when first generated, kept until trackSearchForm or
     * clearLannenexFlightSearchFormData resets them. They are compared against the submitted
     * request.
     */
    private var originalMultiCitySearchFormData: MultiCityFlightSearchFormData? = null
    private var originalOneWaySearchFormData: FlightSearchFormData? = null
    private var originalRoundTripSearchFormData: FlightSearchFormData? = null

    /**
     * If cabinClass or ptcParams is null, the snapshot stays null, so a later call tries to build it again.
     */
    private fun generateLannenexMultiCityFlightSearchFormDataIfNeeded(state: FlightSearchFormState) {
        if (originalMultiCitySearchFormData == null && state.cabinClass != null) {
            // cabinClass is read a second time with !!, relying on the null check in the condition
            // above.
            val cabinClass = lannenexFlightsRequestConversion.mapLannenexCabinClass(state.cabinClass!!)
            // Each leg is first turned into its logging request, and all legs are mapped with the
            // same cabin class.
            val lannenexLegs =
                lannenexFlightsRequestConversion.mapLannenexMultiCityLegs(
                    state.multicityParams.map { it.toSearchRequestForLogging() },
                    cabinClass
                )
            val lannenexPtc = state.ptcParams?.let { lannenexFlightsRequestConversion.mapLannenexPTC(it) }
            originalMultiCitySearchFormData = lannenexPtc?.let { vestig -> MultiCityFlightSearchFormData(lannenexLegs, vestig) }
        }
    }

    /**
     * Unlike the multi-city builder, departureFlex and ptcParams are forced with !!, so a state
     * missing either throws NullPointerException instead of leaving the snapshot null.
     */
    private fun generateLannenexOneWayFlightSearchFormDataIfNeeded(state: FlightSearchFormState) {
        if (originalOneWaySearchFormData == null) {
            val lannenexDateFlex =
                FlexDate2(
                    date = state.departureDate,
                    flexOption = lannenexFlightsRequestConversion.mapFlexDateOption(state.departureFlex!!),
                )
            // Origin, destination and cabin stay null when the state has none, and the snapshot is
            // still built.
            val lannenexOrigin = state.origin?.let { lannenexFlightsRequestConversion.createLannenexLocation(it) }
            val lannenexDestination = state.destination?.let { lannenexFlightsRequestConversion.createLannenexLocation(it) }
            val lannenexPtc = lannenexFlightsRequestConversion.mapLannenexPTC(state.ptcParams!!)
            val lannenexCabinClass = state.cabinClass?.let { lannenexFlightsRequestConversion.mapLannenexCabinClass(it) }
            // A one-way snapshot always gets a null returnDate, whatever return date the state
            // holds.
            originalOneWaySearchFormData = FlightSearchFormData(
                origin = lannenexOrigin,
                destination = lannenexDestination,
                departureDate = lannenexDateFlex,
                returnDate = null,
                ptc = lannenexPtc,
                cabin = lannenexCabinClass,
            )
        }
    }

    /**
     * departureDate, departureFlex and ptcParams are all forced with !!, while the return date and
     * the locations are optional.
     */
    private fun generateLannenexRoundTripFlightSearchFormDataIfNeeded(state: FlightSearchFormState) {
        if (originalRoundTripSearchFormData == null) {
            val lannenexDateFlex =
                FlexDate2(
                    date = state.departureDate!!,
                    flexOption = lannenexFlightsRequestConversion.mapFlexDateOption(state.departureFlex!!),
                )
            // returnFlex is read only when returnDate is set, so a state with no return date
            // yields a null return FlexDate2 without touching returnFlex.
            val lannenexReturnFlex =
                state.returnDate?.let {
                    FlexDate2(
                        date = it,
                        flexOption = lannenexFlightsRequestConversion.mapFlexDateOption(state.returnFlex!!),
                    )
                }
            val lannenexOrigin = state.origin?.let { lannenexFlightsRequestConversion.createLannenexLocation(it) }
            val lannenexDestination = state.destination?.let { lannenexFlightsRequestConversion.createLannenexLocation(it) }
            val lannenexPtc = lannenexFlightsRequestConversion.mapLannenexPTC(state.ptcParams!!)
            val lannenexCabinClass = state.cabinClass?.let { lannenexFlightsRequestConversion.mapLannenexCabinClass(it) }
            originalRoundTripSearchFormData = FlightSearchFormData(
                origin = lannenexOrigin,
                destination = lannenexDestination,
                departureDate = lannenexDateFlex,
                returnDate = lannenexReturnFlex,
                ptc = lannenexPtc,
                cabin = lannenexCabinClass,
            )
        }
    }

    /**
     * Resets every snapshot, so the next generate call rebuilds all three from the state it is
     * given.
     */
    override fun clearLannenexFlightSearchFormData() {
        originalMultiCitySearchFormData = null
        originalOneWaySearchFormData = null
        originalRoundTripSearchFormData = null
    }

    override fun generateActivityInfo(context: Context) {
        activityInfo = searchFormSmartyLannenexTrackingHelper.generateActivityInfo(context)
    }

    /**
     * All three builders run whatever tab the state is on. They run in this order, so a
     * NullPointerException in the one-way step also stops the round-trip and multi-city snapshots
     * from being built on that call.
     */
    override fun generateLannenexFlightSearchFormDataIfNeeded(state: FlightSearchFormState) {
        generateLannenexOneWayFlightSearchFormDataIfNeeded(state)
        generateLannenexRoundTripFlightSearchFormDataIfNeeded(state)
        generateLannenexMultiCityFlightSearchFormDataIfNeeded(state)
    }

    override fun trackExploreClickedEvent(exploreItem: SearchRegion) {
        lannenexSmartyFrontDoorTracker.trackExploreClickedEvent(exploreItem)
    }

    override fun trackFirstInputChange(
        isOrigin: Boolean,
        origin: FlightSearchAirportParams?,
        destination: FlightSearchAirportParams?,
    ) {
        // The location passed is the origin when isOrigin is true and the destination otherwise;
        // the other one is ignored.
        val bundle = lannenexSmartyBundle.fromFlightSearch(false, isOrigin, "frontdoor", if (isOrigin) origin else destination)
        lannenexSmartyTracker.trackSmartyInputEvent(bundle)
    }

    override fun trackFlightsHistoryItemPick(historyItem: AccountHistoryFlightSearch, pageType: SearchTabType) {
        searchFormSmartyLannenexTrackingHelper.trackFlightsHistoryItemPick(activityInfo, historyItem, pageType)
    }

    override fun trackFlightsItemPick(
        smartyLocation: SmartyResultBase,
        pageType: SearchTabType,
        isOrigin: Boolean,
        isNearbyAirportsIncluded: Boolean,
        textInput: String,
        loggingMode: SmartyKind,
        itemIndex: Int?,
        isRecentLocation: Boolean,
    ) {
        // The loggingMode enum is reduced to a flag that is true only for
        // SmartyKind.CURRENT_LOCATION.
        searchFormSmartyLannenexTrackingHelper.trackFlightsItemPick(
            activityInfo,
            smartyLocation,
            pageType,
            isOrigin,
            isNearbyAirportsIncluded,
            textInput,
            loggingMode == SmartyKind.CURRENT_LOCATION,
            itemIndex,
            isRecentLocation
        )
    }

    override fun trackFlightsPopularItemPick(airportCode: String, isNearbyAirportsIncluded: Boolean, pageType: SearchTabType) {
        searchFormSmartyLannenexTrackingHelper.trackFlightsPopularItemPick(activityInfo, airportCode, isNearbyAirportsIncluded, pageType)
    }

    override suspend fun trackNewSearchInitiated(trackingSearchId: UUID) {
        // The initiation is always attributed to SearchAction.USER.
        flightSearchPerformanceTracker.trackSearchInitiated(trackingSearchId, SearchAction.USER)
    }

    /**
     * An event is sent only when both the stored snapshot for the request's trip type and the
     * mapped request are non-null, and the first argument is always true.
     */
    override fun trackSearchForm(request: StreamingFlightSearchRequest) {
        when (request.tripType) {
            TripType.ONEWAY -> {
                // The request is mapped only when a one-way snapshot exists.
                originalOneWaySearchFormData?.let {
                    val lannenexOnewayRequest = lannenexFlightsRequestConversion.mapToRegularLannenexFlightSearchFormData(request)
                    lannenexOnewayRequest?.let { or -> lannenexSearchFormTracker.trackFlightSearchFormEvent(true, it, or) }
                }
            }

            TripType.ROUNDTRIP -> {
                // Here the request is mapped before the snapshot is checked, so the mapping runs
                // even when no round-trip snapshot exists.
                val lannenexRoundtripRequest = lannenexFlightsRequestConversion.mapToRegularLannenexFlightSearchFormData(request)
                originalRoundTripSearchFormData?.let { rtd ->
                    lannenexRoundtripRequest?.let { or -> lannenexSearchFormTracker.trackFlightSearchFormEvent(true, rtd, or) }
                }
            }

            // Multi-city uses its own mapper and tracker event instead of the regular form data.
            TripType.MULTICITY -> originalMultiCitySearchFormData?.let {
                val lannenexMulticityRequest = lannenexFlightsRequestConversion.mapToMultiCityLannenexFlightSearchFormData(request)
                lannenexMulticityRequest?.let { or -> lannenexSearchFormTracker.trackFlightMultiCitySearchFormEvent(true, it, or) }
            }
        }
        // All snapshots are cleared whether or not an event was sent. The next form state
        // therefore starts a fresh baseline for comparison.
        originalOneWaySearchFormData = null
        originalRoundTripSearchFormData = null
        originalMultiCitySearchFormData = null
    }

    override fun trackSearchSubmitted(pageType: SearchTabType, request: StreamingFlightSearchRequest) {
        // Drops the flights component id before the submitted params are recorded and the search
        // start time is marked.
        lannenexComponentIdUtil.invalidateComponentId(Vertical.FLIGHTS)
        FlightSearchParamsTracker.onSearchSubmitted(pageType, request)
        SearchTimings.markSearchStart()
    }

    override fun trackSearchTypeTapped(pageType: SearchTabType) {
        FlightSearchParamsTracker.onSearchTypeTapped(pageType)
    }
}

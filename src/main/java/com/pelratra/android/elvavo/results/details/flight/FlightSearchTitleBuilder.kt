/*
 * Builds result and toolbar titles from four endpoint labels (outbound origin and destination,
 * returning origin and destination) and the trip type of the request. buildToolbarTitle overwrites
 * those four mutable fields from the first and last legs of a result, then passes them to
 * buildTitleFromResult. A segment whose station type maps to train or bus is labeled by its
 * location display name; any other segment uses its airport code. Labels set by one
 * buildToolbarTitle call stay in place for later buildTitleFromResult calls.
 */
package com.pelratra.android.elvavo.results.details.flight

import androidx.annotation.StringRes
import com.pelratra.android.AppResources
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.search.flight.data.model.GroundTransportMode
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.model.flight.getDestinationLocationDetail
import com.pelratra.android.elvavo.model.flight.getOriginLocationDetail
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResultSegment

class FlightSearchTitleBuilder @JvmOverloads constructor(
    private var outboundOrigin: String? = null,
    private var outboundDestination: String? = null,
    private var returningOrigin: String? = null,
    private var returningDestination: String? = null,
    private var request: StreamingFlightSearchRequest,
    private var i18NUtils: StringResources,
) {

    /**
     * Only TRAIN and BUS count. Any other mode that fromApiKey returns gives false.
     */
    private fun isBusOrTrainStation(type: String): Boolean {
        val mode = GroundTransportMode.fromApiKey(type)
        return mode == GroundTransportMode.TRAIN || mode == GroundTransportMode.BUS
    }

    private fun isOneWay(tripType: StreamingFlightSearchRequest.TripType) = tripType == StreamingFlightSearchRequest.TripType.ONEWAY

    /**
     * Requires a non-empty list, because an empty one makes the index -1.
     */
    private fun last(segments: List<MergedFlightSearchResultSegment>): MergedFlightSearchResultSegment = segments[segments.size - 1]

    /**
     * A round trip (neither one-way nor multi-city) with mismatched endpoints uses stringId with
     * all four labels. A matched round trip, such as A to B then B to A, uses the standard title
     * with A and B. One-way and multi-city trips use the outbound origin and the returning
     * destination.
     */
    fun buildTitleFromResult(@StringRes stringId: Int): String {
        // A plain string comparison, where two null labels count as equal.
        val returnFromAnotherAirport =
            (outboundDestination != returningOrigin || returningDestination != outboundOrigin)
        val isMultiCity = request.tripType == StreamingFlightSearchRequest.TripType.MULTICITY

        return if (!isOneWay(request.tripType) && !isMultiCity) {
            if (returnFromAnotherAirport) {
                i18NUtils.getString(stringId, outboundOrigin, outboundDestination, returningOrigin, returningDestination)
            } else {
                i18NUtils.getString(AppResources.StringIds.FLIGHT_SEARCH_RESULTS_TITLE, outboundOrigin, outboundDestination)
            }
        } else {
            i18NUtils.getString(AppResources.StringIds.FLIGHT_SEARCH_RESULTS_TITLE, outboundOrigin, returningDestination)
        }
    }

    fun buildToolbarTitle(result: MergedFlightSearchResult): String {
        // With a single leg, first() and last() return the same leg, so outbound and returning
        // labels come from the same segments. For a one-way trip that makes returningDestination
        // the real destination.
        val legs = result.legs!!
        val firstOutboundLegSegments = legs.first().segments
        val lastOutboundLegSegments = legs.last().segments
        val isFirstOutboundSegmentBusOrTrain = isBusOrTrainStation(firstOutboundLegSegments!!.first().stationType)
        val isLastOutboundSegmentBusOrTrain = isBusOrTrainStation(last(firstOutboundLegSegments).stationType)
        val isFirstReturningSegmentBusOrTrain = isBusOrTrainStation(lastOutboundLegSegments!!.first().stationType)
        val isLastReturningSegmentBusOrTrain = isBusOrTrainStation(last(lastOutboundLegSegments).stationType)
        outboundOrigin = if (isFirstOutboundSegmentBusOrTrain) {
            firstOutboundLegSegments.first().getOriginLocationDetail().displayName
        } else {
            firstOutboundLegSegments.first().originAirportCode
        }
        outboundDestination = if (isLastOutboundSegmentBusOrTrain) {
            last(firstOutboundLegSegments).getDestinationLocationDetail().displayName
        } else {
            last(firstOutboundLegSegments).destinationAirportCode
        }
        returningOrigin = if (isFirstReturningSegmentBusOrTrain) {
            lastOutboundLegSegments.first().getOriginLocationDetail().displayName
        } else {
            lastOutboundLegSegments.first().originAirportCode
        }
        returningDestination = if (isLastReturningSegmentBusOrTrain) {
            last(lastOutboundLegSegments).getDestinationLocationDetail().displayName
        } else {
            last(lastOutboundLegSegments).destinationAirportCode
        }
        // The round-trip different-airports string is used only when the four labels show a
        // mismatched round trip.
        return buildTitleFromResult(AppResources.StringIds.FLIGHT_SEARCH_RESULT_DETAILS_TITLE_ROUND_TRIP_DIFFERENT_AIRPORTS)
    }
}

package com.pelratra.android.elvavo.model.flight

/**
 * Where a segment starts or ends, as a result shows it: for a bus or train station its name stands in for the
 * station code (the code when the name is missing).
 */
data class FlightLocationDetails(
    val code: String?,
    val displayName: String?,
) {
    companion object {
        @JvmStatic
        fun getOriginLocationDetail(segment: MergedFlightSearchResultSegment): FlightLocationDetails =
            FlightLocationDetails(segment.originAirportCode, segment.originAirportName ?: segment.originAirportCode)

        @JvmStatic
        fun getDestinationLocationDetail(segment: MergedFlightSearchResultSegment): FlightLocationDetails =
            FlightLocationDetails(segment.destinationAirportCode, segment.destinationAirportName ?: segment.destinationAirportCode)
    }
}

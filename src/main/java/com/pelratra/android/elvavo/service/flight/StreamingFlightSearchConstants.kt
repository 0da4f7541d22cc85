/*
 * Intent action and extra keys for the streaming flight search broadcast, each string prefixed
 * with the service name.
 */
package com.pelratra.android.elvavo.service.flight

object StreamingFlightSearchConstants {
    const val ACTION_FLIGHT_SEARCH_BROADCAST = "StreamingFlightSearchService.ACTION_FLIGHT_SEARCH_BROADCAST"
    const val EXTRA_SEARCH_STATE = "StreamingFlightSearchService.EXTRA_SEARCH_STATE"
    const val EXTRA_FATAL_CAUSE = "StreamingFlightSearchService.EXTRA_FATAL_CAUSE"
    const val EXTRA_REPOLL_HANDLE_EXPIRED = "StreamingFlightSearchService.EXTRA_REPOLL_HANDLE_EXPIRED"
}

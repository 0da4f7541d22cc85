/*
 * Defines the string keys for passing data into flight result details and for storing its state.
 * Each value must match between the code that writes the data and the code that reads it.
 */
package com.pelratra.android.elvavo.results.details.flight

/**
 * Changing a value means data stored under the old string is no longer found.
 */
object FlightResultDetailsKeys {

    /**
     * EXTRA_ constants form one group of keys.
     */
    const val EXTRA_SEARCH_ID: String = "StreamingFlightResultDetailsActivity.EXTRA_SEARCH_ID"
    const val EXTRA_TARGET_RESULT_ID: String = "StreamingFlightResultDetailsActivity.EXTRA_TARGET_RESULT_ID"
    const val EXTRA_LANNENEX_RESULT_POSITION: String = "StreamingFlightResultDetailsActivity.EXTRA_LANNENEX_RESULT_POSITION"
    const val EXTRA_FLIGHT_REQUEST: String = "StreamingFlightResultDetailsActivity.EXTRA_FLIGHT_REQUEST"
    const val EXTRA_UP_REUSES_EXISTING_SEARCH: String = "StreamingFlightResultDetailsActivity.EXTRA_UP_REUSES_EXISTING_SEARCH"
    const val EXTRA_MERGED_FLIGHT_RESULT: String = "StreamingFlightResultDetailsActivity.EXTRA_MERGED_FLIGHT_RESULT"
    const val EXTRA_HAS_BAGS_INCLUDED: String = "StreamingFlightResultDetailsActivity.EXTRA_HAS_BAGS_INCLUDED"
    /**
     * Its value uses a different prefix from the rest, so readers must use this constant and not
     * rebuild the string.
     */
    const val EXTRA_ACTIVE_TRIP_ID: String = "StreamingResultDetailsActivity.EXTRA_ACTIVE_TRIP_ID"
    const val EXTRA_CALLER_ACTIVITY_INFO: String = "StreamingFlightResultDetailsActivity.EXTRA_CALLER_ACTIVITY_INFO"

    /**
     * KEY_ constants are distinct strings from their EXTRA_ counterparts, for example
     * KEY_HAS_BAGS_INCLUDED and EXTRA_HAS_BAGS_INCLUDED, so the two cannot be swapped.
     */
    const val KEY_SEARCH_ID: String = "StreamingFlightResultDetailsActivity.KEY_SEARCH_ID"
    const val KEY_CAROUSEL_REVAMP: String = "StreamingFlightResultDetailsActivity.KEY_CAROUSEL_REVAMP"
    const val KEY_SHOULD_START_SEARCH: String = "StreamingFlightResultDetailsActivity.KEY_SHOULD_START_SEARCH"
    const val KEY_RESULT: String = "StreamingFlightResultDetailsActivity.KEY_RESULT"
    const val KEY_HAS_BAGS_INCLUDED: String = "StreamingFlightResultDetailsActivity.KEY_HAS_BAGS_INCLUDED"
    const val KEY_REVAMP_FEATURE_STATE: String = "StreamingFlightResultDetailsActivity.KEY_REVAMP_FEATURE_STATE"
    const val KEY_CALLER_ACTIVITY_INFO: String = "StreamingFlightResultDetailsActivity.KEY_CALLER_ACTIVITY_INFO"

}

/*
 * Holds the flight-linking blocking-get timeout of 10,000 ms, which is ten seconds.
 */
package com.pelratra.android.linking.flight

object FlightLinkingConfig {

    const val BLOCKING_GET_TIMEOUT_MS = 10_000L
}

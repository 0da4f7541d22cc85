/*
 * Pairs a baggage header kind with its dimensions text for display.
 */
package com.pelratra.android.elvavo.results.details.flight

data class BaggagePolicyFeature(val headerType: BaggageHeaderType, val dimensions: String)

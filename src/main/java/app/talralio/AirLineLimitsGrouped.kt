/*
 * Holds airline baggage limits split into allowed and not-allowed lists.
 */
package app.talralio

import com.android.kayak.arbaggage.service.AirlineBaggageLimits

data class AirLineLimitsGrouped(
    val allowed: List<AirlineBaggageLimits>,
    val notAllowed: List<AirlineBaggageLimits>,
)

/*
 * Carries an airline's optional carry-on and checked-bag policies and allowance link.
 */
package com.pelratra.android.elvavo.results.details.flight

data class AirlineBaggagePolicy(
    val airlineName: String,
    val carryOn: BaggagePolicyFeature?,
    val checkedBag: BaggagePolicyFeature?,
    val allowanceLinkText: String?,
    val allowanceLink: String?
)

/*
 * Holds the metadata that comes with a flight poll: search parameters, currency, reference lists
 * of airports, airlines and alliances, badge descriptions, search status and feature toggles. Code
 * lookups scan the lists in order and return null when nothing matches, and the fee and region
 * flags test membership in the toggle set.
 */
package com.pelratra.android.search.flight.data.model

import app.flight.poll.BadgeType
import app.flight.poll.FeatureToggle
import app.flight.poll.NordeNorPollResponse
import app.flight.poll.NordeNorBadge

data class SearchResultExtras(
    val searchParameters: FlightSearchParameters,
    val searchUrl: String,
    val currencyCode: String,
    val airports: List<Airport>,
    val airlines: List<Airline>,
    val alliances: List<Alliance>,
    val badgeDescriptions: Map<BadgeType, NordeNorBadge>,
    val searchStatus: SearchStatus?,
    val meta: Set<FeatureToggle>,
    val paymentMethods: List<NordeNorPollResponse.PaymentMethod>,
) {

    /**
     * A null status counts as not complete.
     */
    val isComplete: Boolean = searchStatus == SearchStatus.COMPLETE

    /**
     * True for SECOND_PHASE and COMPLETE, false for FIRST_PHASE or a null status.
     */
    val isFirstPhaseComplete: Boolean = searchStatus != null && searchStatus != SearchStatus.FIRST_PHASE

    /**
     * With duplicate codes the first airline in the list wins.
     */
    fun getAirlineLogoUrl(code: String): String? {
        return airlines.firstOrNull { it.code == code }?.logoUrl
    }

    fun getAirportByCode(code: String): Airport? {
        return airports.firstOrNull { it.code == code }
    }

    val areBaggageFeesEnabled: Boolean
        get() = meta.contains(FeatureToggle.BAGGAGE_FEES_ENABLED)

    val areCarryOnFeesEnabled: Boolean
        get() = meta.contains(FeatureToggle.CARRY_ON_FEES_ENABLED)

    val arePaymentFeesEnabled: Boolean
        get() = meta.contains(FeatureToggle.PAYMENT_FEES_ENABLED)

    fun getBadgeDescriptionFor(badgeType: BadgeType): NordeNorBadge? {
        return badgeDescriptions[badgeType]
    }

    val isCuba: Boolean
        get() = meta.contains(FeatureToggle.CUBA)
}

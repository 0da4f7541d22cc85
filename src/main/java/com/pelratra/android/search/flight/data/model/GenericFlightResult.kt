/*
 * Holds one flight search result as immutable data: fares, baggage counts and add-on prices,
 * badges, sponsorship and tracking fields, and the legs of the trip, each split into segments.
 * Derived properties are computed from the stored fields on every read and are never cached. Total
 * duration comes from the legs, and most flags are membership tests on allBadges. The nested Leg
 * and Segment classes carry the airports, times and airlines for each part of the route.
 */
package com.pelratra.android.search.flight.data.model

import app.flight.poll.BadgeType
import app.flight.poll.FlightCo2Info
import app.flight.poll.IrisCompanyPreference
import app.flight.poll.IrisCompanyRestriction
import app.flight.poll.PersonalizedInteraction
import app.search.location.CabinClass
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.elvavo.model.AlleVo
import java.time.LocalDateTime

/**
 * Generic flight result data model
 */
data class GenericFlightResult(
    val id: String,
    val isOpaque: Boolean = false,
    val price: Int,
    val totalPrice: Int,
    val currencyCode: String,
    val score: Float?,
    val checkedBagsCount: Int?,
    val carryOnBagsCount: Int?,
    val fareFamily: String?,
    val legs: List<Leg>,
    val addFirstCheckedBagPrice: Int?,
    val addFirstCarryOnPrice: Int?,
    val isCarryOnProhibited: Boolean = false,
    val flexibilityLabel: String?,
    val cabinClass: CabinClass? = null,
    val isStudent: Boolean,
    val allBadges: Set<BadgeType>,
    val alleVo: AlleVo? = null,
    val approvalDetails: LanvoLorDetails? = null,
    val localizedOperationalDisclosures: String? = null,
    val cheapestProviderBookingId: String? = null,
    val cheapestProviderName: String? = null,
    val isSponsored: Boolean = false,
    val sponsoredTrackUrl: String? = null,
    val saveForLaterEnabled: Boolean = false,
    val personalized: PersonalizedInteraction? = null,
    val irisCompanyRestriction: IrisCompanyRestriction? = null,
    val irisCompanyPreference: IrisCompanyPreference? = null,
    val hasWhiskyBookingOption: Boolean = false,
    val nordeNorCO2Info: FlightCo2Info? = null,
    val shareUrl: String? = null,
    val trackingUrlList: List<String> = emptyList(),
) {
    /**
     * Adds up each leg's own durationMinutes and never looks at segments. For example, legs of 120
     * and 95 minutes give 215. An empty legs list gives 0.
     */
    val durationMinutes: Int
        get() = legs.map { it.durationMinutes }.sum()

    /**
     * Each badge flag below is true only when its BadgeType is in allBadges. Because allBadges is
     * a set, order and duplicates do not matter, and an empty set makes every flag false.
     */
    val isHackerFare: Boolean
        get() = allBadges.contains(BadgeType.HACKER_FARE)

    val isGovtDiscount: Boolean
        get() = allBadges.contains(BadgeType.GOVT_DISCOUNT)

    val isPrivateRate: Boolean
        get() = allBadges.contains(BadgeType.PRIVATE_RATE)

    /**
     * Tests the CHEAPEST_OPTION_PRIVATE_RATE badge on its own, so it can be true while
     * isPrivateRate is false.
     */
    val isCheapestOptionPrivateRate: Boolean
        get() = allBadges.contains(BadgeType.CHEAPEST_OPTION_PRIVATE_RATE)

    /**
     * Each price-check flag reads its own badge, so several of them can be true at once.
     */
    val isPriceCheckBest: Boolean
        get() = allBadges.contains(BadgeType.PRICE_CHECK_BEST_MATCH)

    val isPriceCheckCheapest: Boolean
        get() = allBadges.contains(BadgeType.PRICE_CHECK_CHEAPEST_MATCH)

    val isPriceCheckFastest: Boolean
        get() = allBadges.contains(BadgeType.PRICE_CHECK_FASTEST_MATCH)

    val isPriceCheckAlternative: Boolean
        get() = allBadges.contains(BadgeType.PRICE_CHECK_ALTERNATIVE)

    val isPriceCheckExactMatch: Boolean
        get() = allBadges.contains(BadgeType.PRICE_CHECK_EXACT_MATCH)

    val isOtaFast: Boolean
        get() = allBadges.contains(BadgeType.OTA_FAST)

    /**
     * Reads the COVID19 badge.
     */
    val isShowCovidBadge: Boolean
        get() = allBadges.contains(BadgeType.COVID19)

    /**
     * Tests only price and ignores totalPrice. For example, price 0 with totalPrice 350 still
     * gives true, while price 1 gives false.
     */
    val isInfoPrice: Boolean
        get() = price == 0


    /**
     * Inner leg class abstraction
     */
    data class Leg(
        val id: String,
        val origin: Airport?,
        val destination: Airport?,
        val departureTime: LocalDateTime?,
        val arrivalTime: LocalDateTime?,
        val durationMinutes: Int,
        val stopsCount: Int?,
        val airlines: List<Airline>,
        val localizedOperationalDisclosures: String?,
        val segments: List<Segment>,
        val hasMissingSegments: Boolean = false,
    )

    /**
     * Inner segment class abstraction
     */
    data class Segment(
        val id: String,
        val airline: Airline,
        val flightNumber: String?,
        val origin: Airport,
        val destination: Airport,
        val arrivalTime: LocalDateTime?,
        val departureTime: LocalDateTime?,
        val durationMinutes: Int,
        val equipmentType: String? = null,
        val transportType: String? = null,
    )
}

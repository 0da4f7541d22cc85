/*
 * Four immutable data classes model timeline entries: flight, hotel, car, and a fallback kind.
 * Every variant keeps the poll response it came from. Because the interface is sealed, a `when`
 * over its subtypes can be exhaustive without an else branch.
 */
package com.pelratra.android.trips.details.items.timeline

import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.elvavo.model.CompanyRestriction
import com.pelratra.android.elvavo.model.StreamingPollResponse
import com.pelratra.android.elvavo.model.AlleVo
import java.math.BigDecimal

/**
 * Timeline item built from a streaming search poll response.
 */
sealed interface TimelineItem2 {

    /**
     * Every variant overrides this, so callers can reach the underlying response without first
     * checking the subtype.
     */
    val rawResponse: StreamingPollResponse

    data class FlightTimelineItem(
        val numberOfRawResults: Int,
        val price: BigDecimal,
        val currencyCode: String,
        val isHackerFare: Boolean,
        val approvalDetails: LanvoLorDetails?,
        val alleVo: AlleVo?,
        val companyRestriction: CompanyRestriction?,
        override val rawResponse: StreamingPollResponse
    ) : TimelineItem2

    /**
     * Unlike the flight and car variants, price is nullable here, so consumers must handle a hotel
     * entry with no price.
     */
    data class HotelTimelineItem(
        val numberOfRawResults: Int,
        val currencyCode: String,
        val price: BigDecimal?,
        val strikePrice: BigDecimal?,
        val approvalDetails: LanvoLorDetails?,
        val alleVo: AlleVo?,
        val companyRestriction: CompanyRestriction?,
        val isMobileRate: Boolean,
        val isPrivateUnlocked: Boolean,
        override val rawResponse: StreamingPollResponse
    ) : TimelineItem2

    data class CarTimelineItem(
        val numberOfRawResults: Int,
        val isPrivateUnlocked: Boolean,
        val price: BigDecimal,
        val currencyCode: String,
        override val rawResponse: StreamingPollResponse
    ) : TimelineItem2

    /**
     * Holds only the raw response, with no price, currency or result count.
     */
    data class DefaultTimelineItem(
        override val rawResponse: StreamingPollResponse
    ) : TimelineItem2
}

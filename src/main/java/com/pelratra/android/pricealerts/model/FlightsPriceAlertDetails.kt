/*
 * Shared contract for flight price alerts: traveler counts per passenger category and a
 * nonstop-only flag, plus the sort keys inherited from PriceAlertDetails, narrowed here to flight
 * alerts.
 */
package com.pelratra.android.pricealerts.model

import java.time.LocalDate

/**
 * Common details of flight price alerts.
 */
interface FlightsPriceAlertDetails : PriceAlertDetails {

    val adultCount: Int

    val studentCount: Int

    val seniorCount: Int

    val youthCount: Int

    val childCount: Int

    val seatInfantCount: Int

    val lapInfantCount: Int

    val nonstopOnly: Boolean

    override val sortableDestination: String?

    override fun getSortableStartDate(priceAlertType: PriceAlertType): LocalDate?
}

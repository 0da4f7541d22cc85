/*
 * Declares the formatting operations that trip event views rely on. They read the original and
 * updated prices, the currency and watch-refresh availability from event details, and build text
 * for next-day arrival times, hotel stars, struck-through hotel prices and a badge.
 */
package com.pelratra.android.trips.views

import android.content.Context
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.TransitLeg
import java.math.BigDecimal

/**
 * Utility interface to extract and format trip event data.
 */
interface TripEventFormatter {
    fun getOriginalDisplayPrice(eventDetails: EventDetails): BigDecimal
    /**
     * Unlike the original price, this result is nullable, so callers must handle the case where no
     * updated price is returned.
     */
    fun getUpdatedDisplayPrice(eventDetails: EventDetails): BigDecimal?
    fun watchedItemPriceRefreshAvailable(eventDetails: EventDetails): Boolean
    fun getCurrencyCode(eventDetails: EventDetails): String
    fun getFormattedArrivalTimeWithNextDay(context: Context, leg: TransitLeg): CharSequence
    fun getStarsString(stars: Int, isStarsProhibited: Boolean): String
    fun getHotelsStrikeTroughText(strikePrice: BigDecimal, currencyCode: String): CharSequence
    fun getHackerFareBadge(context: Context): String
}
